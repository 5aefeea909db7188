/*
 * Stand-in for the Flutter engine: holds the context it runs in and its components, whose
 * messenger carries method calls in-process.
 */
package unnamed;

import android.content.Context;

public class FlutterEngine {
    public final Context context;
    public final EngineComponents components = new EngineComponents(new BinaryMessenger());

    public FlutterEngine(Context context) {
        this.context = context;
    }
}
