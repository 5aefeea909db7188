/*
 * Stand-in for media3 Transformer (not served by any registry), for the part the app's
 * code calls: the transformer builder: audio type b, video type c, request d, max delay g, listeners i, muxer factory m and looper n.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public class MediaTransformerBuilder {
    public final Context a;
    public String b;
    public String c;
    public TransformationRequest d;
    public Object e;
    public Object f;
    public long g = -9223372036854775807L;
    public Object h;
    public final TransformerListeners i = new TransformerListeners();
    public Object j;
    public Object k;
    public Object l;
    public final Mp4MuxerFactory m = new Mp4MuxerFactory();
    public final Looper n;
    public Object o;
    public Object p;
    public Object q;

    public MediaTransformerBuilder(Context context) {
        a = context.getApplicationContext();
        Looper looper = Looper.myLooper();
        n = looper != null ? looper : Looper.getMainLooper();
    }
}
