/*
 * Null-safe equality.
 */
package unnamed;

import java.util.Objects;

public abstract class Equality {
    /**
     * True when both are null or a.equals(b) holds; a null a never throws.
     */
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
