/*
 * Stand-in for media3 Transformer (not served by any registry), for the part the app's
 * code calls: the edited item sequence builder: items Y and track types Z (-2 is every type).
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class EditedMediaItemSequenceBuilder {
    public Object Y = new ImmutableListBuilder();
    public Object Z;

    public EditedMediaItemSequenceBuilder(int ignored) {
        Z = new ImmutableSet(Collections.singleton(-2));
    }

    public EditedMediaItemSequenceBuilder(List items) {
        this(0);
        ((ImmutableListBuilder) Y).c(items);
    }

    public EditedMediaItemSequenceBuilder(ImmutableSet trackTypes) {
        Z = trackTypes;
    }
}
