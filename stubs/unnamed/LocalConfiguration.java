/*
 * Stand-in for media3 Transformer (not served by any registry), for the part the app's
 * code calls: a media item's local configuration: its uri and, in e, its image duration.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

public class LocalConfiguration {
    public final Uri a;
    public final String b;
    public final Object c;
    public final List d;
    public final long e;
    public final EmptyImmutableList f;

    public LocalConfiguration(Uri a, String b, Object c, List d, EmptyImmutableList f, long e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.f = f;
        this.e = e;
    }
}
