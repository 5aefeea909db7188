/*
 * Null checks.
 */
package unnamed;

public abstract class NullChecks {
    public static void checkNotNull(Object value) {
        if (value == null) throw new NullPointerException();
    }
}
