package Pooh;

final class RetryCommand implements Startable {

    public final void start() {
        new AutoFarmer().start();
    }
}
