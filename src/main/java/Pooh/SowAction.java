/*
 * Sows each plot at stage 6 with its own seed id, then shows a done message.
 */
package Pooh;

final class SowAction implements Startable {

    public final void start() {
        for (int i = 0; i < GameState.plants.size(); i++) {
            Plant plant = (Plant) GameState.plants.elementAt(i);
            if (plant.stage == 6) {
                // Buys one seed in shop 1 first when none is held.
                Utils.prepareItem(plant.seedId, 1, 1);
                // The plot's index in GameState.plants is passed as its slot.
                ActionQueue.getInstance().send(GameState.ownerId, i, plant.seedId);
            }
        }
        MainScreen.showMessage("Đã gieo hạt xong!");
    }
}
