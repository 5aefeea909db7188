/*
 * Stand-in for media3 Transformer (not served by any registry), under the short name the app's
 * code calls: the edited item sequence builder: items Y and track types Z (-2 is every type).
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class y8 {
    public Object Y = new dz0();
    public Object Z;

    public y8(int ignored) {
        Z = new kz0(Collections.singleton(-2));
    }

    public y8(List items) {
        this(0);
        ((dz0) Y).c(items);
    }

    public y8(kz0 trackTypes) {
        Z = trackTypes;
    }
}
