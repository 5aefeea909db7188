/*
 * Stand-in for media3 Transformer (not served by any registry), for the part the app's
 * code calls: integer parsing that gives null for text that is not a number.
 */
package unnamed;

public class Ints {
    public static Integer j(String text) {
        try {
            return Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
