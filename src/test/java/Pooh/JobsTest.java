/*
 * JUnit tests that boot the HP MIDlet once in a headless MicroEmulator, then drive auto-farming
 * and the AutoChat settings by reading the current Displayable and firing its commands. Farm state
 * comes from text files loaded into GameState. Answers arrive on a timer after GameState.delay, so
 * the tests poll the screen with waitFor instead of checking at once. All tests share one
 * emulator, one HP.instance and the static game state, so the two farm tests load their farm file
 * first.
 */
package Pooh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.Vector;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

public class JobsTest {

    @BeforeClass
    public static void startPhone() {
        // In-memory RMS keeps saved settings off disk, and the system class loader lets the tests
        // share HP.instance and the static classes with the running MIDlet.
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "Pooh.HP"});
    }

    @Test
    public void autoFarmTendsFillsRipePlantsHarvestsThenSows() {
        GameState.load("stubs/farm.txt");
        new AutoFarmer().run();
        assertFalse(plant(0).hasWeeds || plant(1).hasPests);
        assertEquals("No bụng", pet(0).bubble.text);
        assertEquals("Chưa hỗ trợ", pet(1).bubble.text);
        assertEquals(100, pet(1).progress);
        assertEquals(0, plant(0).progress);
        assertEquals(100, plant(1).progress);
        assertEquals(0, plant(2).progress);
        assertEquals(6, plant(3).stage);
        // Harvest completion is shown as an alert, so the test waits for it before answering yes.
        waitFor("Đã thu hoạch xong!\nGieo hạt luôn?");
        press("Có");
        waitFor("Đã gieo hạt xong!");
        // Sow answers land after the farm's delay, so the test waits that long plus a margin
        // before checking that the plot was reset to stage 0.
        Utils.sleep(GameState.delay + 300);
        assertEquals(0, plant(3).stage);
    }

    @Test
    public void lateAnswerAsksToRetryAndCoRunsAgain() {
        GameState.load("src/test/slow.txt");
        new AutoFarmer().run();
        assertFalse(AutoFarmer.running);
        waitFor("Có lỗi xảy ra! Bạn có muốn thử lại không?");
        Utils.sleep(1500);
        // Loads the normal farm before retrying, so that the second pass reaches the harvest
        // prompt.
        GameState.load("stubs/farm.txt");
        press("Có");
        waitFor("Đã thu hoạch xong!\nGieo hạt luôn?");
    }

    @Test
    public void autoChatSavesGreetingThenRestTime() {
        new GreetingEditScreen().start();
        ((TextBox) waitFor("Cài đặt AutoChat")).setString(" ");
        press("Đồng ý");
        waitFor(taigame0dtxt.mainMenu[2]);
        assertNull(SettingsStore.load(AutoSettings.greetingKey));
        new GreetingEditScreen().start();
        ((TextBox) waitFor("Cài đặt AutoChat")).setString("a\nb");
        press("Đồng ý");
        assertEquals("a/nb", SettingsStore.load(AutoSettings.greetingKey));
        // Saving a greeting leads on to the rest-time dialog, which is prefilled with the default
        // 5 because the in-memory store starts empty.
        InputDialog dialog = (InputDialog) waitFor("Thời gian nghỉ");
        assertEquals("5", dialog.textField.getString());
        dialog.textField.setString("42");
        press("OK");
        assertEquals(42, AutoSettings.restTime);
        assertEquals("42", SettingsStore.load(AutoSettings.restTimeKey));
    }

    private static Plant plant(int index) {
        return (Plant) GameState.plants.elementAt(index);
    }

    private static Pet pet(int index) {
        return (Pet) GameState.pets.elementAt(index);
    }

    /**
     * Polls up to 100 times at 50 ms intervals, about 5 s in all, for a screen whose title matches
     * or, for an Alert, whose text matches, and fails otherwise.
     */
    private static Displayable waitFor(String text) {
        for (int i = 0; i < 100; i++) {
            Displayable d = access().getCurrent();
            // Alerts here carry their message as text with no title, so both the title and the
            // text are checked.
            if (d != null && (text.equals(d.getTitle()) || d instanceof Alert && text.equals(((Alert) d).getString()))) {
                return d;
            }
            Utils.sleep(50);
        }
        throw new AssertionError("not shown: " + text);
    }

    /**
     * Fires the command with exactly this label on the current screen through the emulator, so
     * that the screen's listener runs as it would after a key press.
     */
    private static void press(String label) {
        Vector commands = access().getCurrentUI().getCommandsUI();
        for (int i = 0; i < commands.size(); i++) {
            Command command = ((CommandUI) commands.elementAt(i)).getCommand();
            if (command.getLabel().equals(label)) {
                access().commandAction(command, access().getCurrent());
                return;
            }
        }
        throw new AssertionError("no command " + label);
    }

    /**
     * Reaches the emulator's display for the running MIDlet, which needs startPhone to have set
     * HP.instance.
     */
    private static DisplayAccess access() {
        return MIDletBridge.getMIDletAccess(HP.instance).getDisplayAccess();
    }
}
