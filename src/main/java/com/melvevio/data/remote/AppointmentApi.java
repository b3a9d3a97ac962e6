/*
 * Scheduling calls for service appointments: listing service jobs, fetching offered times,
 * rescheduling and cancelling. Each method null-checks its inputs and passes one service request,
 * the caller's disposable and the callback to the inherited execute.
 */
package com.melvevio.data.remote;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.data.base.BaseApiService;
import com.melvevio.networklibrary.melvevio.model.scheduling.AvailableTimesParamModel;
import com.melvevio.networklibrary.melvevio.model.scheduling.AvailableTimesResponseModel;
import com.melvevio.networklibrary.melvevio.model.scheduling.CancelParamModel;
import com.melvevio.networklibrary.melvevio.model.scheduling.CancelResponseModel;
import com.melvevio.networklibrary.melvevio.model.scheduling.RescheduleParamModel;
import com.melvevio.networklibrary.melvevio.model.scheduling.RescheduleResponseModel;
import com.melvevio.networklibrary.melvevio.model.scheduling.ServiceAppointmentsModel;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AppointmentApi extends BaseApiService {
    /**
     * Unlike most calls in this package, cancel, offers and reschedule pass only the path and the
     * body, with no content-type strings.
     */
    public final void cancelAppointment(CompositeDisposable disposable, CancelParamModel param, Function1<? super ApiResult<CancelResponseModel>, Unit> function1) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        Intrinsics.checkNotNullParameter(param, "param");
        Intrinsics.checkNotNullParameter(function1, "onResult");
        execute(disposable, getApiService().cancelAppointment("/api/v2/auth/appointment/cancel", param), function1);
    }

    /**
     * The param model is the request body, and the reply comes back as AvailableTimesResponseModel
     * through onResult.
     */
    public final void fetchAppointmentOffers(CompositeDisposable compositeDisposable, AvailableTimesParamModel param, Function1<? super ApiResult<AvailableTimesResponseModel>, Unit> function1) {
        Intrinsics.checkNotNullParameter(compositeDisposable, "disposable");
        Intrinsics.checkNotNullParameter(param, "param");
        Intrinsics.checkNotNullParameter(function1, "onResult");
        execute(compositeDisposable, getApiService().fetchAppointmentOffers("/api/v2/auth/appointment/offers", param), function1);
    }

    /**
     * No body is sent: only the path and one application/json string are passed, and no argument
     * here selects the site.
     */
    public final void fetchServiceJobs(CompositeDisposable disposable, Function1<? super ApiResult<ServiceAppointmentsModel>, Unit> function1) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        Intrinsics.checkNotNullParameter(function1, "onResult");
        execute(disposable, getApiService().fetchServiceJobs("/api/v2/auth/appointment/serviceJobsForSite", "application/json"), function1);
    }

    /**
     * Same shape as cancelAppointment: the path plus the param body, with the result delivered to
     * the callback registered on disposable.
     */
    public final void rescheduleAppointment(CompositeDisposable disposable, RescheduleParamModel param, Function1<? super ApiResult<RescheduleResponseModel>, Unit> function1) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        Intrinsics.checkNotNullParameter(param, "param");
        Intrinsics.checkNotNullParameter(function1, "onResult");
        execute(disposable, getApiService().rescheduleAppointment("/api/v2/auth/appointment/reschedule", param), function1);
    }
}
