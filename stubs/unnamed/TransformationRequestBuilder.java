/*
 * Stand-in for media3 Transformer (not served by any registry), for the part the app's
 * code calls: the export request builder.
 */
package unnamed;

public class TransformationRequestBuilder {
    public int a;
    public String b;
    public String c;

    public void d(String audioMimeType) {
        b = audioMimeType;
    }

    public void e(String videoMimeType) {
        c = videoMimeType;
    }

    public TransformationRequest a() {
        return new TransformationRequest(a, b, c);
    }
}
