/*
 * Starts a new AutoFarmer each time it is started.
 */
package Pooh;

final class RetryAction implements Startable {

    public final void start() {
        new AutoFarmer().start();
    }
}
