/*
 * Creates a new HttpRequest for the given URL on every call.
 */
package app.http3;

import request.HttpRequest;

public class RequestFactory {
    public static HttpRequest create(String url) {
        return new HttpRequest(url);
    }
}
