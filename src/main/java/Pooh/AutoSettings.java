/*
 * Holds the store keys for the AutoChat greeting and the rest time; the rest time is read once at
 * class load, and is 5 when nothing is saved.
 */
package Pooh;

final class AutoSettings {

    static final String greetingKey = "AutoChat";
    static final String restTimeKey = "RestTime";
    static int restTime = load();

    private static int load() {
        String saved = SettingsStore.load(restTimeKey);
        return saved == null ? 5 : Integer.parseInt(saved);
    }
}
