/*
 * Stand-in for media3 Transformer (not served by any registry), under the short name the app's
 * code calls: the export watchdog: its scheduler c and scheduled run d.
 */
package unnamed;

import java.util.concurrent.Executors;

public class qn0 {
    public final long a;
    public final z92 b;
    public final Object c = Executors.newSingleThreadScheduledExecutor();
    public Object d;

    public qn0(long a, z92 b) {
        this.a = a;
        this.b = b;
    }
}
