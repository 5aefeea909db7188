/*
 * Declares the setup and teardown calls for a plugin instance; setup also receives a context and
 * an engine binding.
 */
package unnamed;

import android.content.Context;

public interface PluginHandler {
    void initialize(Context context, EngineBinding binding, PluginInstance plugin);

    void dispose(PluginInstance plugin);
}
