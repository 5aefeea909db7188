/*
 * Posts notifications under id 1 with a tag chosen by the caller. They go either straight to
 * NotificationManager or, when the extras ask for the side channel, to a task queued on a
 * SideChannelWorker. That worker is created once from the application context under
 * sideChannelLock and is shared by all instances.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.BaseBundle;

import java.util.HashSet;

public final class NotificationPoster {
    public static String enabledListenersSetting;
    public static final Object listenerLock = new Object();
    public static HashSet enabledPackages = new HashSet();
    public static final Object sideChannelLock = new Object();
    public static SideChannelWorker sideChannelWorker;
    public final Context context;
    public final NotificationManager notificationManager;

    public NotificationPoster(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public final void postNotification(String tag, Notification notification) {
        BaseBundle extras = notification.extras;
        // Side channel notifications go to the worker and are cancelled locally
        if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
            SideChannelTask task = new SideChannelTask(context.getPackageName(), tag, notification);
            synchronized (sideChannelLock) {
                if (sideChannelWorker == null) {
                    sideChannelWorker = new SideChannelWorker(context.getApplicationContext());
                }
                SideChannelWorker worker = sideChannelWorker;
                // The task travels as the object of message 0 to the worker's handler.
                worker.handler.obtainMessage(0, task).sendToTarget();
            }
            // Any notification already shown under this tag and id is removed from the local
            // manager.
            notificationManager.cancel(tag, 1);
            return;
        }
        notificationManager.notify(tag, 1, notification);
    }
}
