/*
 * Expanded notification style that shows the whole text.
 */
package unnamed;

public final class BigTextStyle {
    public CharSequence bigText;
}
