package schedulers;

import io.reactivex.Scheduler;

import ioscheduler.IoSchedulerProvider;

/**
 * The scheduler for background work that may block (reading streams, files).
 */
public final class WorkSchedulers {

    private WorkSchedulers() {
    }

    /**
     * @return the io scheduler, as {@link IoSchedulerProvider#io()}
     */
    public static Scheduler background() {
        return IoSchedulerProvider.io();
    }
}
