/*
 * The key of the shared instance; all keys are equal.
 */
package unnamed;

public final class CacheKey {
    @Override
    public boolean equals(Object other) {
        return other instanceof CacheKey;
    }

    @Override
    public int hashCode() {
        return CacheKey.class.hashCode();
    }
}
