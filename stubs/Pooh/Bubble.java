// Stand-in: the game's speech bubble: prints it.
package Pooh;

final class Bubble {

    final String text;

    Bubble(int width, String text, byte style) {
        this.text = text;
    }

    void setPosition(int x, int y) {
        System.out.println("bubble \"" + this.text + "\" at " + x + "," + y);
    }
}
