/*
 * Sets the threads for a Single: applyIoScheduler subscribes on the RxJava IO pool and routes
 * results to the Android main thread, so BaseApiService callbacks run on the main thread.
 */
package com.melvevio.data.base;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class SchedulerUtils {

    public static final <T> Single<T> applyIoScheduler(Single<T> $this$applyIoScheduler) {
        Scheduler io = Schedulers.io();
        return applyScheduler($this$applyIoScheduler, io);
    }

    // Subscribes on the given scheduler and delivers results on the main thread.
    private static final <T> Single<T> applyScheduler(Single<T> $this$applyScheduler, Scheduler scheduler) {
        // observeOn affects only what comes after it, so the handlers that execute subscribes run
        // on the main thread.
        Single<T> scheduled = $this$applyScheduler.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
        return scheduled;
    }
}
