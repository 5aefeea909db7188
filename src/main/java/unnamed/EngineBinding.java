/*
 * The engine a plugin is bound to.
 */
package unnamed;

public interface EngineBinding {
}
