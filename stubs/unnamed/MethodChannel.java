/*
 * Stand-in for the Flutter engine's method channel: a named channel on a messenger that takes a
 * handler for calls from Dart and invokes methods towards Dart.
 */
package unnamed;

public class MethodChannel {
    public final BinaryMessenger messenger;
    public final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.handlers.put(name, handler);
    }

    public void invokeMethod(String method, Object arguments, MethodResult callback) {
        messenger.sendToDart(name, new MethodCall(method, arguments));
    }
}
