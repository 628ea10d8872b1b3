// Stand-in: the game's main screen, blank.
package Pooh;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;

final class MainScreen {

    static final Canvas canvas = new Canvas() {
        protected void paint(Graphics g) {
            g.setColor(0xFFFFFF);
            g.fillRect(0, 0, getWidth(), getHeight());
        }
    };
    static final InputDialog inputDialog = new InputDialog();

    static void showMessage(String text) {
        Display.getDisplay(HP.instance).setCurrent(new Alert(null, text, null, null));
    }
}
