/*
 * A call to a Play services API with its priority: it fails with an exception or a status, runs
 * against a connected client, names the features it needs and registers its completion.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiCallBase {
    public final int priority;

    public ApiCallBase(int priority) {
        this.priority = priority;
    }

    public abstract void failWithException(Exception e);

    public abstract void failWithStatus(Status status);

    public abstract void doExecute(ClientConnection client);

    public abstract boolean isFeatureAvailable(ClientConnection client);

    public abstract ApiFeature[] getRequiredFeatures(ClientConnection client);

    public abstract void registerListener(HostBridge bridge, boolean enabled);

    /** Status 19, a remote failure, with the exception's class and message. */
    public static Status statusFromRemoteException(RemoteException e) {
        return new Status(19, e.getClass().getSimpleName() + ": " + e.getLocalizedMessage());
    }
}
