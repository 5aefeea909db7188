/*
 * Immutable value object grouping a camera device state callback, a capture session listener and a
 * retry timeout, any of which may be null. equals compares all three fields with Equality.equal,
 * and hashCode folds them with multiplier 31, taking the timeout's hash from its timeoutNs alone.
 * toString lists all three fields.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

public final class CameraInteropConfig {
    public final CameraDevice.StateCallback cameraDeviceStateCallback;
    public final CameraSessionListener cameraCaptureSessionListener;
    public final RetryTimeout cameraOpenRetryMaxTimeoutNs;

    public CameraInteropConfig(CameraDevice.StateCallback stateCallback, CameraSessionListener cameraSessionListener, RetryTimeout retryTimeout) {
        this.cameraDeviceStateCallback = stateCallback;
        this.cameraCaptureSessionListener = cameraSessionListener;
        this.cameraOpenRetryMaxTimeoutNs = retryTimeout;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CameraInteropConfig)) {
            return false;
        }
        CameraInteropConfig cameraInteropConfig = (CameraInteropConfig) other;
        if (!Equality.equal(this.cameraDeviceStateCallback, cameraInteropConfig.cameraDeviceStateCallback) || !Equality.equal(this.cameraCaptureSessionListener, cameraInteropConfig.cameraCaptureSessionListener) || !Equality.equal(this.cameraOpenRetryMaxTimeoutNs, cameraInteropConfig.cameraOpenRetryMaxTimeoutNs)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        CameraDevice.StateCallback stateCallback = this.cameraDeviceStateCallback;
        int i = 0;
        // Null fields contribute 0, so an all-null config hashes to 0; in general the result is
        // (h1 * 31 + h2) * 31 + h3.
        int hashCode = (stateCallback == null ? 0 : stateCallback.hashCode()) * 31;
        CameraSessionListener cameraSessionListener = this.cameraCaptureSessionListener;
        int hashCode2 = (hashCode + (cameraSessionListener == null ? 0 : cameraSessionListener.hashCode())) * 31;
        RetryTimeout retryTimeout = this.cameraOpenRetryMaxTimeoutNs;
        if (retryTimeout != null) {
            // The timeout is hashed through its timeoutNs value rather than RetryTimeout.hashCode.
            i = Long.hashCode(retryTimeout.timeoutNs);
        }
        return hashCode2 + i;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "CameraInteropConfig(cameraDeviceStateCallback=" + this.cameraDeviceStateCallback + ", cameraCaptureSessionListener=" + this.cameraCaptureSessionListener + ", cameraOpenRetryMaxTimeoutNs=" + this.cameraOpenRetryMaxTimeoutNs + ")";
    }
}
