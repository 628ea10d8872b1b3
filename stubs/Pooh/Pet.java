// Stand-in: the game's farm animal, from a farm file line.
package Pooh;

final class Pet {

    int type, slot, x, y, age, progress;
    boolean hungry;
    final boolean[] needs = new boolean[2];
    Bubble bubble;

    Pet(int[] n) {
        type = n[1]; slot = n[2]; x = n[3]; y = n[4]; hungry = n[5] == 1;
        progress = n[6]; age = n[7]; needs[0] = n[8] == 1; needs[1] = n[9] == 1;
    }
}
