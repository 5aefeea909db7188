/*
 * Stand-in for media3 Transformer (not served by any registry), under the short name the app's
 * code calls: the empty immutable list.
 */
package unnamed;

public class rq1 extends fz0 {
    public static final rq1 d0 = new rq1();

    private rq1() {
        super(new Object[0]);
    }
}
