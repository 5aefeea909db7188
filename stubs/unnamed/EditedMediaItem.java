/*
 * Stand-in for media3 Transformer (not served by any registry), for the part the app's
 * code calls: an edited media item: media item a, effects f, frame rate g and effect list h (also read as i).
 */
package unnamed;

import java.util.List;

public class EditedMediaItem {
    public final MediaItem b;
    public final long d;
    public final int e;
    public final Effects f;
    public final FrameRate g;
    public final ImmutableList h;
    public final List i;

    public EditedMediaItem(EditedMediaItemBuilder builder) {
        b = builder.a;
        d = builder.d;
        e = builder.e;
        f = builder.f;
        g = builder.g;
        h = builder.h;
        i = builder.h;
    }

    public EditedMediaItemBuilder a() {
        EditedMediaItemBuilder builder = new EditedMediaItemBuilder();
        builder.a = b;
        builder.d = d;
        builder.e = e;
        builder.f = f;
        builder.g = g;
        builder.h = h;
        return builder;
    }
}
