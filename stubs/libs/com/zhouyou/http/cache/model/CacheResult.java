// Stand-in for RxEasyHttp's com.zhouyou.http.cache.model.CacheResult (library not served): written
// from its caller app/http2/CacheResultFunction.
package com.zhouyou.http.cache.model;

/**
 * A payload together with where it came from: the network or the local cache.
 *
 * @param <T> the payload type
 */
public class CacheResult<T> {
    /** True when {@link #data} was read from the cache rather than the network. */
    public boolean isFromCache;
    /** The payload; may be null. */
    public T data;

    public CacheResult() {
    }

    public CacheResult(boolean isFromCache, T data) {
        this.isFromCache = isFromCache;
        this.data = data;
    }

    @Override
    public String toString() {
        return "CacheResult{isFromCache=" + isFromCache + ", data=" + data + '}';
    }
}
