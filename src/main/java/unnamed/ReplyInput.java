/*
 * The free-text reply field of a notification action; PushReplyReceiver reads the typed text under
 * RESULT_KEY.
 */
package unnamed;

import android.app.RemoteInput;
import android.os.Bundle;

import java.util.Set;

/**
 * Built by toPlatform as the platform RemoteInput whose typed text PushReplyReceiver reads; extras
 * and allowedDataTypes are handed to the builder unchanged.
 */
public final class ReplyInput {
    public static final String RESULT_KEY = "obtario.push.text";
    public final Bundle extras;
    public final Set<String> allowedDataTypes;

    public ReplyInput(Bundle extras, Set<String> allowedDataTypes) {
        this.extras = extras;
        this.allowedDataTypes = allowedDataTypes;
    }

    public RemoteInput toPlatform() {
        // The builder is keyed by RESULT_KEY, so the typed text lands under that key in the
        // results bundle; PushTest adds a reply under the same string.
        RemoteInput.Builder builder = new RemoteInput.Builder(RESULT_KEY).setLabel("Reply").addExtras(extras);
        // Each listed MIME type is also allowed as a reply; an empty set leaves the input
        // text-only.
        for (String type : allowedDataTypes) {
            builder.setAllowDataType(type, true);
        }
        return builder.build();
    }
}
