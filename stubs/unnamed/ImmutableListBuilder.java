/*
 * Stand-in for media3 Transformer (not served by any registry), for the part the app's
 * code calls: the immutable list builder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public class ImmutableListBuilder {
    public final ArrayList items = new ArrayList();

    public void b(Object element) {
        items.add(element);
    }

    public void c(Collection elements) {
        items.addAll(elements);
    }
}
