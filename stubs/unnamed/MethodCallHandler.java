/*
 * Stand-in for the Flutter engine's method call handler; an exception thrown here is answered as
 * an error by the messenger.
 */
package unnamed;

public interface MethodCallHandler {
    void onMethodCall(MethodCall call, MethodResult result) throws Exception;
}
