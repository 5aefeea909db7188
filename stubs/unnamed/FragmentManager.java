/*
 * Stand-in for androidx FragmentManager, as small as the calls need: committed transactions wait
 * until execPendingActions attaches their fragments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Pending transactions attach only when execPendingActions runs, which ignores allowStateLoss;
 * forcePostponedTransactions does nothing, unlike androidx, which runs postponed transactions.
 */
public class FragmentManager {
    public final FragmentActivity activity;
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<BackStackRecord> pending = new ArrayList<>();
    public boolean stateSaved;

    public FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public Fragment findFragmentByTag(String tag) {
        for (Fragment fragment : fragments) {
            if (tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    public boolean isStateSaved() {
        return stateSaved;
    }

    public boolean execPendingActions(boolean allowStateLoss) {
        boolean didSomething = !pending.isEmpty();
        for (BackStackRecord record : pending) {
            for (Fragment fragment : record.added) {
                fragments.add(fragment);
                fragment.onAttach(activity);
            }
        }
        pending.clear();
        return didSomething;
    }

    public void forcePostponedTransactions() {
    }
}
