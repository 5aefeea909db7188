/*
 * The longest time, in nanoseconds, that opening a camera is retried. Two timeouts are equal when
 * their timeoutNs is.
 */
package unnamed;

public final class RetryTimeout {
    public final long timeoutNs;

    public RetryTimeout(long timeoutNs) {
        this.timeoutNs = timeoutNs;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RetryTimeout && ((RetryTimeout) other).timeoutNs == this.timeoutNs;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.timeoutNs);
    }
}
