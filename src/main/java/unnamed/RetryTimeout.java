/*
 * The longest time, in nanoseconds, that opening a camera is retried.
 */
package unnamed;

public final class RetryTimeout {
    public final long timeoutNs;

    public RetryTimeout(long timeoutNs) {
        this.timeoutNs = timeoutNs;
    }
}
