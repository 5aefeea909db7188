/*
 * Stand-in for media3 Transformer (not served by any registry), under the short name the app's
 * code calls: the transformer: what the builder set, and the export in progress r.
 */
package unnamed;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.os.Looper;

public class da2 {
    public final Context a;
    public final x92 b;
    public final Object c;
    public final Object f;
    public final long g;
    public final Object h;
    public final TransformerListeners i;
    public final Object j;
    public final Object k;
    public final Object l;
    public final u50 m;
    public final Looper n;
    public final Object o;
    public final Object p;
    public final Object q;
    public z40 r;
    public oz s;
    public oz t;
    public String u;
    public qn0 w;

    public da2(Context a, x92 b, Object c, Object f, long g, Object h, TransformerListeners i, Object j, Object k, Object l, u50 m, Looper n, Object o, Object p, Object q) {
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
