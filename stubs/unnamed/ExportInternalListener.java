/*
 * Stand-in for media3 Transformer (not served by any registry), for the part the app's
 * code calls: the export's internal listener, holding the composition reported to the listeners.
 */
package unnamed;

public class ExportInternalListener {
    public final Composition a;
    public final long b;
    public final Object c;
    public final TransformationRequest d;

    public ExportInternalListener(Composition a, long b, Object c, TransformationRequest d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
