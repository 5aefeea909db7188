/*
 * Base class holding keyed and unkeyed objects and a cleared flag. Its helper closes an object
 * only when it is Closeable and hands any IOException to Exceptions.propagate; onCleared is a hook
 * that does nothing by default.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashSet;

public abstract class CloseableStore {
    public final HashMap keyedCloseables = new HashMap();
    public final LinkedHashSet closeables = new LinkedHashSet();
    public volatile boolean cleared = false;

    public static void closeWithoutException(Object object) {
        if (object instanceof Closeable) {
            try {
                ((Closeable) object).close();
            } catch (IOException e) {
                Exceptions.propagate(e);
            }
        }
    }

    public void onCleared() {
    }
}
