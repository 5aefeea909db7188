/*
 * A source of items: its flags and the buffer that holds its waiting items.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

public final class ItemSource {
    public final int flags;
    public final Queue<Object> buffer = new ArrayDeque<>();

    public ItemSource(int flags) {
        this.flags = flags;
    }
}
