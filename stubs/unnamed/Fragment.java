/*
 * Stand-in for androidx Fragment, as small as the calls need: attached to an activity under a tag.
 */
package unnamed;

public class Fragment {
    public FragmentActivity activity;
    public String tag;

    public void onAttach(FragmentActivity activity) {
        this.activity = activity;
    }

    public final FragmentActivity getActivity() {
        return activity;
    }

    public final String getString(int resId) {
        return activity.getString(resId);
    }
}
