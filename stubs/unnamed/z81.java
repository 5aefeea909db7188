/*
 * Stand-in for media3 Transformer (not served by any registry), under the short name the app's
 * code calls: a media item's local configuration: its uri and, in e, its image duration.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

public class z81 {
    public final Uri a;
    public final String b;
    public final Object c;
    public final List d;
    public final long e;
    public final rq1 f;

    public z81(Uri a, String b, Object c, List d, rq1 f, long e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.f = f;
        this.e = e;
    }
}
