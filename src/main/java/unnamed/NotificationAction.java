/*
 * A notification button: icon, title, the intent it fires, and the reply inputs it carries.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationAction {
    public final IconCompat icon;
    public final CharSequence title;
    public final PendingIntent actionIntent;
    public final Bundle extras;
    /**
     * May be null, in which case the action carries no remote inputs.
     */
    public final ReplyInput[] replyInputs;
    public final boolean allowGeneratedReplies;

    public NotificationAction(IconCompat icon, CharSequence title, PendingIntent actionIntent, Bundle extras, ReplyInput[] replyInputs, boolean allowGeneratedReplies) {
        this.icon = icon;
        this.title = title;
        this.actionIntent = actionIntent;
        this.extras = extras;
        this.replyInputs = replyInputs;
        this.allowGeneratedReplies = allowGeneratedReplies;
    }

    /**
     * Converts the icon against context, so icon must be non-null; extras and the
     * generated-replies setting go onto the builder first, then each reply input is converted by
     * its own toPlatform and added in array order.
     */
    public Notification.Action toPlatform(Context context) {
        Notification.Action.Builder builder = new Notification.Action.Builder(icon.toIcon(context), title, actionIntent)
                .addExtras(extras)
                .setAllowGeneratedReplies(allowGeneratedReplies);
        // A null array is skipped rather than iterated, giving an action with no remote inputs.
        if (replyInputs != null) {
            for (ReplyInput input : replyInputs) {
                builder.addRemoteInput(input.toPlatform());
            }
        }
        return builder.build();
    }
}
