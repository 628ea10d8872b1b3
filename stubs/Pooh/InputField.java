// Stand-in: the game's text field.
package Pooh;

import javax.microedition.lcdui.TextField;

final class InputField extends TextField {

    InputField() {
        super(null, null, 64, TextField.ANY);
    }

    void setText(String text) {
        setString(text);
    }
}
