/*
 * Stand-in for media3 Transformer (not served by any registry), for the part the app's
 * code calls: the argument, state and null checks.
 */
package unnamed;

public class Checks {
    public static void g(boolean ok, String format, Object arg) {
        if (!ok) throw new IllegalArgumentException(String.format(format, arg));
    }

    public static void q(boolean ok, String format, Object arg) {
        if (!ok) throw new IllegalStateException(String.format(format, arg));
    }

    public static void e(String message, boolean ok) {
        if (!ok) throw new IllegalArgumentException(message);
    }

    public static void f(boolean ok) {
        if (!ok) throw new IllegalArgumentException();
    }

    public static void n(String message, boolean ok) {
        if (!ok) throw new IllegalStateException(message);
    }

    public static void o(boolean ok) {
        if (!ok) throw new IllegalStateException();
    }

    public static void j(String name, Object value) {
        if (value == null) throw new NullPointerException(name);
    }
}
