/*
 * Declares one factory method that builds an Engine from a context, its collaborators and a
 * foreground flag.
 */
package unnamed;

import android.content.Context;

public interface EngineFactory {
  Engine createEngine(
      Context context,
      HeartbeatReceiver heartbeatReceiver,
      InitialData initialData,
      SettingsStore settingsStore,
      EngineListener engineListener,
      boolean foreground);
}
