/*
 * Stand-in for media3 Transformer (not served by any registry), for the part the app's
 * code calls: an immutable set that keeps insertion order.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class ImmutableSet extends AbstractSet {
    public final Set items;

    public ImmutableSet(Collection items) {
        this.items = Collections.unmodifiableSet(new LinkedHashSet(items));
    }

    public static ImmutableSet k(Collection collection) {
        return new ImmutableSet(collection);
    }

    @Override
    public Iterator iterator() {
        return items.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
