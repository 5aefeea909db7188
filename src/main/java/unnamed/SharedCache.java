/*
 * Creates one shared InstanceCache lazily under the class lock and returns the CachedInstance it
 * yields for a new CacheKey; checkNotNull passes null values to Errors.nullValue with the given
 * name.
 */
package unnamed;

public abstract class SharedCache {

    public static InstanceCache sharedCache;

    public synchronized static CachedInstance getInstance() {
        CacheKey key = new CacheKey();
        synchronized (SharedCache.class) {
            if (sharedCache == null) {
                sharedCache = new InstanceCache(0);
            }
            CachedInstance cache = (CachedInstance) sharedCache.get(key);
            return cache;
        }
    }

    public static void checkNotNull(String str, Object obj){
        if(obj != null) return;
        Errors.nullValue(str);
    }
}
