/*
 * Stand-in for media3 Transformer (not served by any registry), for the part the app's
 * code calls: the export watchdog: its scheduler c and scheduled run d.
 */
package unnamed;

import java.util.concurrent.Executors;

public class ExportWatchdog {
    public final long a;
    public final ExportTimeoutTask b;
    public final Object c = Executors.newSingleThreadScheduledExecutor();
    public Object d;

    public ExportWatchdog(long a, ExportTimeoutTask b) {
        this.a = a;
        this.b = b;
    }
}
