/*
 * On any throwable, ApiException.handleException converts it and the result is re-emitted through
 * Observable.error, so subscribers only see converted exceptions.
 */
package app.http2;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

/**
 * 异常转换
 */
public class ErrorResumeFunction<T> implements Function<Throwable, Observable<T>> {

    @Override
    public Observable<T> apply(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
        return Observable.error(com.zhouyou.http.exception.ApiException.handleException(throwable));
    }
}
