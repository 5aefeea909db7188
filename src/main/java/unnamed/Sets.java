/*
 * Set copies that keep the order of first appearance.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class Sets {
    public static Set toSet(Collection collection) {
        return new LinkedHashSet(collection);
    }
}
