/*
 * Stand-in for media3 Transformer (not served by any registry), for the part the app's
 * code calls: a one-element set.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public class SingletonSet extends AbstractSet {
    public final Object element;

    public SingletonSet(Object element) {
        this.element = element;
    }

    @Override
    public Iterator iterator() {
        return Collections.singleton(element).iterator();
    }

    @Override
    public int size() {
        return 1;
    }
}
