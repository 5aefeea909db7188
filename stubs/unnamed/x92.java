/*
 * Stand-in for media3 Transformer (not served by any registry), under the short name the app's
 * code calls: the export request: audio type b and video type c.
 */
package unnamed;

public class x92 {
    public final int d;
    public final String b;
    public final String c;

    public x92(int d, String b, String c) {
        this.d = d;
        this.b = b;
        this.c = c;
    }

    public s9 a() {
        s9 builder = new s9();
        builder.a = d;
        builder.b = b;
        builder.c = c;
        return builder;
    }
}
