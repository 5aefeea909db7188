/*
 * Argument and index range checks.
 */
package unnamed;

public abstract class ArgumentChecks {
    /**
     * Throws IllegalArgumentException with no message when expression is false; a true expression
     * returns with no effect.
     */
    public static void checkArgument(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }

    /**
     * Accepts a range from start to end inside size: start 0, end 5, size 5 passes, while end 6,
     * or start 3 with end 2, throws with all three values in the message.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start " + start + ", end " + end + ", size " + size);
        }
    }
}
