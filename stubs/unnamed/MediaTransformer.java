/*
 * Stand-in for media3 Transformer (not served by any registry), for the part the app's
 * code calls: the transformer: what the builder set, and the export in progress r.
 */
package unnamed;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.os.Looper;

public class MediaTransformer {
    public final Context a;
    public final TransformationRequest b;
    public final Object c;
    public final Object f;
    public final long g;
    public final Object h;
    public final TransformerListeners i;
    public final Object j;
    public final Object k;
    public final Object l;
    public final Mp4MuxerFactory m;
    public final Looper n;
    public final Object o;
    public final Object p;
    public final Object q;
    public Export r;
    public Composition s;
    public Composition t;
    public String u;
    public ExportWatchdog w;

    public MediaTransformer(Context a, TransformationRequest b, Object c, Object f, long g, Object h, TransformerListeners i, Object j, Object k, Object l, Mp4MuxerFactory m, Looper n, Object o, Object p, Object q) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
    }

    public LogSessionId b() {
        return LogSessionId.LOG_SESSION_ID_NONE;
    }
}
