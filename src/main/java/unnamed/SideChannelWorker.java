/*
 * Delivers side-channel notifications on its own thread; message 0 carries a SideChannelTask,
 * which is posted through the platform's notification manager.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

public final class SideChannelWorker {
    public final Handler handler;

    public SideChannelWorker(Context context) {
        HandlerThread thread = new HandlerThread("NotificationManagerCompat");
        thread.start();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        handler = new Handler(thread.getLooper(), message -> {
            SideChannelTask task = (SideChannelTask) message.obj;
            manager.notify(task.tag, 1, task.notification);
            return true;
        });
    }
}
