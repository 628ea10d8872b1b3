// Stand-in: the game's farm map.
package Pooh;

final class TileMap {

    static int width;
    static short[] tiles;
}
