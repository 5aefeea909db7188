/*
 * A plugin that PluginHandler sets up and tears down.
 */
package unnamed;

public interface PluginInstance {
}
