/*
 * Stand-in for media3 Transformer (not served by any registry), for the part the app's
 * code calls: the edited media item builder.
 */
package unnamed;

public class EditedMediaItemBuilder {
    public MediaItem a;
    public long d;
    public int e;
    public Effects f;
    public FrameRate g;
    public ImmutableList h;
}
