// Stand-in: the game's input dialog.
package Pooh;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

final class InputDialog extends Form {

    final InputField textField = new InputField();
    private final Command okCommand = new Command("OK", Command.OK, 1);

    InputDialog() {
        super(null);
        append(this.textField);
        addCommand(this.okCommand);
        addCommand(new Command("Hủy", Command.BACK, 1));
    }

    void open(String title, Startable action, int type) {
        setTitle(title);
        setCommandListener(new Dialog(this.okCommand, action));
        this.textField.setConstraints(type == 1 ? InputField.NUMERIC : InputField.ANY);
        Display.getDisplay(HP.instance).setCurrent(this);
    }
}
