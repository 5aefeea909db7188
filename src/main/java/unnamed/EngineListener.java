/*
 * Listens to an engine's events.
 */
package unnamed;

public interface EngineListener {
}
