/*
 * A received push message: the bundle it arrived in and, once read, its string data entries.
 */
package unnamed;

import android.os.Bundle;

public final class RemoteMessage {
    public final Bundle bundle;
    public StringArrayMap data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
