package mainthread;

import io.reactivex.Scheduler;

import mainscheduler.MainSchedulerProvider;

/**
 * The scheduler for work that touches views: Android's main thread.
 */
public final class UiSchedulers {

    private UiSchedulers() {
    }

    /**
     * @return the main-thread scheduler, as {@link MainSchedulerProvider#mainThread()}
     */
    public static Scheduler mainThread() {
        return MainSchedulerProvider.mainThread();
    }
}
