/*
 * Stand-in for androidx FragmentActivity, as small as the calls need: an activity with a fragment
 * manager and one view model per class.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class FragmentActivity extends Activity {
    public final FragmentManager fragmentManager = new FragmentManager(this);
    public final Map<Class<?>, Object> viewModels = new HashMap<>();

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        fragmentManager.stateSaved = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragmentManager.stateSaved = false;
    }
}
