/*
 * A notification to be handed to the side channel: package, tag and notification.
 */
package unnamed;

import android.app.Notification;

public final class SideChannelTask {
    public final String packageName;
    public final String tag;
    public final Notification notification;

    public SideChannelTask(String packageName, String tag, Notification notification) {
        this.packageName = packageName;
        this.tag = tag;
        this.notification = notification;
    }
}
