/*
 * Receives items one at a time.
 */
package unnamed;

public interface Subscriber {
    void onNext(Object item);
}
