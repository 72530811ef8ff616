/*
 * Default HeaderProvider that ignores the name and returns a new, empty, mutable map on each call.
 */
package header;

import java.util.HashMap;
import java.util.Map;

/**
 * 默认请求头提供器
 */
public class DefaultHeaderProvider implements HeaderProvider {
    @Override
    public Map<String, String> addHeaders(String name) {
        Map<String, String> headers = new HashMap<>();
        return headers;
    }
}
