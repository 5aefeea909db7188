/*
 * A value a suspended task waits for.
 */
package unnamed;

public interface PendingValue {
}
