/*
 * Stand-in for media3 Transformer (not served by any registry), for the part the app's
 * code calls: the empty immutable list.
 */
package unnamed;

public class EmptyImmutableList extends ImmutableList {
    public static final EmptyImmutableList d0 = new EmptyImmutableList();

    private EmptyImmutableList() {
        super(new Object[0]);
    }
}
