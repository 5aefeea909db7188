/*
 * Throws the argument and null-value errors the checks report.
 */
package unnamed;

public abstract class Errors {
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void nullValue(String name) {
        throw new NullPointerException(name + " must not be null");
    }
}
