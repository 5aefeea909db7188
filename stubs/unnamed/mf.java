/*
 * Stand-in for media3 Transformer (not served by any registry), under the short name the app's
 * code calls: the export's internal listener, holding the composition reported to the listeners.
 */
package unnamed;

public class mf {
    public final oz a;
    public final long b;
    public final Object c;
    public final x92 d;

    public mf(oz a, long b, Object c, x92 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
