/*
 * Wraps a remote appointments API behind callback-style methods. Each request method maps its
 * input with a mapper, passes it to AppointmentApi together with a one-argument handler, and that
 * handler turns the returned ApiResult into an ApiResult of app-side data before calling the
 * caller's onResult. Success and Error pass through, and any other state becomes an Error. Loaded
 * service jobs and a cancel-success flag live in the shared MemoryCache from CacheHolder under
 * fixed string keys, so loadServiceJobs, clearServiceJobsCache, hasCancelSuccess and
 * clearCancelSuccess talk to each other only through that cache. A cached successful job list is
 * served without a request, so a fresh fetch needs clearServiceJobsCache to run first.
 */
package com.melvevio.appointments;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.data.remote.AppointmentApi;
import com.melvevio.networklibrary.melvevio.model.scheduling.AvailableTimesResponseModel;
import com.melvevio.networklibrary.melvevio.model.scheduling.CancelResponseModel;
import com.melvevio.networklibrary.melvevio.model.scheduling.RescheduleResponseModel;
import com.melvevio.networklibrary.melvevio.model.scheduling.ServiceAppointmentsModel;
import com.melvevio.network.util.ErrorMapper;
import com.melvevio.cache.CacheHolder;
import com.melvevio.cache.memory.MemoryCache;
import com.melvevio.appointment.data.AppointmentData;
import com.melvevio.appointment.data.AvailableTimesParamData;
import com.melvevio.appointment.data.AvailableTimesResponseData;
import com.melvevio.appointment.data.CancelParamData;
import com.melvevio.appointment.data.CancelResponseData;
import com.melvevio.appointment.data.RescheduleParamData;
import com.melvevio.repository.repo.BaseRepository;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Keeps no result data in its own fields, only lazy delegates. The job list and cancel flag sit in
 * the shared cache, so separate instances of this repository see the same stored values.
 */
public final class AppointmentRepository extends BaseRepository {
    /**
     * Each delegate is created in the constructor but runs its initializer only on the first
     * getter call; after that the getter returns the same object for the life of this instance.
     */
    private final Lazy appointmentsApi$delegate;
    private final Lazy appointmentDataMapper$delegate;
    private final Lazy availableTimesParamDataMapper$delegate;
    private final Lazy availableTimesToRescheduleResponseDataMapper$delegate;
    private final Lazy rescheduleParamMapper$delegate;
    private final Lazy rescheduleResponseMapper$delegate;
    private final Lazy cancelParamMapper$delegate;
    private final Lazy cancelResponseMapper$delegate;

    /**
     * Property references ordered to match the delegate fields: index 0 is appointmentsApi and
     * index 7 is cancelResponseMapper. Each private getter below reads the entry at its own index,
     * so the order here must match those getters.
     */
    static final /* synthetic */ KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppointmentRepository.class), "appointmentsApi", "getAppointmentsApi()Lcom/melvevio/networklibrary/melvevio/apis/ServiceAppointmentsApi;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppointmentRepository.class), "appointmentDataMapper", "getAppointmentDataMapper()Lcom/melvevio/repository/repo/appointments/ServiceAppointmentsDataMapper;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppointmentRepository.class), "availableTimesParamDataMapper", "getAvailableTimesParamDataMapper()Lcom/melvevio/repository/repo/appointments/AvailableTimesParamDataMapper;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppointmentRepository.class), "availableTimesToRescheduleResponseDataMapper", "getAvailableTimesToRescheduleResponseDataMapper()Lcom/melvevio/repository/repo/appointments/AvailableTimesResponseDataMapper;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppointmentRepository.class), "rescheduleParamMapper", "getRescheduleParamMapper()Lcom/melvevio/repository/repo/appointments/RescheduleParamDataMapper;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppointmentRepository.class), "rescheduleResponseMapper", "getRescheduleResponseMapper()Lcom/melvevio/repository/repo/appointments/RescheduleResponseDataMapper;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppointmentRepository.class), "cancelParamMapper", "getCancelParamMapper()Lcom/melvevio/repository/repo/appointments/CancelParamDataMapper;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppointmentRepository.class), "cancelResponseMapper", "getCancelResponseMapper()Lcom/melvevio/repository/repo/appointments/CancelResponseDataMapper;"))};

    public AppointmentRepository() {
        // NONE adds no locking to the delegates, so the first access to each getter should come
        // from a single thread; concurrent first access is not guarded.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.appointmentsApi$delegate = LazyKt.lazy(mode, AppointmentsApiInitializer.INSTANCE);
        this.appointmentDataMapper$delegate = LazyKt.lazy(mode, AppointmentDataMapperInitializer.INSTANCE);
        this.availableTimesParamDataMapper$delegate = LazyKt.lazy(mode, AvailableTimesParamDataMapperInitializer.INSTANCE);
        this.availableTimesToRescheduleResponseDataMapper$delegate = LazyKt.lazy(mode, AvailableTimesResponseDataMapperInitializer.INSTANCE);
        this.rescheduleParamMapper$delegate = LazyKt.lazy(mode, RescheduleParamMapperInitializer.INSTANCE);
        this.rescheduleResponseMapper$delegate = LazyKt.lazy(mode, RescheduleResponseMapperInitializer.INSTANCE);
        this.cancelParamMapper$delegate = LazyKt.lazy(mode, CancelParamMapperInitializer.INSTANCE);
        this.cancelResponseMapper$delegate = LazyKt.lazy(mode, CancelResponseMapperInitializer.INSTANCE);
    }

    /**
     * Zero-argument factory, shared as a single INSTANCE, that builds the AppointmentApi when the
     * delegate is first read.
     */
    static final class AppointmentsApiInitializer extends Lambda<AppointmentApi> implements Function0<AppointmentApi> {
        public static final AppointmentsApiInitializer INSTANCE = new AppointmentsApiInitializer();

        AppointmentsApiInitializer() {
            // Arity 0 matches Function0; the mapper initializers below follow the same pattern.
            super(0);
        }

        @Override
        public final AppointmentApi invoke() {
            return new AppointmentApi();
        }
    }

    /**
     * Sends a cancel request. The parameters are mapped by the cancel parameter mapper, and the
     * handler maps the reply and calls onResult once for each result the API delivers. Only a
     * successful reply sets the cancel flag in the shared cache.
     */
    public final void cancelAppointment(io.reactivex.disposables.CompositeDisposable compositeDisposable, CancelParamData cancelParamData, Function1<? super ApiResult<CancelResponseData>, Unit> onResult) {
        timber.log.Timber.d("Cancel Appointment: Param Data: " + cancelParamData);
        // A local class, so it captures onResult and the enclosing repository and can reach
        // getCancelResponseMapper when the reply arrives.
        final class CancelResultHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object result) {
                // The argument is cast to ApiResult without checking, so the API must pass an
                // ApiResult here or a ClassCastException is thrown.
                handle((ApiResult) result);
                return Unit.INSTANCE;
            }

            public final void handle(ApiResult<CancelResponseModel> resultState) {
                ApiResult<CancelResponseData> mapped;
                if (resultState instanceof ApiResult.Success) {
                    ApiResult.Success<CancelResponseModel> success = (ApiResult.Success<CancelResponseModel>) resultState;
                    timber.log.Timber.d("Cancel Appointment: Success Data: " + success.getData());
                    // The success payload is converted to CancelResponseData by the response
                    // mapper; that mapper runs on whatever thread delivers the reply.
                    mapped = new ApiResult.Success<>(getCancelResponseMapper().map(success.getData()));
                } else if (resultState instanceof ApiResult.Error) {
                    ApiResult.Error<CancelResponseModel> error = (ApiResult.Error<CancelResponseModel>) resultState;
                    timber.log.Timber.d("Cancel Appointment: Error Data: " + error.getError());
                    // The original error object is kept and the null second argument replaces any
                    // payload, so callers get no model data on failure.
                    mapped = new ApiResult.Error<>(error.getError(), null);
                } else {
                    timber.log.Timber.d("Cancel Appointment: Unknown Data: " + resultState);
                    // Any state that is neither Success nor Error becomes an Error built by
                    // ErrorMapper from a generic exception, so onResult only ever sees Success or
                    // Error.
                    mapped = new ApiResult.Error<>(ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
                }
                // The flag is stored only when the request succeeds
                if (mapped instanceof ApiResult.Success) {
                    // The value is Boolean.TRUE, but hasCancelSuccess checks only that the entry
                    // is non-null, so the stored value itself is never read back.
                    CacheHolder.instance.getCache().put("appointment.cancel.success", Boolean.TRUE);
                }
                // On success the flag is written before this call, so hasCancelSuccess() already
                // returns true inside onResult.
                onResult.invoke(mapped);
            }

            CancelResultHandler() {
                super(1);
            }
        }
        // The parameter mapper runs before the request is made; if it throws, the exception leaves
        // cancelAppointment and no request is sent.
        getAppointmentsApi().cancelAppointment(compositeDisposable, getCancelParamMapper().map(cancelParamData), new CancelResultHandler());
    }

    /**
     * True once a successful cancel result has arrived, until clearCancelSuccess() runs.
     */
    public final boolean hasCancelSuccess() {
        // The entry is in the shared cache, so a flag set through one repository instance is
        // visible through every other one.
        return CacheHolder.instance.getCache().get("appointment.cancel.success") != null;
    }

    /**
     * Builds the mapper that turns the service-appointments response into a list of
     * AppointmentData.
     */
    static final class AppointmentDataMapperInitializer extends Lambda<AppointmentListDataMapper> implements Function0<AppointmentListDataMapper> {
        public static final AppointmentDataMapperInitializer INSTANCE = new AppointmentDataMapperInitializer();

        AppointmentDataMapperInitializer() {
            super(0);
        }

        @Override
        public final AppointmentListDataMapper invoke() {
            return new AppointmentListDataMapper();
        }
    }

    /**
     * Loads the site's service jobs. For example, on a first call with an empty cache it fetches,
     * stores the mapped result, then calls onResult. A second call after a Success calls onResult
     * at once from the cache with no request. After an Error it fetches again.
     */
    public final void loadServiceJobs(io.reactivex.disposables.CompositeDisposable compositeDisposable, Function1<? super ApiResult<List<AppointmentData>>, Unit> onResult) {
        // The cast is unchecked; in this class the key is written only by the handler below,
        // always with an ApiResult of an AppointmentData list.
        ApiResult<List<AppointmentData>> cached = (ApiResult<List<AppointmentData>>) CacheHolder.instance.getCache().get("auth.appointment.serviceJobsForSite");
        // A stored successful result is served without a network call
        if (cached == null || !(cached instanceof ApiResult.Success)) {
            final class ServiceJobsResultHandler extends Lambda implements Function1 {
                @Override
                public Object invoke(Object result) {
                    handle((ApiResult) result);
                    return Unit.INSTANCE;
                }

                public final void handle(ApiResult<ServiceAppointmentsModel> remoteResponse) {
                    MemoryCache cache = CacheHolder.instance.getCache();
                    ApiResult<List<AppointmentData>> mapped;
                    if (remoteResponse instanceof ApiResult.Success) {
                        AppointmentListDataMapper mapper = getAppointmentDataMapper();
                        ApiResult.Success<ServiceAppointmentsModel> success = (ApiResult.Success<ServiceAppointmentsModel>) remoteResponse;
                        // The email is then set on these same list objects, and the list is
                        // cached, so later cached reads return these same AppointmentData
                        // instances, email included.
                        List<AppointmentData> appointments = mapper.map(success.getData()).getAppointments();
                        for (AppointmentData appointment : appointments) {
                            // Every appointment takes the response's customer email, which cancel
                            // and reschedule send. A null email is stored as "", so
                            // setCustomerEmail never receives null.
                            String customerEmail = success.getData().getCustomerEmail();
                            if (customerEmail == null) {
                                customerEmail = "";
                            }
                            appointment.setCustomerEmail(customerEmail);
                        }
                        mapped = new ApiResult.Success<>(appointments);
                    } else {
                        // Same mapping as the other handlers: keep the Error's error object, or
                        // build a generic Error for any other state.
                        mapped = remoteResponse instanceof ApiResult.Error
                                ? new ApiResult.Error<>(((ApiResult.Error<ServiceAppointmentsModel>) remoteResponse).getError(), null)
                                : new ApiResult.Error<>(ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
                    }
                    // Errors are stored as well, replacing any earlier entry under this key, even
                    // a previous Success.
                    cache.put("auth.appointment.serviceJobsForSite", mapped);
                    // onResult gets the value read back from the cache, not the local mapped
                    // value. If the cache returns null for the key, onResult is not called for
                    // this reply.
                    ApiResult<List<AppointmentData>> stored = (ApiResult<List<AppointmentData>>) CacheHolder.instance.getCache().get("auth.appointment.serviceJobsForSite");
                    if (stored != null) {
                        onResult.invoke(stored);
                    }
                }

                ServiceJobsResultHandler() {
                    super(1);
                }
            }
            // On a miss the result is delivered later through ServiceJobsResultHandler, after the
            // API reply arrives.
            getAppointmentsApi().fetchServiceJobs(compositeDisposable, new ServiceJobsResultHandler());
        } else {
            // On a hit the cached list is wrapped in a new Success and onResult runs right away,
            // before loadServiceJobs returns.
            onResult.invoke(new ApiResult.Success<>(((ApiResult.Success<List<AppointmentData>>) cached).getData()));
        }
    }

    /**
     * Builds the mapper that turns AvailableTimesParamData into the request object for the offers
     * call.
     */
    static final class AvailableTimesParamDataMapperInitializer extends Lambda<DateRangeDataMapper> implements Function0<DateRangeDataMapper> {
        public static final AvailableTimesParamDataMapperInitializer INSTANCE = new AvailableTimesParamDataMapperInitializer();

        AvailableTimesParamDataMapperInitializer() {
            super(0);
        }

        @Override
        public final DateRangeDataMapper invoke() {
            return new DateRangeDataMapper();
        }
    }

    /**
     * Requests available time slots. It has the same map, send, map and call-back shape as
     * cancelAppointment but reads and writes no cache, so every call makes a request.
     */
    public final void getAvailableTimes(io.reactivex.disposables.CompositeDisposable compositeDisposable, AvailableTimesParamData availableTimesParamData, Function1<? super ApiResult<AvailableTimesResponseData>, Unit> onResult) {
        timber.log.Timber.d("Get Available Times: Param Data: " + availableTimesParamData);
        final class AvailableTimesResultHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object result) {
                handle((ApiResult) result);
                return Unit.INSTANCE;
            }

            public final void handle(ApiResult<AvailableTimesResponseModel> resultState) {
                ApiResult<AvailableTimesResponseData> mapped;
                if (resultState instanceof ApiResult.Success) {
                    ApiResult.Success<AvailableTimesResponseModel> success = (ApiResult.Success<AvailableTimesResponseModel>) resultState;
                    timber.log.Timber.d("Get Available Times: Success Data: " + success.getData());
                    // DayAvailabilityDataMapper turns the response model into
                    // AvailableTimesResponseData.
                    mapped = new ApiResult.Success<>(getAvailableTimesToRescheduleResponseDataMapper().map(success.getData()));
                } else if (resultState instanceof ApiResult.Error) {
                    ApiResult.Error<AvailableTimesResponseModel> error = (ApiResult.Error<AvailableTimesResponseModel>) resultState;
                    timber.log.Timber.d("Get Available Times: Error Data: " + error.getError());
                    mapped = new ApiResult.Error<>(error.getError(), null);
                } else {
                    timber.log.Timber.d("Get Available Times: Unknown Error Data: " + resultState);
                    // Non-Success, non-Error states become a generic mapped Error, the same as in
                    // the cancel handler.
                    mapped = new ApiResult.Error<>(ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
                }
                // Nothing is stored, so results are not reused between calls.
                onResult.invoke(mapped);
            }

            AvailableTimesResultHandler() {
                super(1);
            }
        }
        // The parameter mapper runs before the request, so a mapping exception reaches the caller
        // and no request is made.
        getAppointmentsApi().fetchAppointmentOffers(compositeDisposable, getAvailableTimesParamDataMapper().map(availableTimesParamData), new AvailableTimesResultHandler());
    }

    /**
     * Builds the mapper used for available-times responses.
     */
    static final class AvailableTimesResponseDataMapperInitializer extends Lambda<DayAvailabilityDataMapper> implements Function0<DayAvailabilityDataMapper> {
        public static final AvailableTimesResponseDataMapperInitializer INSTANCE = new AvailableTimesResponseDataMapperInitializer();

        AvailableTimesResponseDataMapperInitializer() {
            super(0);
        }

        @Override
        public final DayAvailabilityDataMapper invoke() {
            return new DayAvailabilityDataMapper();
        }
    }

    /**
     * Removes the stored job list whether it holds a Success or an Error, so the next
     * loadServiceJobs always makes a request.
     */
    public final void clearServiceJobsCache() {
        CacheHolder.instance.getCache().remove("auth.appointment.serviceJobsForSite");
    }

    /**
     * Builds the mapper that turns RescheduleParamData into the request sent by
     * rescheduleAppointment.
     */
    static final class RescheduleParamMapperInitializer extends Lambda<AppointmentDetailsDataMapper> implements Function0<AppointmentDetailsDataMapper> {
        public static final RescheduleParamMapperInitializer INSTANCE = new RescheduleParamMapperInitializer();

        RescheduleParamMapperInitializer() {
            super(0);
        }

        @Override
        public final AppointmentDetailsDataMapper invoke() {
            return new AppointmentDetailsDataMapper();
        }
    }

    /**
     * After this call hasCancelSuccess returns false until another cancel reply succeeds.
     */
    public final void clearCancelSuccess() {
        CacheHolder.instance.getCache().remove("appointment.cancel.success");
    }

    /**
     * Builds the mapper that converts reschedule response models for onResult.
     */
    static final class RescheduleResponseMapperInitializer extends Lambda<CodeValueDataMapper> implements Function0<CodeValueDataMapper> {
        public static final RescheduleResponseMapperInitializer INSTANCE = new RescheduleResponseMapperInitializer();

        RescheduleResponseMapperInitializer() {
            super(0);
        }

        @Override
        public final CodeValueDataMapper invoke() {
            return new CodeValueDataMapper();
        }
    }

    /**
     * Sends a reschedule request. Parameters go through AppointmentDetailsDataMapper and success
     * payloads through CodeValueDataMapper; it writes nothing to the cache and leaves the cancel
     * flag as it is.
     */
    public final void rescheduleAppointment(io.reactivex.disposables.CompositeDisposable compositeDisposable, RescheduleParamData rescheduleParamData, Function1<? super ApiResult<CancelResponseData>, Unit> onResult) {
        timber.log.Timber.d("Reschedule Appointment: Param Data: " + rescheduleParamData);
        final class RescheduleResultHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object result) {
                handle((ApiResult) result);
                return Unit.INSTANCE;
            }

            public final void handle(ApiResult<RescheduleResponseModel> resultState) {
                ApiResult<CancelResponseData> mapped;
                if (resultState instanceof ApiResult.Success) {
                    ApiResult.Success<RescheduleResponseModel> success = (ApiResult.Success<RescheduleResponseModel>) resultState;
                    timber.log.Timber.d("Reschedule Appointment: Success Data: "
                            + success.getData());
                    // The reschedule model is mapped into the same result type that
                    // cancelAppointment uses, so callers handle both replies with one data class.
                    mapped = new ApiResult.Success<>(getRescheduleResponseMapper().map(success.getData()));
                } else if (resultState instanceof ApiResult.Error) {
                    ApiResult.Error<RescheduleResponseModel> error = (ApiResult.Error<RescheduleResponseModel>) resultState;
                    timber.log.Timber.d("Reschedule Appointment: Error Data: " + error.getError());
                    mapped = new ApiResult.Error<>(error.getError(), null);
                } else {
                    timber.log.Timber.d("Reschedule Appointment: Unknown Error Data: " + resultState);
                    // Other states become a generic mapped Error, so onResult only sees Success or
                    // Error here too.
                    mapped = new ApiResult.Error<>(ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
                }
                onResult.invoke(mapped);
            }

            RescheduleResultHandler() {
                super(1);
            }
        }
        // Mapping the parameters happens before the request, as in the other request methods.
        getAppointmentsApi().rescheduleAppointment(compositeDisposable, getRescheduleParamMapper().map(rescheduleParamData), new RescheduleResultHandler());
    }

    /**
     * Builds the mapper that turns CancelParamData into the cancel request.
     */
    static final class CancelParamMapperInitializer extends Lambda<AppointmentTypeDataMapper> implements Function0<AppointmentTypeDataMapper> {
        public static final CancelParamMapperInitializer INSTANCE = new CancelParamMapperInitializer();

        CancelParamMapperInitializer() {
            super(0);
        }

        @Override
        public final AppointmentTypeDataMapper invoke() {
            return new AppointmentTypeDataMapper();
        }
    }

    /**
     * The first call runs AppointmentsApiInitializer; later calls return the stored AppointmentApi
     * without making a new one.
     */
    private final AppointmentApi getAppointmentsApi() {
        Lazy lazy = this.appointmentsApi$delegate;
        KProperty property = delegatedProperties[0];
        return (AppointmentApi) lazy.getValue();
    }

    /**
     * Builds the mapper that turns cancel response models into CancelResponseData.
     */
    static final class CancelResponseMapperInitializer extends Lambda<ReferenceDataMapper> implements Function0<ReferenceDataMapper> {
        public static final CancelResponseMapperInitializer INSTANCE = new CancelResponseMapperInitializer();

        CancelResponseMapperInitializer() {
            super(0);
        }

        @Override
        public final ReferenceDataMapper invoke() {
            return new ReferenceDataMapper();
        }
    }

    /**
     * Reads index 1 of the property table; the list mapper is created on first use and reused
     * after that.
     */
    private final AppointmentListDataMapper getAppointmentDataMapper() {
        Lazy lazy = this.appointmentDataMapper$delegate;
        KProperty property = delegatedProperties[1];
        return (AppointmentListDataMapper) lazy.getValue();
    }

    /**
     * Index 2; returns the lazily created mapper for available-times parameters.
     */
    private final DateRangeDataMapper getAvailableTimesParamDataMapper() {
        Lazy lazy = this.availableTimesParamDataMapper$delegate;
        KProperty property = delegatedProperties[2];
        return (DateRangeDataMapper) lazy.getValue();
    }

    /**
     * Index 3; returns the lazily created mapper for available-times responses.
     */
    private final DayAvailabilityDataMapper getAvailableTimesToRescheduleResponseDataMapper() {
        Lazy lazy = this.availableTimesToRescheduleResponseDataMapper$delegate;
        KProperty property = delegatedProperties[3];
        return (DayAvailabilityDataMapper) lazy.getValue();
    }

    /**
     * Index 4; returns the lazily created mapper for reschedule parameters.
     */
    private final AppointmentDetailsDataMapper getRescheduleParamMapper() {
        Lazy lazy = this.rescheduleParamMapper$delegate;
        KProperty property = delegatedProperties[4];
        return (AppointmentDetailsDataMapper) lazy.getValue();
    }

    /**
     * Index 5; returns the lazily created mapper for reschedule responses.
     */
    private final CodeValueDataMapper getRescheduleResponseMapper() {
        Lazy lazy = this.rescheduleResponseMapper$delegate;
        KProperty property = delegatedProperties[5];
        return (CodeValueDataMapper) lazy.getValue();
    }

    /**
     * Index 6; returns the lazily created mapper for cancel parameters.
     */
    private final AppointmentTypeDataMapper getCancelParamMapper() {
        Lazy lazy = this.cancelParamMapper$delegate;
        KProperty property = delegatedProperties[6];
        return (AppointmentTypeDataMapper) lazy.getValue();
    }

    /**
     * Index 7; returns the lazily created mapper for cancel responses, first called from the
     * cancel handler on a successful reply.
     */
    private final ReferenceDataMapper getCancelResponseMapper() {
        Lazy lazy = this.cancelResponseMapper$delegate;
        KProperty property = delegatedProperties[7];
        return (ReferenceDataMapper) lazy.getValue();
    }
}
