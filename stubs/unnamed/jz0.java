/*
 * Stand-in for media3 Transformer (not served by any registry), under the short name the app's
 * code calls: the immutable set builder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class jz0 {
    public final List items;

    public jz0(int capacity) {
        items = new ArrayList(capacity);
    }

    public void c(kz0 set) {
        items.addAll(set);
    }

    public void b(Object element) {
        items.add(element);
    }

    public kz0 g() {
        return new kz0(items);
    }
}
