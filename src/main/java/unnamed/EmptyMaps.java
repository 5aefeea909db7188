/*
 * The shared empty map.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public abstract class EmptyMaps {
    public static final Map INSTANCE = Collections.EMPTY_MAP;
}
