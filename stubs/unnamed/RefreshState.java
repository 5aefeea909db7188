/*
 * Stand-in for the Flutter engine's display state: the frame interval and the engine's JNI.
 */
package unnamed;

public class RefreshState {
    public long frameIntervalNanos;
    public Object jni;
}
