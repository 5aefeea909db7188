/*
 * Stand-in for media3 Transformer (not served by any registry), for the part the app's
 * code calls: a media item.
 */
package unnamed;

public class MediaItem {
    public final String a;
    public final ClippingConfiguration c;
    public final LocalConfiguration b;
    public final LiveConfiguration d;
    public final MediaMetadata e;
    public final RequestMetadata f;

    public MediaItem(String a, ClippingConfiguration c, LocalConfiguration b, LiveConfiguration d, MediaMetadata e, RequestMetadata f) {
        this.a = a;
        this.c = c;
        this.b = b;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
