/*
 * Holds the suspended state of IteratingTask.run, including the iterator, so that resuming
 * re-enters that function with this continuation.
 */
package unnamed;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {
    public Iterator<?> iterator;
    public Object result;
    public int label;
    public int state;

    public IteratorContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return IteratingTask.run(null, this);
    }
}
