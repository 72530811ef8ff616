package functions;

import io.reactivex.functions.Consumer;

/**
 * A consumer of values or errors, handed to {@code subscribe(..)} and to
 * {@link rx.RxErrorHandler#setErrorConsumer(ErrorConsumer)}. It is RxJava's {@link Consumer} under
 * the name the app uses.
 *
 * @param <T> the type of the value consumed
 */
public interface ErrorConsumer<T> extends Consumer<T> {
}
