/*
 * Stand-in for media3 Transformer (not served by any registry), under the short name the app's
 * code calls: an immutable set that keeps insertion order.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class kz0 extends AbstractSet {
    public final Set items;

    public kz0(Collection items) {
        this.items = Collections.unmodifiableSet(new LinkedHashSet(items));
    }

    public static kz0 k(Collection collection) {
        return new kz0(collection);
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
