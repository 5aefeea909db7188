/*
 * An engine that EngineFactory builds.
 */
package unnamed;

public interface Engine {
}
