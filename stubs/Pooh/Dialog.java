// Stand-in: the game's yes/no dialog; it also answers InputDialog's commands.
package Pooh;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

final class Dialog implements CommandListener {

    private final Command yesCommand;
    private final Startable action;

    Dialog(Command yesCommand, Startable action) {
        this.yesCommand = yesCommand;
        this.action = action;
    }

    static void confirm(String yes, String text, Startable action) {
        Alert alert = new Alert(null, text, null, null);
        Command yesCommand = new Command(yes, Command.OK, 1);
        alert.setTimeout(Alert.FOREVER);
        alert.addCommand(yesCommand);
        alert.addCommand(new Command("Không", Command.BACK, 1));
        alert.setCommandListener(new Dialog(yesCommand, action));
        Display.getDisplay(HP.instance).setCurrent(alert);
    }

    public void commandAction(Command cmd, Displayable d) {
        Display.getDisplay(HP.instance).setCurrent(MainScreen.canvas);
        if (cmd == this.yesCommand) {
            this.action.start();
        }
    }
}
