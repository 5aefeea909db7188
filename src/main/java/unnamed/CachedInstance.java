/*
 * The instance SharedCache shares.
 */
package unnamed;

public final class CachedInstance {
}
