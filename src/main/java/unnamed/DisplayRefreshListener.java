/*
 * Keeps the frame interval and the engine's refresh rate in step with display 0. On each change to
 * that display it rereads the refresh rate, stores the frame interval in nanoseconds and passes
 * the rate to FlutterJNI.
 */
package unnamed;

import android.hardware.display.DisplayManager;

import io.flutter.embedding.engine.FlutterJNI;

/**
 * Listens for refresh rate changes
 */
public final class DisplayRefreshListener implements DisplayManager.DisplayListener {

    public final RefreshState refreshState;
    public final DisplayManager displayManager;

    public DisplayRefreshListener(RefreshState refreshState, DisplayManager displayManager) {
        this.refreshState = refreshState;
        this.displayManager = displayManager;
    }

    @Override
    public final void onDisplayAdded(int displayId) {
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        int displayIndex = 0;
        if (displayId == displayIndex) {
            float newRefreshRate = displayManager.getDisplay(displayIndex).getRefreshRate();
            // Example: 60 Hz gives 1e9 / 60, which truncates to 16,666,666 ns.
            refreshState.frameIntervalNanos = (long) (1e9 / (double) newRefreshRate);
            FlutterJNI flutterJNI = (FlutterJNI) refreshState.jni;
            flutterJNI.setRefreshRateFPS(newRefreshRate);
        }
    }
}
