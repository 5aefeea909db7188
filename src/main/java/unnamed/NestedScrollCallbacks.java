/*
 * Declares the nested scrolling callbacks a host receives, from starting and accepting a scroll,
 * through pre-scroll and scroll deltas, to stopping, each tagged with an input type.
 */
package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;

public interface NestedScrollCallbacks {
    void onNestedPreScroll(int dx, int dy, int[] consumed, int type);

    void onNestedScroll(NestedScrollView target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

    boolean onStartNestedScroll(View child, View target, int axes, int type);

    void onStopNestedScroll(View target, int type);

    void onNestedScrollAccepted(View child, View target, int axes, int type);
}
