/*
 * String-to-string map of a push message's data.
 */
package unnamed;

import java.util.HashMap;

public final class StringArrayMap extends HashMap<String, String> {
    public StringArrayMap(int capacity) {
        super(capacity);
    }
}
