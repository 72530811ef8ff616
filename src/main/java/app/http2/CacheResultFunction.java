/*
 * Maps a CacheResult to its data field, so downstream operators receive only the payload.
 */
package app.http2;

import com.zhouyou.http.cache.model.CacheResult;

import io.reactivex.functions.Function;

public class CacheResultFunction<T> implements Function<CacheResult<T>, T> {
    @Override
    public T apply(CacheResult<T> result) throws Exception {
        return result.data;
    }
}
