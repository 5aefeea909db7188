/*
 * Compares a map with any object, first by identity and then by entry sets, so two different Map
 * implementations holding equal key-value pairs compare equal.
 */
package unnamed;

import java.util.Map;

public abstract class MapEquality {

    /**
     * Checks if map1 equals map2
     *
     * @param map1 The first map
     * @param map2 The second map
     * @return true if map1 equals map2
     */
    public static boolean mapsEqual(Map<?, ?> map1, Object map2) {
        if (map1 == map2){
            return true;
        }
        if (map2 instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) map2;
            return map1.entrySet().equals(map.entrySet());
        }
        return false;
    }
}
