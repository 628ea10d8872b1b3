/*
 * Lets the user edit the auto-chat greeting in a TextBox, loaded from SettingsStore with a
 * built-in default when nothing is stored. start shows the box; on OK with non-blank text
 * commandAction saves it and chains into a rest-time prompt on the main canvas, and any other
 * outcome just returns to the canvas.
 */
package Pooh;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;

final class GreetingEditScreen implements Startable, CommandListener {

    private final TextBox inputBox = new TextBox("Cài đặt AutoChat", null, 1024, TextField.NON_PREDICTIVE);
    private final Command okCommand = new Command("Đồng ý", Command.OK, 1);
    private final Command cancelCommand = new Command("Hủy", Command.BACK, 1);
    /**
     * Kept with "/n" as the line separator, the same form the default uses.
     */
    private String greeting;

    public GreetingEditScreen() {
        this.greeting = SettingsStore.load(AutoSettings.greetingKey);
        // A missing or empty stored value falls back to the default text.
        if (this.greeting == null || this.greeting.length() == 0) {
            this.greeting = "Chuc Mung Sinh Nhat/nhihi/nNguoiChoi/nhaha/nNguoiChoi/nhehe";
        }
        this.inputBox.setTicker(new Ticker("http://wapsite.example"));
        // The stored text goes in unchanged, so its "/n" markers appear as literal characters in
        // the box.
        this.inputBox.setString(this.greeting);
        this.inputBox.addCommand(this.okCommand);
        this.inputBox.addCommand(this.cancelCommand);
        this.inputBox.setCommandListener(this);
    }

    public final void commandAction(Command cmd, Displayable d) {
        // Input that is blank after trimming is not saved and falls through to the plain return to
        // the canvas.
        if (d == this.inputBox && cmd == this.okCommand) {
            this.greeting = this.inputBox.getString().trim();
            if (this.greeting.length() > 0) {
                // Line breaks are stored as the literal "/n"
                this.greeting = Utils.replace(this.greeting, "\n", "/n");
                SettingsStore.save(AutoSettings.greetingKey, this.greeting);
                Display.getDisplay(HP.instance).setCurrent(MainScreen.canvas);
                // The rest-time field is prefilled with the current AutoSettings.restTime.
                MainScreen.inputDialog.open("Thời gian nghỉ", new InputAction((byte) 3), 1);
                MainScreen.inputDialog.textField.setText(Integer.toString(AutoSettings.restTime));
                return;
            }
        }
        Display.getDisplay(HP.instance).setCurrent(MainScreen.canvas);
    }

    public final void start() {
        Display.getDisplay(HP.instance).setCurrent(this.inputBox);
    }
}
