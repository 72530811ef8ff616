// Stand-in for RxEasyHttp's com.zhouyou.http.model.HttpParams (library not served): written from
// its caller app/http3/HttpManager, which fills it for the app's HTTP client.
package com.zhouyou.http.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request parameters to add to every request, kept in insertion order. A later put with the same
 * key replaces the earlier value; null keys or values are ignored.
 */
public class HttpParams {
    /** The parameters by key, in the order they were first put. */
    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) {
            urlParamsMap.put(key, value);
        }
    }

    public void put(HttpParams params) {
        if (params != null) {
            urlParamsMap.putAll(params.urlParamsMap);
        }
    }

    public String get(String key) {
        return urlParamsMap.get(key);
    }

    public String remove(String key) {
        return urlParamsMap.remove(key);
    }

    public boolean isEmpty() {
        return urlParamsMap.isEmpty();
    }

    /**
     * @return a copy of the parameters, in order
     */
    public Map<String, String> toMap() {
        return new LinkedHashMap<>(urlParamsMap);
    }

    @Override
    public String toString() {
        return urlParamsMap.toString();
    }
}
