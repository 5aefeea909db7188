/*
 * Stand-in for androidx BackStackRecord: a transaction that adds fragments under tags.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class BackStackRecord {
    public final FragmentManager manager;
    public final List<Fragment> added = new ArrayList<>();

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    /**
     * Ignores containerViewId, which androidx stores as the fragment's container id.
     */
    public void add(int containerViewId, Fragment fragment, String tag) {
        fragment.tag = tag;
        added.add(fragment);
    }

    public int commitInternal(boolean allowStateLoss) {
        manager.pending.add(this);
        return -1;
    }
}
