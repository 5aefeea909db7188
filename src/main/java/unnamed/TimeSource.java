/*
 * Source of the current time.
 */
package unnamed;

public interface TimeSource {
}
