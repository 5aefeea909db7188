/*
 * Decides whether a cached token must be refreshed by comparing its expiry, issue time plus
 * lifetime in seconds, with the current time.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class CacheValidator {
    public static final Pattern tokenPattern = Pattern.compile("\\AA[\\w-]{38}\\z");
    public static CacheValidator instance;
    public final TimeSource clock;

    public CacheValidator(TimeSource scheduler){
        clock = scheduler;
    }

    /** True when the token is missing or expires within the next hour. */
    public final boolean needsRefresh(TokenEntry token){
        if(!TextUtils.isEmpty(token.token)){
            long expiresAt = token.issuedAtSecs + token.expiresInSecs;
            clock.getClass();
            long refreshMarginSecs = 3600;
            // Example: issued at 1000 with lifetime 3600 gives 4600; at now 1200 the limit is
            // 4800, and 4600 < 4800 means a refresh is needed.
            return expiresAt < (System.currentTimeMillis() / 1000) + refreshMarginSecs;
        }
        return true;
    }
}
