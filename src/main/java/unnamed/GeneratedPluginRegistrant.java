/*
 * Registers the app's plugins with the engine: one channel per PlatformCallHandler kind, all
 * sharing one HostBridge over the engine's activity.
 */
package unnamed;

import com.obtario.v2.app.MainActivity;

public final class GeneratedPluginRegistrant {
    /** Channel names by kind; the last one, compress, is served by the default branch. */
    public static final String[] CHANNELS = {"obtario/app", "obtario/permissions", "obtario/biometrics",
            "obtario/preview", "obtario/install", "obtario/gallery", "obtario/compress"};

    public static void registerWith(FlutterEngine engine) {
        HostBridge bridge = new HostBridge((MainActivity) engine.context);
        BinaryMessenger messenger = (BinaryMessenger) engine.components.messenger;
        for (int kind = 0; kind < CHANNELS.length; kind++) {
            new MethodChannel(messenger, CHANNELS[kind]).setMethodCallHandler(new PlatformCallHandler(bridge, kind));
        }
    }
}
