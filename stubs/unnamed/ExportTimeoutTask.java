/*
 * Stand-in for media3 Transformer (not served by any registry), for the part the app's
 * code calls: the watchdog task that ends an export that took too long.
 */
package unnamed;

import java.util.concurrent.TimeoutException;

public class ExportTimeoutTask implements Runnable {
    public final int kind;
    public final MediaTransformer transformer;

    public ExportTimeoutTask(int kind, MediaTransformer transformer) {
        this.kind = kind;
        this.transformer = transformer;
    }

    @Override
    public void run() {
        transformer.r.t.report(new TimeoutException("Export timed out"));
    }
}
