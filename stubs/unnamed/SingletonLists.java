/*
 * Stand-in for media3 Transformer (not served by any registry), for the part the app's
 * code calls: a one-element list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class SingletonLists {
    public static List b(Object element) {
        return Collections.singletonList(element);
    }
}
