/*
 * Stand-in for media3 Transformer (not served by any registry), under the short name the app's
 * code calls: a task that runs another.
 */
package unnamed;

public class c41 implements Runnable {
    public final int kind;
    public final Runnable task;

    public c41(int kind, Runnable task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
