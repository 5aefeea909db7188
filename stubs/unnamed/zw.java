/*
 * Stand-in for media3 Transformer (not served by any registry), under the short name the app's
 * code calls: a one-element list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class zw {
    public static List b(Object element) {
        return Collections.singletonList(element);
    }
}
