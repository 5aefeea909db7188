/*
 * Stand-in for media3 Transformer (not served by any registry), for the part the app's
 * code calls: a view of two sets; mode 1 is the first set without the second.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class SetView extends AbstractSet {
    public final Set first;
    public final Set second;
    public final int mode;

    public SetView(Set first, Set second, int mode) {
        this.first = first;
        this.second = second;
        this.mode = mode;
    }

    private Set view() {
        Set result = new LinkedHashSet(first);
        if (mode == 1) {
            result.removeAll(second);
        } else {
            result.retainAll(second);
        }
        return result;
    }

    @Override
    public Iterator iterator() {
        return view().iterator();
    }

    @Override
    public int size() {
        return view().size();
    }
}
