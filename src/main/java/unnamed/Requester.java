/*
 * Asks for a number of items for a subscriber.
 */
package unnamed;

public interface Requester {
    void request(long count, Subscriber subscriber);
}
