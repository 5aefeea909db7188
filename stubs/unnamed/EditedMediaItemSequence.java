/*
 * Stand-in for media3 Transformer (not served by any registry), for the part the app's
 * code calls: an edited item sequence: items a and track types b; c and d keep audio and video.
 */
package unnamed;

public class EditedMediaItemSequence {
    public final ImmutableList a;
    public final ImmutableSet b;
    public final boolean c = true;
    public final boolean d = true;

    public EditedMediaItemSequence(EditedMediaItemSequenceBuilder builder) {
        a = ImmutableList.k(((ImmutableListBuilder) builder.Y).items);
        b = (ImmutableSet) builder.Z;
    }
}
