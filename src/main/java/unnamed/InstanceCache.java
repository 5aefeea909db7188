/*
 * Creates one CachedInstance per distinct key and hands the same one out for equal keys.
 */
package unnamed;

import java.util.HashMap;

public final class InstanceCache {
    public final HashMap<Object, CachedInstance> instances;

    public InstanceCache(int capacity) {
        instances = new HashMap<>(capacity);
    }

    public Object get(Object key) {
        return instances.computeIfAbsent(key, k -> new CachedInstance());
    }
}
