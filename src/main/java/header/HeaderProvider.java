/*
 * Supplies a map of header names to values for the given name.
 */
package header;

import java.util.Map;

/**
 * 请求头提供器
 */
public interface HeaderProvider {
    Map<String, String> addHeaders(String name);
}
