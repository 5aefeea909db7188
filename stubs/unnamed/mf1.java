/*
 * Stand-in for media3 Transformer (not served by any registry), under the short name the app's
 * code calls: the export's output file a and progress d.
 */
package unnamed;

public class mf1 {
    public final String a;
    public final Object b;
    public final Object c;
    public int d;
    public final Object e;

    public mf1(String a, Object b, Object c, int d, Object e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
