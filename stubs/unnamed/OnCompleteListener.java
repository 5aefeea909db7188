/*
 * Stand-in for Play services' OnCompleteListener.
 */
package unnamed;

public interface OnCompleteListener {
    void onComplete(Task task);
}
