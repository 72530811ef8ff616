/*
 * Mutable request description holding a URL, a method that defaults to GET, and maps of parameters
 * and headers. Setters return this so calls can be chained. Both map getters create an empty
 * HashMap on first access, so callers can add entries without null checks.
 */
package net.rentarex;

import java.util.HashMap;
import java.util.Map;

public class RequestConfig {
    private String url;
    private Map<String, String> params;
    private Map<String, String> headers;
    private String method = "GET";

    public Map<String, String> getHeaders() {
        if (headers == null)
            headers = new HashMap<>();
        return headers;
    }

    public String getMethod() {
        return method;
    }

    public Map<String, String> getParams() {
        if (params == null)
            params = new HashMap<>();
        return params;
    }

    public String getUrl() {
        return url;
    }

    public RequestConfig setMethod(String method) {
        this.method = method;
        return this;
    }

    /**
     * Passing null clears the map, and the next getParams call then creates a fresh empty one.
     */
    public RequestConfig setParams(Map<String, String> params) {
        this.params = params;
        return this;
    }

    public RequestConfig setUrl(String url) {
        this.url = url;
        return this;
    }
}
