package app.tunnel;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the "meta" object of a server config.
 */
public final class ServerMeta {
    private ServerMeta() {}

    /** The "ids" strings of meta; none when meta is null or has no "ids" array. */
    public static List<String> readIds(JSONObject meta) {
        ArrayList<String> ids = new ArrayList<>();
        JSONArray array = meta != null ? meta.optJSONArray("ids") : null;
        for (int i = 0; array != null && i < array.length(); i++) {
            String id = array.optString(i, null);
            if (id != null) ids.add(id);
        }
        return ids;
    }
}
