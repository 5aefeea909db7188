/*
 * Keeps the latest intent the activity was started or reached with.
 */
package unnamed;

import android.content.Intent;

import com.obtario.v2.app.MainActivity;

public final class IntentHandler {
    public final MainActivity activity;
    public final BinaryMessenger messenger;
    public Intent latestIntent;

    public IntentHandler(MainActivity activity, BinaryMessenger messenger) {
        this.activity = activity;
        this.messenger = messenger;
    }

    public void handleIntent(Intent intent) {
        latestIntent = intent;
    }
}
