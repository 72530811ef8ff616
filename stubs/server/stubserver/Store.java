package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The stub server's state: the tables of the seed files in data/, held in memory and changed by the
 * endpoints; uploaded files by name.
 */
public class Store {

    public final JSONObject data;
    public final Map<String, byte[]> files = new HashMap<>();
    /** SMS codes issued, by phone number. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** Logged-in clerks, by token. */
    public final Map<String, JSONObject> sessions = new HashMap<>();
    private int nextId = 1000;

    private Store(JSONObject data) {
        this.data = data;
    }

    /** A fresh state read from the seed files beside the server, one per area (data/<area>.json). */
    public static Store seeded(String... areas) {
        JSONObject data = new JSONObject(true);
        for (String area : areas) {
            try (InputStream in = Store.class.getResourceAsStream("/server/" + area + ".json")) {
                // a table that several areas seed (e.g. wxAccounts) holds the rows of all of them
                JSONObject seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                for (String key : seed.keySet()) {
                    if (data.get(key) instanceof JSONArray && seed.get(key) instanceof JSONArray) {
                        data.getJSONArray(key).addAll(seed.getJSONArray(key));
                    } else {
                        data.put(key, seed.get(key));
                    }
                }
            } catch (IOException | NullPointerException e) {
                throw new IllegalStateException("server/" + area + ".json missing from the class path", e);
            }
        }
        return new Store(data);
    }

    public JSONArray table(String name) {
        JSONArray table = data.getJSONArray(name);
        if (table == null) {
            table = new JSONArray();
            data.put(name, table);
        }
        return table;
    }

    public JSONObject object(String name) {
        return data.getJSONObject(name);
    }

    /** The first row of a table whose field equals the value (compared as text), or null. */
    public JSONObject find(String table, String field, Object value) {
        for (Object row : table(table)) {
            JSONObject object = (JSONObject) row;
            if (String.valueOf(object.get(field)).equals(String.valueOf(value))) {
                return object;
            }
        }
        return null;
    }

    public int newId() {
        return ++nextId;
    }
}
