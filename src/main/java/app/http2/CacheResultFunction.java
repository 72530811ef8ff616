package app.http2;

import com.zhouyou.http.cache.model.CacheResult;

import t6.o_2;

/**
 * This drops the cache metadata and returns only the payload, which may be null.
 */
public class CacheResultFunction<T> implements o_2<CacheResult<T>, T> {
    @Override
    public T apply(CacheResult<T> result) throws Exception {
        return result.data;
    }
}
