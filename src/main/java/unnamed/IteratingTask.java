/*
 * Walks an iterable one item per resume: each step suspends, and once the items run out the
 * number walked is returned.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class IteratingTask {
    public static Object run(Iterable<?> items, Continuation completion) {
        IteratorContinuation state;
        if (completion instanceof IteratorContinuation && (((IteratorContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            state = (IteratorContinuation) completion;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new IteratorContinuation(completion);
            state.iterator = items.iterator();
        }
        if (!state.iterator.hasNext()) {
            return state.state;
        }
        state.iterator.next();
        state.state++;
        state.label = 1;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
