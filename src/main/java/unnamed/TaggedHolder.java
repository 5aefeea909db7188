/*
 * A value held under a numeric tag.
 */
package unnamed;

public final class TaggedHolder {
    public final int tag;
    public Object value;

    public TaggedHolder(int tag) {
        this.tag = tag;
    }
}
