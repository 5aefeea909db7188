/*
 * Reads the replies kept under "pendingReplies" in the "obtario_push" preferences.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class PendingReplies {
    /** The stored replies, oldest first; nothing stored or malformed JSON gives an empty list. */
    public static List<Map<String, String>> load(Context context) {
        List<Map<String, String>> replies = new ArrayList<>();
        // Private preferences; an absent key yields null.
        String stored = context.getSharedPreferences("obtario_push", Context.MODE_PRIVATE).getString("pendingReplies", null);
        // Nothing stored returns the empty list, never null.
        if (stored == null) return replies;
        try {
            JSONArray array = new JSONArray(stored);
            // Each element must be a JSON object, or getJSONObject throws and the whole load comes
            // out empty.
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                // Keeps keys in the order object.keys yields them; getString turns non-string
                // values into their text, so 5 is stored as "5".
                Map<String, String> reply = new LinkedHashMap<>();
                for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    reply.put(key, object.getString(key));
                }
                replies.add(reply);
            }
        } catch (JSONException e) {
            // Drops replies already read, so one bad element anywhere gives an empty list rather
            // than only the replies before it.
            replies.clear();
        }
        return replies;
    }
}
