/*
 * Stand-in for the Flutter engine's messenger: carries method calls between channels by name
 * in-process. send delivers a call to the handler set on a channel, as Dart would, and every call
 * the app invokes towards Dart is kept in sentToDart with its channel name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BinaryMessenger {
    public final Map<String, MethodCallHandler> handlers = new HashMap<>();
    public final List<KeyValuePair> sentToDart = new ArrayList<>();

    public void send(String channel, MethodCall call, MethodResult result) {
        MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            result.notImplemented();
            return;
        }
        try {
            handler.onMethodCall(call, result);
        } catch (Exception e) {
            result.error("error", e.getMessage(), null);
        }
    }

    public void sendToDart(String channel, MethodCall call) {
        sentToDart.add(new KeyValuePair(channel, call));
    }
}
