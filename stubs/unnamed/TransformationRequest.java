/*
 * Stand-in for media3 Transformer (not served by any registry), for the part the app's
 * code calls: the export request: audio type b and video type c.
 */
package unnamed;

public class TransformationRequest {
    public final int d;
    public final String b;
    public final String c;

    public TransformationRequest(int d, String b, String c) {
        this.d = d;
        this.b = b;
        this.c = c;
    }

    public TransformationRequestBuilder a() {
        TransformationRequestBuilder builder = new TransformationRequestBuilder();
        builder.a = d;
        builder.b = b;
        builder.c = c;
        return builder;
    }
}
