/*
 * Stand-in for media3 Transformer (not served by any registry), for the part the app's
 * code calls: a task that runs another.
 */
package unnamed;

public class DelegatingRunnable implements Runnable {
    public final int kind;
    public final Runnable task;

    public DelegatingRunnable(int kind, Runnable task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
