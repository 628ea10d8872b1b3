/*
 * Helpers to top up held items, sleep without a checked exception, and replace substrings.
 */
package Pooh;

final class Utils {

    static void prepareItem(int itemId, int count, int shop) {
        // For example, wanting 1 while holding 0 buys 1, and holding 1 or more buys nothing.
        int missing = count - GameState.getInstance().itemCount(itemId);
        if (missing > 0) {
            ActionQueue.getInstance().buy(itemId, missing, shop);
        }
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
        }
    }

    static String replace(String text, String from, String to) {
        int at = text.indexOf(from);
        // Recursively replaces every match from left to right, so replace("a.b.", ".", "/") gives
        // "a/b/"; an empty from never shrinks the text, so the recursion continues until the stack
        // overflows.
        return at < 0 ? text : text.substring(0, at) + to + replace(text.substring(at + from.length()), from, to);
    }
}
