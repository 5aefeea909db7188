/*
 * Stand-in for media3 Transformer (not served by any registry), for the part the app's
 * code calls: the export's output file a and progress d.
 */
package unnamed;

public class ExportProgress {
    public final String a;
    public final Object b;
    public final Object c;
    public int d;
    public final Object e;

    public ExportProgress(String a, Object b, Object c, int d, Object e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
