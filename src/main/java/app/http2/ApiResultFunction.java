package app.http2;

import com.zhouyou.http.model.ApiResult;

import io.reactivex.functions.Function;

/**
 * This unwraps the payload. A result that fails the check becomes a ServerException carrying its
 * code and message.
 */
public class ApiResultFunction<T> implements Function<ApiResult<T>,T> {
    @Override
    public T apply(@io.reactivex.annotations.NonNull ApiResult<T> apiResult) throws Exception {
       if (!com.zhouyou.http.exception.ApiException.isOk(apiResult))throw new com.zhouyou.http.exception.ServerException(apiResult.getCode(),apiResult.getMsg());
       return apiResult.getData();
    }
}
