/*
 * Stand-in for media3 Transformer (not served by any registry), under the short name the app's
 * code calls: an item's effects: audio processors and video effects; c has none.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class nc0 {
    public static final nc0 c = new nc0(od0.X, Collections.emptyList());
    public final od0 a;
    public final List b;

    public nc0(od0 a, List b) {
        this.a = a;
        this.b = b;
    }
}
