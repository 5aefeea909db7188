/*
 * Stand-in for media3 Transformer (not served by any registry), for the part the app's
 * code calls: an item's effects: audio processors and video effects; c has none.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class Effects {
    public static final Effects c = new Effects(AudioProcessors.X, Collections.emptyList());
    public final AudioProcessors a;
    public final List b;

    public Effects(AudioProcessors a, List b) {
        this.a = a;
        this.b = b;
    }
}
