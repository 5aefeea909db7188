/*
 * Stand-in for Play services' TaskCompletionSource: completes its task once.
 */
package unnamed;

/**
 * Listeners run synchronously on the completing thread, unlike Play services, which runs them on
 * the main thread.
 */
public class TaskSource {
    public final Task task = new Task();

    public void setResult(Object result) {
        if (task.complete) throw new IllegalStateException("Task is already complete");
        task.result = result;
        task.finish();
    }

    public void setException(Exception e) {
        if (task.complete) throw new IllegalStateException("Task is already complete");
        task.exception = e;
        task.finish();
    }
}
