/*
 * Array helpers.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ArrayUtils {
    /**
     * Returns a new list of the non-null items in array order; a null array throws
     * NullPointerException in the loop.
     */
    public static ArrayList filterNotNull(Object[] items) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            if (item != null) list.add(item);
        }
        return list;
    }
}
