package app.http2;

import io.reactivex.Observable;

import t6.o_2;

/**
 * 异常转换
 */
public class ErrorResumeFunction<T> implements o_2<Throwable, Observable<T>> {

    /**
     * Every upstream error is passed on as an error, never as a value, after conversion by
     * handleException.
     */
    @Override
    public Observable<T> apply(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
        return Observable.error(h6.a_2.handleException(throwable));
    }
}
