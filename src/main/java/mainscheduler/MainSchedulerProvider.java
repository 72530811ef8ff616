package mainscheduler;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Hands out the scheduler that runs work on Android's main (UI) thread.
 */
public final class MainSchedulerProvider {

    private MainSchedulerProvider() {
    }

    /**
     * @return the main-thread scheduler ({@link AndroidSchedulers#mainThread()})
     */
    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    /**
     * Same scheduler as {@link #mainThread()}.
     */
    public static Scheduler get() {
        return mainThread();
    }
}
