/*
 * Stand-in for media3 Transformer (not served by any registry), for the part the app's
 * code calls: the immutable set builder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ImmutableSetBuilder {
    public final List items;

    public ImmutableSetBuilder(int capacity) {
        items = new ArrayList(capacity);
    }

    public void c(ImmutableSet set) {
        items.addAll(set);
    }

    public void b(Object element) {
        items.add(element);
    }

    public ImmutableSet g() {
        return new ImmutableSet(items);
    }
}
