/*
 * Reads the push payload that PushService puts on the intent a notification opens.
 */
package unnamed;

import android.content.Intent;

public abstract class PushIntents {
    /** Null unless the intent carries the "obtario.push" flag; absent fields are left out. */
    public static PushMap readPayload(Intent intent) {
        if (intent == null || !intent.getBooleanExtra("obtario.push", false)) {
            return null;
        }
        PushMap payload = new PushMap();
        for (String key : new String[]{"projectId", "engineId", "computerName"}) {
            String value = intent.getStringExtra("obtario.push." + key);
            if (value != null) payload.put(key, value);
        }
        return payload;
    }
}
