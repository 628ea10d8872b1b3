// Stand-in: the game's seed and animal tables, filled from the farm file.
package Pooh;

final class PlantData {

    static final PlantData[] seeds = new PlantData[1000], petTypes = new PlantData[1000];
    final int growMinutes, matureMinutes;

    PlantData(int minutes) {
        growMinutes = minutes;
        matureMinutes = minutes;
    }

    static PlantData getSeed(int seedId) {
        return seeds[seedId];
    }

    static PlantData getPet(int type) {
        return petTypes[type];
    }
}
