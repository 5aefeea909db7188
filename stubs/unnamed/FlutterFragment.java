/*
 * Stand-in for the Flutter engine's fragment: its delegate tells whether the engine comes from the
 * host.
 */
package unnamed;

public class FlutterFragment extends Fragment {
    public final Delegate delegate = new Delegate();

    public static class Delegate {
        public boolean isFlutterEngineFromHost;
    }
}
