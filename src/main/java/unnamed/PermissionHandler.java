/*
 * Holds the result waiting on a camera or microphone permission request, which
 * MainActivity.onRequestPermissionsResult reports.
 */
package unnamed;

import com.obtario.v2.app.MainActivity;

public final class PermissionHandler {
    public final Object activity;
    public final BinaryMessenger messenger;
    public Object pendingResult;

    public PermissionHandler(MainActivity activity, BinaryMessenger messenger) {
        this.activity = activity;
        this.messenger = messenger;
    }
}
