/*
 * Stand-in for media3 Transformer (not served by any registry), for the part the app's
 * code calls: the export listener set.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TransformerListeners {
    public final List<TransformerListener> listeners = new CopyOnWriteArrayList<>();

    public void a(TransformerListener listener) {
        listeners.add(listener);
    }
}
