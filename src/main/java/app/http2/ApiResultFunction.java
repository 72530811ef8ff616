package app.http2;

import com.zhouyou.http.model.ApiResult;

import t6.o_2;

/**
 * This unwraps the payload. A result that fails the check becomes an h6.b_2 exception carrying its
 * code and message.
 */
public class ApiResultFunction<T> implements o_2<ApiResult<T>,T> {
    @Override
    public T apply(@io.reactivex.annotations.NonNull ApiResult<T> apiResult) throws Exception {
       if (!h6.a_2.isOk(apiResult))throw new h6.b_2(apiResult.getCode(),apiResult.getMsg());
       return apiResult.getData();
    }
}
