/*
 * Recording actions PAUSE, RECORD and STOP with fixed ids 0, 1 and 2.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RecordAction {
    PAUSE(0),
    RECORD(1),
    STOP(2);

    private final int id;

    /**
     * Built once from values(), so it follows declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    RecordAction(int id) {
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }
}
