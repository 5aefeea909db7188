/*
 * A remote method run against a client, completing the task source.
 */
package unnamed;

import android.os.RemoteException;

public interface RemoteCall {
    void accept(Object client, TaskSource source) throws RemoteException;
}
