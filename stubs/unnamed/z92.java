/*
 * Stand-in for media3 Transformer (not served by any registry), under the short name the app's
 * code calls: the watchdog task that ends an export that took too long.
 */
package unnamed;

import java.util.concurrent.TimeoutException;

public class z92 implements Runnable {
    public final int kind;
    public final da2 transformer;

    public z92(int kind, da2 transformer) {
        this.kind = kind;
        this.transformer = transformer;
    }

    @Override
    public void run() {
        transformer.r.t.report(new TimeoutException("Export timed out"));
    }
}
