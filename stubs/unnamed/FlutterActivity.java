/*
 * Stand-in for the Flutter engine's activity base (not served by any registry): builds one engine
 * when the activity is created and hands it to configureFlutterEngine.
 */
package unnamed;

import android.os.Bundle;

public class FlutterActivity extends FragmentActivity {
    public FlutterFragment flutterFragment;
    public FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = new FlutterEngine(this);
        configureFlutterEngine(flutterEngine);
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }
}
