/*
 * Collects the parts of a notification and builds it through the platform's Notification.Builder.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;

public final class NotificationBuilder {
    public final Context context;
    public final String channelId;
    /**
     * Between calls this object only holds the small icon and the flags; build reads its icon and
     * copies its flags onto the notification the platform builder makes.
     */
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public boolean showWhen;
    public String category;
    public int priority;
    public Bitmap largeIcon;
    /**
     * Only BigTextStyle and BigPictureStyle are applied in build; null or any other object leaves
     * the notification without an expanded style.
     */
    public Object style;
    public final ArrayList<NotificationAction> actions = new ArrayList<>();

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** Long texts are cut to 5120 characters. */
    public static CharSequence toText(CharSequence text) {
        // Null and texts up to 5120 characters come back unchanged; a 6000-character text comes
        // back as its first 5120 characters.
        if (text == null || text.length() <= 5120) return text;
        return text.subSequence(0, 5120);
    }

    public void setStyle(Object style) {
        this.style = style;
    }

    public void setFlag(int flag, boolean on) {
        // Sets or clears just the bits of flag and leaves the others: flags 0b0101 with flag
        // 0b0100 turned off gives 0b0001.
        notification.flags = on ? notification.flags | flag : notification.flags & ~flag;
    }

    public void setLargeIcon(Bitmap bitmap) {
        this.largeIcon = bitmap;
    }

    /**
     * Fields are read only here, so setters called after a build affect later builds but not the
     * notification already returned.
     */
    public Notification build() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setShowWhen(showWhen)
                .setCategory(category)
                .setPriority(priority)
                .setLargeIcon(largeIcon);
        if (style instanceof BigTextStyle) {
            builder.setStyle(new Notification.BigTextStyle().bigText(((BigTextStyle) style).bigText));
        } else if (style instanceof BigPictureStyle) {
            BigPictureStyle picture = (BigPictureStyle) style;
            // bigPicture must be non-null for toIcon, and largeIcon is cast to Bitmap, so any
            // other type throws ClassCastException.
            builder.setStyle(new Notification.BigPictureStyle()
                    .bigPicture(picture.bigPicture.toIcon(context))
                    .bigLargeIcon((Bitmap) picture.largeIcon)
                    .showBigPictureWhenCollapsed(picture.showWhenCollapsed));
        }
        // Actions appear in the order they were added to the list.
        for (NotificationAction action : actions) {
            builder.addAction(action.toPlatform(context));
        }
        Notification built = builder.build();
        // ORed onto the flags the platform builder set, so setFlag adds bits but turning a flag
        // off cannot remove a bit the platform builder set itself.
        built.flags |= notification.flags;
        return built;
    }
}
