/*
 * Stand-in for media3 Transformer (not served by any registry), for the part the app's
 * code calls: an immutable list.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;

/**
 * Null elements are accepted here, unlike Guava's ImmutableList, which throws NullPointerException
 * on them.
 */
public class ImmutableList extends AbstractList {
    public final Object[] items;

    public ImmutableList(Object[] items) {
        this.items = items;
    }

    public static ImmutableList i(Object[] contents, int size) {
        return new ImmutableList(Arrays.copyOf(contents, size));
    }

    public static ImmutableList k(Collection collection) {
        return new ImmutableList(collection.toArray());
    }

    public static ImmutableList o(Object element) {
        return new ImmutableList(new Object[]{element});
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }

    @Override
    public UnmodifiableListIterator listIterator(int index) {
        return new UnmodifiableListIterator(super.listIterator(index));
    }
}
