/*
 * Hands up to count waiting items from a buffer to a subscriber, oldest first.
 */
package unnamed;

import java.util.Queue;

public abstract class Emitter {
    public static void emit(long count, Subscriber subscriber, Queue<Object> buffer) {
        for (long sent = 0; sent < count && !buffer.isEmpty(); sent++) {
            subscriber.onNext(buffer.poll());
        }
    }
}
