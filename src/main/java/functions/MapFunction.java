package functions;

import io.reactivex.functions.Function;

/**
 * A mapping step for {@code Observable.map(..)}: turns one upstream value into the value passed
 * downstream. It is RxJava's {@link Function} under the name the app uses.
 *
 * @param <T> the upstream value type
 * @param <R> the mapped value type
 */
public interface MapFunction<T, R> extends Function<T, R> {
}
