/*
 * The MIDlet entry point: startApp records itself as the shared instance, adds two commands to the
 * main canvas, listens to them and shows the canvas. The farm command starts a new AutoFarmer, and
 * any other command, here the chat one, opens a new greeting editor. Other classes look up the
 * Display through HP.instance, so they can only show screens after startApp has run.
 */
package Pooh;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

public final class HP extends MIDlet implements CommandListener {

    public static HP instance;
    public static Player player;
    private final Command farmCommand = new Command("Auto nông trại", Command.SCREEN, 1);
    private final Command chatCommand = new Command("Cài đặt AutoChat", Command.SCREEN, 2);

    protected final void startApp() {
        instance = this;
        MainScreen.canvas.setTitle(taigame0dtxt.mainMenu[2]);
        MainScreen.canvas.addCommand(this.farmCommand);
        MainScreen.canvas.addCommand(this.chatCommand);
        MainScreen.canvas.setCommandListener(this);
        Display.getDisplay(this).setCurrent(MainScreen.canvas);
    }

    protected final void pauseApp() {
    }

    protected final void destroyApp(boolean unconditional) {
    }

    public final void commandAction(Command cmd, Displayable d) {
        if (cmd == this.farmCommand) {
            new AutoFarmer().start();
        } else {
            new GreetingEditScreen().start();
        }
    }
}
