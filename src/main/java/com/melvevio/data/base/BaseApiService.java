/*
 * Base for the endpoint classes. Each instance lazily holds one API service and runs calls through
 * execute, which moves the request to the IO scheduler and delivers the outcome on the main thread
 * as Success or Error to onResult. execute also registers the subscription in the caller's
 * CompositeDisposable, so disposing that drops pending callbacks.
 */
package com.melvevio.data.base;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.api.service.MelveVioApiService;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class BaseApiService {

    private final Lazy apiService$delegate;

    public final <T> void execute(CompositeDisposable disposable, Single<T> api, Function1<? super ApiResult<T>, Unit> onResult) {
        disposable.add(SchedulerUtils.applyIoScheduler(api).subscribe(new ResponseHandler(onResult), new ErrorHandler(onResult)));
    }

    public final MelveVioApiService getApiService() {
        return (MelveVioApiService) this.apiService$delegate.getValue();
    }

    public BaseApiService() {
        // The service is not built until the first getApiService call.
        this.apiService$delegate = LazyKt.lazy(ApiServiceProvider.INSTANCE);
    }
}
