/*
 * On a thread of its own, waits until no plant is at stage 5, then clears harvestPending.
 */
package Pooh;

final class ScanTask implements Startable, Runnable {

    public final void start() {
        new Thread(this).start();
    }

    public final void run() {
        for (int i = 0; i < GameState.plants.size(); i++) {
            if (((Plant) GameState.plants.elementAt(i)).stage == 5) {
                Utils.sleep(100);
                // After each 100 ms wait the scan restarts at the first plant, because the loop's
                // i++ turns -1 into 0.
                i = -1;
            }
        }
        AutoFlags.harvestPending = false;
    }
}
