// Stand-in: the game's farm plot, from a farm file line.
package Pooh;

final class Plant {

    int row, col, tileId, soilType, stage, seedId, progress, age;
    boolean hasWeeds, hasPests, marked;

    Plant(int[] n) {
        row = n[1]; col = n[2]; seedId = n[3]; stage = n[4]; progress = n[5];
        age = n[6]; soilType = n[7]; hasWeeds = n[8] == 1; hasPests = n[9] == 1;
    }
}
