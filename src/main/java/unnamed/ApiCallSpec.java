/*
 * Describes a remote call: whether missing features resolve themselves, its parent spec and the
 * value it holds (the remote call, or the features it needs).
 */
package unnamed;

public final class ApiCallSpec {
    public final boolean autoResolve;
    public final Object parent;
    public final Object value;

    public ApiCallSpec(boolean autoResolve, Object parent, Object value) {
        this.autoResolve = autoResolve;
        this.parent = parent;
        this.value = value;
    }
}
