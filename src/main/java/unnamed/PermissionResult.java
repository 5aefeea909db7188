/*
 * Receives "granted" or "denied" for a permission request.
 */
package unnamed;

public interface PermissionResult {
    void report(String status);
}
