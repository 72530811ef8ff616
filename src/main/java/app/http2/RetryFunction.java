/*
 * Shaped as a retryWhen handler: each upstream error is paired with an attempt number from 1 to
 * maxRetries + 1. Each pair then either waits on a timer, whose emission resubscribes, or ends the
 * stream with that error. Only these are retried: connection failures, socket or general timeouts,
 * and ApiException codes 1002 or 1005. The wait grows linearly with the attempt number.
 */
package app.http2;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import io.reactivex.functions.Function;

/**
 *  重试机制
 */
public class RetryFunction implements Function<Observable<? extends Throwable>,Observable<?>> {


    /**
     * These defaults are always overwritten, because the single constructor sets all three fields.
     */
    private int maxRetries = 0;
    private long delayMillis = 500;
    private long increaseMillis = 3000;

    public RetryFunction(int maxRetries, long delayMillis, long increaseMillis) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
        this.increaseMillis = increaseMillis;
    }

    @Override
    public Observable<?> apply(Observable<? extends Throwable> throwableObservable) throws Exception {
      // zipWith stops pairing after maxRetries + 1 errors, so the range bounds the attempts. With
      // maxRetries at 0, the first error is paired with 1 and rethrown at once.
      return throwableObservable.zipWith(Observable.range(1, maxRetries + 1), new io.reactivex.functions.BiFunction<Throwable, Integer, RetryInfo>() {
            @Override
            public RetryInfo apply(Throwable throwable, Integer retryCount) throws Exception {
                return new RetryInfo(throwable, retryCount);
            }
        }).flatMap(new Function<RetryInfo, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(RetryInfo retryInfo) throws Exception {
                if (retryInfo.retryCount>1)  com.zhouyou.http.utils.HttpLog.i("重试次数：" + retryInfo.retryCount);
                int code = 0;
                if (retryInfo.throwable instanceof  com.zhouyou.http.exception.ApiException) code = ((com.zhouyou.http.exception.ApiException) retryInfo.throwable).getCode();
                if ((retryInfo.throwable instanceof ConnectException ||
                        retryInfo.throwable instanceof SocketTimeoutException|| code == 1002
                ||code == 1005
                        || retryInfo.throwable instanceof SocketTimeoutException
                        || retryInfo.throwable instanceof TimeoutException)
                        && retryInfo.retryCount < maxRetries + 1) {
                    // The delay is delayMillis plus (count - 1) times increaseMillis. With 500 and
                    // 3000, attempts 1, 2 and 3 wait 500, 3500 and 6500 ms.
                    return Observable.timer(delayMillis + (retryInfo.retryCount - 1) * increaseMillis, TimeUnit.MILLISECONDS);
                }
                // Errors of any other kind, or a matching error on the last paired attempt, end
                // the stream with the original throwable.
                return Observable.error(retryInfo.throwable);
            }
        });
    }

    /**
     * 利用对象封装参数
     */
    private class RetryInfo {
        private int retryCount;
        private Throwable throwable;

        public RetryInfo(Throwable throwable, int retryCount) {
            this.retryCount = retryCount;
            this.throwable = throwable;
        }
    }
}
