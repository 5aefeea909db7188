/*
 * Resume state for a SuspendingTask. invokeSuspend stores the incoming result, marks label as
 * resumed and calls execute again with this object, whose fields hold values kept across
 * suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineContinuation extends ContinuationImpl {

    public final SuspendingTask owner;
    public Object result;
    /**
     * The low bits hold the resume point, and the high bit is set on each resume.
     */
    public int label;
    public String text;
    public PendingValue item;

    public CoroutineContinuation(SuspendingTask owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit tells the suspending method it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
