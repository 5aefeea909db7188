/*
 * Gives the platform calls their activity, package details and permission helpers. Built with a
 * task source, it is instead the completion listener that takes that source out of the owning
 * bridge's task map.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.obtario.v2.app.MainActivity;

import java.util.HashMap;
import java.util.Map;

public final class HostBridge implements OnCompleteListener {
    public final Object activity;
    public final Map taskMap = new HashMap();
    public final HostBridge owner;
    public final TaskSource source;

    public HostBridge(MainActivity activity) {
        this.activity = activity;
        this.owner = null;
        this.source = null;
    }

    public HostBridge(int id, HostBridge owner, TaskSource source, boolean flag) {
        this.activity = owner.activity;
        this.owner = owner;
        this.source = source;
    }

    @Override
    public void onComplete(Task task) {
        owner.taskMap.remove(source);
    }

    public PackageInfo getPackageInfo() throws PackageManager.NameNotFoundException {
        MainActivity main = (MainActivity) activity;
        return main.getPackageManager().getPackageInfo(main.getPackageName(), 0);
    }

    /** "granted" or "denied". */
    public String checkPermission(String permission) {
        return Permissions.check((MainActivity) activity, permission) == PackageManager.PERMISSION_GRANTED ? "granted" : "denied";
    }

    /**
     * Answers "granted" at once when the permission is held; otherwise records that it was asked
     * under askedKey and asks, and MainActivity reports the outcome for request code 4101 (camera)
     * or 4102 (microphone).
     */
    public void requestPermission(String permission, String askedKey, MethodResult result) {
        MainActivity main = (MainActivity) activity;
        if (Permissions.check(main, permission) == PackageManager.PERMISSION_GRANTED) {
            result.success("granted");
            return;
        }
        main.getSharedPreferences("obtario_permissions", Context.MODE_PRIVATE).edit().putBoolean(askedKey, true).apply();
        main.permissionHandler.pendingResult = (PermissionResult) result::success;
        Permissions.request(main, new String[]{permission}, permission.equals("android.permission.CAMERA") ? 4101 : 4102);
    }
}
