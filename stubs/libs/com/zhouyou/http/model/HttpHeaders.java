// Stand-in for RxEasyHttp's com.zhouyou.http.model.HttpHeaders (library not served): written from
// its caller app/http3/HttpManager, which fills it for the app's HTTP client.
package com.zhouyou.http.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request headers to add to every request, kept in insertion order. A later put with the same
 * name replaces the earlier value; null names or values are ignored.
 */
public class HttpHeaders {
    /** The headers by name, in the order they were first put. */
    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) {
            headersMap.put(key, value);
        }
    }

    public void put(HttpHeaders headers) {
        if (headers != null) {
            headersMap.putAll(headers.headersMap);
        }
    }

    public String get(String key) {
        return headersMap.get(key);
    }

    public String remove(String key) {
        return headersMap.remove(key);
    }

    public boolean isEmpty() {
        return headersMap.isEmpty();
    }

    /**
     * @return a copy of the headers, in order
     */
    public Map<String, String> toMap() {
        return new LinkedHashMap<>(headersMap);
    }

    @Override
    public String toString() {
        return headersMap.toString();
    }
}
