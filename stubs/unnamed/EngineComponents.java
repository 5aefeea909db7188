/*
 * Stand-in for the Flutter engine's component holder: gives out the engine's messenger.
 */
package unnamed;

public class EngineComponents {
    public final Object messenger;

    public EngineComponents(BinaryMessenger messenger) {
        this.messenger = messenger;
    }
}
