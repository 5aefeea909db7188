/*
 * Ordered map that carries a push payload or a reply to Dart.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class PushMap extends LinkedHashMap<String, Object> implements InitialData {
    public PushMap() {
    }

    /** A copy that later changes to this map do not reach. */
    public PushMap toImmutable() {
        PushMap copy = new PushMap();
        copy.putAll(this);
        return copy;
    }
}
