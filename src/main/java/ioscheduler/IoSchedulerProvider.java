package ioscheduler;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Hands out RxJava's io scheduler, the thread pool for blocking file and network work.
 */
public final class IoSchedulerProvider {

    private IoSchedulerProvider() {
    }

    /**
     * @return the shared io scheduler ({@link Schedulers#io()})
     */
    public static Scheduler io() {
        return Schedulers.io();
    }

    /**
     * Same scheduler as {@link #io()}.
     */
    public static Scheduler get() {
        return io();
    }
}
