/*
 * Stand-in for media3 Transformer (not served by any registry), under the short name the app's
 * code calls: the export request builder.
 */
package unnamed;

public class s9 {
    public int a;
    public String b;
    public String c;

    public void d(String audioMimeType) {
        b = audioMimeType;
    }

    public void e(String videoMimeType) {
        c = videoMimeType;
    }

    public x92 a() {
        return new x92(a, b, c);
    }
}
