/*
 * Stand-in for media3 Transformer (not served by any registry), under the short name the app's
 * code calls: an immutable list.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;

public class fz0 extends AbstractList {
    public final Object[] items;

    public fz0(Object[] items) {
        this.items = items;
    }

    public static fz0 i(Object[] contents, int size) {
        return new fz0(Arrays.copyOf(contents, size));
    }

    public static fz0 k(Collection collection) {
        return new fz0(collection.toArray());
    }

    public static fz0 o(Object element) {
        return new fz0(new Object[]{element});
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
    public c0 listIterator(int index) {
        return new c0(super.listIterator(index));
    }
}
