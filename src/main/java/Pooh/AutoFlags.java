/*
 * Shared static flags that other code clears once pending plant, pet or harvest work finishes.
 */
package Pooh;

final class AutoFlags {

    static boolean plantPending;
    static boolean petPending;
    static boolean harvestPending;
}
