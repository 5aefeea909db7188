/*
 * Stand-in for media3 Transformer (not served by any registry), under the short name the app's
 * code calls: an edited media item: media item a, effects f, frame rate g and effect list h (also read as i).
 */
package unnamed;

import java.util.List;

public class hc0 {
    public final c91 b;
    public final long d;
    public final int e;
    public final nc0 f;
    public final nv0 g;
    public final fz0 h;
    public final List i;

    public hc0(gc0 builder) {
        b = builder.a;
        d = builder.d;
        e = builder.e;
        f = builder.f;
        g = builder.g;
        h = builder.h;
        i = builder.h;
    }

    public gc0 a() {
        gc0 builder = new gc0();
        builder.a = b;
        builder.d = d;
        builder.e = e;
        builder.f = f;
        builder.g = g;
        builder.h = h;
        return builder;
    }
}
