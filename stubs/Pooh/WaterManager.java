// Stand-in: the game's watering: the server waters at once.
package Pooh;

final class WaterManager {

    static WaterManager getInstance() {
        return new WaterManager();
    }

    void waterAll() {
        System.out.println("water plots: " + GameState.waterCount);
        GameState.waterStock -= GameState.waterCount;
        GameState.waterCount = 0;
    }
}
