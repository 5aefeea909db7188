/*
 * Rethrows a checked exception unchecked.
 */
package unnamed;

public abstract class Exceptions {
    /**
     * Never returns normally: unchecked throwables are rethrown as they are and others are wrapped
     * in RuntimeException, so callers can write throw propagate(t).
     */
    public static RuntimeException propagate(Throwable throwable) {
        if (throwable instanceof RuntimeException) throw (RuntimeException) throwable;
        if (throwable instanceof Error) throw (Error) throwable;
        throw new RuntimeException(throwable);
    }
}
