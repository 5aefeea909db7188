/*
 * Payloads that are filtered out where a source asks for it.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class Blocklist {
    public static final Set<Object> payloads = new CopyOnWriteArraySet<>();

    public static boolean contains(Object payload) {
        return payloads.contains(payload);
    }
}
