/*
 * Stand-in for media3 Transformer (not served by any registry), for the part the app's
 * code calls: the export: its settings, output file q, lock s and internal exporter t.
 */
package unnamed;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.os.Looper;

public class Export {
    public final Context a;
    public final Composition b;
    public final TransformationRequest c;
    public final Object d;
    public final TransformerListeners e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;
    public final ExportInternalListener j;
    public final Object k;
    public final Mp4MuxerFactory l;
    public final Looper m;
    public final LogSessionId n;
    public final boolean o;
    public final Object p;
    public final String q;
    public final Object s = new Object();
    public InternalExporter t;

    public Export(Context a, Composition b, TransformationRequest c, Object d, TransformerListeners e, Object f, Object g, Object h, Object i, ExportInternalListener j, Object k, Mp4MuxerFactory l, Looper m, LogSessionId n, boolean o, Object p, String q) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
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
}
