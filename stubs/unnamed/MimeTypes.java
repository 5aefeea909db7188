/*
 * Stand-in for media3 Transformer (not served by any registry), for the part the app's
 * code calls: the MIME type helpers; track type 1 is audio and 2 video.
 */
package unnamed;

import java.util.Locale;

public class MimeTypes {
    public static String h(String mimeType) {
        return mimeType == null ? null : mimeType.trim().toLowerCase(Locale.US);
    }

    public static boolean g(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }

    public static boolean e(String mimeType) {
        return mimeType != null && mimeType.startsWith("audio/");
    }

    public static int d(String mimeType) {
        return e(mimeType) ? 1 : g(mimeType) ? 2 : -1;
    }
}
