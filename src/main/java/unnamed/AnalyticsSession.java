/*
 * Named session holder. From API 31 on, each instance carries a holder set to the platform's empty
 * log session id; on older versions that holder is null. A shared preload instance is built once
 * at class load.
 */
package unnamed;

import android.media.metrics.LogSessionId;
import android.os.Build;

public final class AnalyticsSession {
    public static final AnalyticsSession PRELOAD_SESSION;
    public final String tag;
    public final TaggedHolder logSession;

    static {
        new AnalyticsSession("");
        PRELOAD_SESSION = new AnalyticsSession("preload");
    }

    public AnalyticsSession(String tag) {
        this.tag = tag;
        TaggedHolder session;
        // LogSessionId exists only from API 31 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            session = new TaggedHolder(11);
            session.value = LogSessionId.LOG_SESSION_ID_NONE;
        } else {
            session = null;
        }
        this.logSession = session;
    }
}
