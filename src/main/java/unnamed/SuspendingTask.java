/*
 * A suspending task that CoroutineContinuation resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendingTask {
    Object execute(Object input, Continuation continuation);
}
