/*
 * An item with its payload.
 */
package unnamed;

public final class Item {
    public final Object payload;

    public Item(Object payload) {
        this.payload = payload;
    }
}
