/*
 * Builds maps from pairs, keeping their order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class MapUtils {
    public static Map mapOf(KeyValuePair... pairs) {
        // Insertion order is kept; a repeated key keeps its first position but takes the last
        // value, so (a,1), (b,2), (a,3) gives {a=3, b=2}.
        Map map = new LinkedHashMap(pairs.length);
        for (KeyValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static Map toMap(List pairs) {
        // Every element must be a KeyValuePair, or toArray throws ArrayStoreException.
        return mapOf((KeyValuePair[]) pairs.toArray(new KeyValuePair[0]));
    }

    public static PushMap createMap() {
        return new PushMap();
    }
}
