/*
 * Marks the data a session starts with, such as the push payload of the launch intent.
 */
package unnamed;

public interface InitialData {
}
