/*
 * Stand-in for the Flutter engine's method channel under the name the push code invokes it by.
 */
package unnamed;

public class DartChannel extends MethodChannel {
    public DartChannel(BinaryMessenger messenger, String name) {
        super(messenger, name);
    }

    public void invoke(String method, Object arguments, MethodResult callback) {
        invokeMethod(method, arguments, callback);
    }
}
