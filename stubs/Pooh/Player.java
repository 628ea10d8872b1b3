// Stand-in: the game's player.
package Pooh;

final class Player {

    int id;
}
