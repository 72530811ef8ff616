package rx;

import functions.ErrorConsumer;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Installs the app-wide handler for RxJava errors that no subscriber receives (for example an
 * error after a stream was disposed), so they are handled instead of crashing the app.
 */
public final class RxErrorHandler {

    private RxErrorHandler() {
    }

    /**
     * Registers the consumer through {@link RxJavaPlugins#setErrorHandler}.
     *
     * @param consumer receives every undeliverable error
     */
    public static void setErrorConsumer(ErrorConsumer<Throwable> consumer) {
        RxJavaPlugins.setErrorHandler(consumer);
    }
}
