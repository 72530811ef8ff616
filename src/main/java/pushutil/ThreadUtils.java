package pushutil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs push set-up work on one background thread, in the order it is handed in.
 */
public class ThreadUtils {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "push-worker");
        thread.setDaemon(true);
        return thread;
    });

    private ThreadUtils() {
    }

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
