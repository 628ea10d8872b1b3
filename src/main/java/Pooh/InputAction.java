/*
 * Applies the text typed into the shared input dialog, then switches back to the main canvas.
 */
package Pooh;

import javax.microedition.lcdui.Display;

final class InputAction implements Startable {

    private final byte type;

    InputAction(byte type) {
        this.type = type;
    }

    public final void start() {
        String text = MainScreen.inputDialog.textField.getString();
        // Only type 3 uses the text, as the rest time both in memory and in the store; an empty
        // field keeps the old value, and non-numeric text throws NumberFormatException here.
        if (this.type == 3 && text.length() > 0) {
            AutoSettings.restTime = Integer.parseInt(text);
            SettingsStore.save(AutoSettings.restTimeKey, text);
        }
        Display.getDisplay(HP.instance).setCurrent(MainScreen.canvas);
    }
}
