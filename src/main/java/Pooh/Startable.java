/*
 * A no-argument action that dialogs and commands run when it is chosen.
 */
package Pooh;

public interface Startable {

    void start();
}
