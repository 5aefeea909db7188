/*
 * List copies.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class Lists {
    /**
     * A fresh mutable list in the collection's iteration order.
     */
    public static ArrayList copyOf(Collection collection) {
        return new ArrayList(collection);
    }

    /**
     * Copies first, so later changes to the source never show through the read-only view.
     */
    public static List unmodifiableCopy(Collection collection) {
        return Collections.unmodifiableList(new ArrayList(collection));
    }
}
