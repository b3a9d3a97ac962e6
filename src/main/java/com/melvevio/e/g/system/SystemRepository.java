/*
 * Loads alarm history, complete system info and the customer's system list from AlarmSystemApi,
 * and starts, extends or ends test mode, handing each outcome to the caller's onResult callback as
 * an ApiResult. Each request receives the caller's CompositeDisposable, and network models are
 * turned into domain data by mappers built lazily on first use, with API errors translated by
 * ErrorMapper. The three loaders first look in the shared CacheHolder memory cache under a fixed
 * string key and skip the network only when the cached value is a Success holding data.
 * clearAlarmHistory and clearCustomerAllSystemInfo drop two of those keys so the next load
 * refetches, while the test mode calls do not touch the cache.
 */
package com.melvevio.e.g.system;

import com.melvevio.commons.api.ApiError;
import com.melvevio.commons.states.ApiResult;
import com.melvevio.data.remote.AlarmSystemApi;
import com.melvevio.networklibrary.melvevio.model.GenericResponseModel;
import com.melvevio.networklibrary.melvevio.model.alarmhistory.AlarmHistoryModel;
import com.melvevio.networklibrary.melvevio.model.alarmhistory.CompleteSystemInfoModel;
import com.melvevio.networklibrary.melvevio.model.alarmhistory.CustomerSystem;
import com.melvevio.networklibrary.melvevio.model.alarmhistory.EndTestModeResponseModel;
import com.melvevio.networklibrary.melvevio.model.alarmhistory.StartTestModeResponseModel;
import com.melvevio.cache.CacheHolder;
import com.melvevio.cache.memory.MemoryCache;
import com.melvevio.errors.ErrorMapper;
import com.melvevio.data.GenericResponseData;
import com.melvevio.model.systeminfo.AlarmHistoryData;
import com.melvevio.model.systeminfo.CompleteSystemInfoData;
import com.melvevio.model.systeminfo.CustomerSystemData;
import com.melvevio.model.systeminfo.EndTestModeParamData;
import com.melvevio.model.systeminfo.EndTestModeResponseData;
import com.melvevio.model.systeminfo.ExtendTestModeParamData;
import com.melvevio.model.systeminfo.StartTestModeParamData;
import com.melvevio.model.systeminfo.StartTestModeResponseData;
import com.melvevio.repository.repo.BaseRepository;
import com.melvevio.repository.repo.GenericResponseDataMapper;

import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class SystemRepository extends BaseRepository {

    /**
     * Each lazy below builds its object on the first getValue call through its factory's static
     * instance; NONE mode takes no lock, so if two threads reach one of these first at the same
     * moment each may build its own instance.
     */
    private final Lazy<AlarmSystemApi> systemApi = LazyKt.lazy(LazyThreadSafetyMode.NONE, SystemApiFactory.instance);
    private final Lazy<CustomerMapper> completeSystemInfoMapper = LazyKt.lazy(LazyThreadSafetyMode.NONE, CompleteSystemInfoMapperFactory.instance);
    private final Lazy<CustomerSystemDataMapper> customerSystemDataMapper = LazyKt.lazy(LazyThreadSafetyMode.NONE, CustomerSystemDataMapperFactory.instance);
    private final Lazy<NoteMapper> startTestModeParamMapper = LazyKt.lazy(LazyThreadSafetyMode.NONE, StartTestModeParamMapperFactory.instance);
    private final Lazy<ItemMapper> startTestModeResponseMapper = LazyKt.lazy(LazyThreadSafetyMode.NONE, StartTestModeResponseMapperFactory.instance);
    private final Lazy<ContactMapper> endTestModeParamMapper = LazyKt.lazy(LazyThreadSafetyMode.NONE, EndTestModeParamMapperFactory.instance);
    private final Lazy<ReferenceMapper> endTestModeResponseMapper = LazyKt.lazy(LazyThreadSafetyMode.NONE, EndTestModeResponseMapperFactory.instance);
    private final Lazy<LinkMapper> extendTestModeParamMapper = LazyKt.lazy(LazyThreadSafetyMode.NONE, ExtendTestModeParamMapperFactory.instance);
    private final Lazy<GenericResponseDataMapper> extendTestModeResponseMapper = LazyKt.lazy(LazyThreadSafetyMode.NONE, ExtendTestModeResponseMapperFactory.instance);
    /**
     * Uses the default synchronized lazy mode, unlike the fields above, so concurrent first access
     * still yields a single RemoteMapper.
     */
    private final Lazy<RemoteMapper> alarmHistoryMapper = LazyKt.lazy(AlarmHistoryMapperFactory.instance);


    /**
     * Serves cached alarm history when the check below passes; otherwise fetches it, maps it with
     * RemoteMapper, caches it only on success and passes it to onResult.
     */
    public final void loadAlarmHistory(io.reactivex.disposables.CompositeDisposable disposable, Function1<? super ApiResult<AlarmHistoryData>, Unit> onResult) {
        // The cast assumes the entry under this key was stored as ApiResult<AlarmHistoryData>, as
        // the callback below stores it; a null result means nothing is cached yet.
        ApiResult<AlarmHistoryData> dataApiResult = (ApiResult<AlarmHistoryData>) CacheHolder.INSTANCE.getCache().get("system.alarmHistoryEvents");
        // A cached success is only reused when it holds rows
        if (dataApiResult != null && (dataApiResult instanceof ApiResult.Success
                && ((ApiResult.Success<AlarmHistoryData>) dataApiResult).getData().getRows() != null
                && !((ApiResult.Success<AlarmHistoryData>) dataApiResult).getData().getRows().isEmpty())) {
            onResult.invoke(dataApiResult);
        } else {
            // Calls the $default variant of fetchHistory: mask 2 flags the second parameter, so
            // the null passed for it is replaced by that parameter's Kotlin default value.
            AlarmSystemApi.fetchHistory$default(getSystemApi(), disposable, null, new Function1<ApiResult<AlarmHistoryModel>, Unit>() {
                @Override
                public Unit invoke(ApiResult<AlarmHistoryModel> resultState) {
                    ApiResult<AlarmHistoryData> mapResponse;
                    if (resultState instanceof ApiResult.Success) {
                        AlarmHistoryModel data = ((ApiResult.Success<AlarmHistoryModel>) resultState).getData();
                        mapResponse = new ApiResult.Success<AlarmHistoryData>(getAlarmHistoryMapper().toDomain(data));
                    } else if (resultState instanceof ApiResult.Error) {
                        // API errors are translated by ErrorMapper; the second Error argument, the
                        // data, is left null.
                        mapResponse = new ApiResult.Error<AlarmHistoryData>(ErrorMapper.INSTANCE.getMelveVioApiError(((ApiResult.Error<AlarmHistoryModel>) resultState).getApiError()), null);
                    } else {
                        // Any other state, such as Loading, is reported as an Error with a
                        // default-constructed ApiError rather than passed through.
                        mapResponse = new ApiResult.Error<AlarmHistoryData>(new ApiError(), null);
                    }
                    // Only successes are cached, so after an Error the next call goes to the
                    // network again; a Success with no rows is stored but fails the reuse check
                    // above, so it is refetched and overwritten.
                    if (mapResponse instanceof ApiResult.Success) {
                        CacheHolder.INSTANCE.getCache().put("system.alarmHistoryEvents", mapResponse);
                    }
                    // onResult runs once per call, after the cache write, so code inside onResult
                    // already sees the new entry.
                    onResult.invoke(mapResponse);
                    return Unit.INSTANCE;
                }
            }, 2, null);
        }
    }

    /**
     * Removing the entry forces the next loadAlarmHistory to fetch, whatever value was cached.
     */
    public final void clearAlarmHistory() {
        CacheHolder.INSTANCE.getCache().remove("system.alarmHistoryEvents");
    }

    /**
     * Forces the next loadCustomerAllSystemInfo to fetch; the complete system info entry is stored
     * under its own key and is left as it is.
     */
    public final void clearCustomerAllSystemInfo() {
        CacheHolder.INSTANCE.getCache().remove("system.customerAllSystemInfo");
    }

    /**
     * Ends test mode: param is converted by ContactMapper, sent through clearTest, and the
     * response is sorted into Success, Error or Loading before reaching onResult.
     */
    public final void endTestMode(io.reactivex.disposables.CompositeDisposable disposable, EndTestModeParamData param, Function1<? super ApiResult<EndTestModeResponseData>, Unit> onResult) {
        getSystemApi().clearTest(disposable, getEndTestModeParamMapper().map(param), new Function1<ApiResult<EndTestModeResponseModel>, Unit>() {
            @Override
            public Unit invoke(ApiResult<EndTestModeResponseModel> resultState) {
                ApiResult<EndTestModeResponseData> d;
                // The error list is read only from a Success; for any other state it stays null,
                // so the first branch below cannot match.
                List<String> errors = resultState instanceof ApiResult.Success
                        ? ((ApiResult.Success<EndTestModeResponseModel>) resultState).getData().getErrors() : null;
                // A Success counts as success only when its body's error list is null or empty.
                // Example: errors [] gives a Success mapped by ReferenceMapper, while errors
                // ["E1","E2"] falls to the next branch.
                if (resultState instanceof ApiResult.Success && (errors == null || errors.isEmpty())) {
                    d = new ApiResult.Success<EndTestModeResponseData>(getEndTestModeResponseMapper().map(((ApiResult.Success<EndTestModeResponseModel>) resultState).getData()));
                } else if (resultState instanceof ApiResult.Success) {
                    List<String> list3 = ((ApiResult.Success<EndTestModeResponseModel>) resultState).getData().getErrors();
                    // Only the first message reaches ErrorMapper; the list is non-empty in this
                    // branch, so firstOrNull returns "E1" in the example above and "E2" is
                    // dropped.
                    ApiError e = ErrorMapper.INSTANCE.getMelveVioApiError(list3 != null ? CollectionsKt.firstOrNull(list3) : null);
                    d = new ApiResult.Error<EndTestModeResponseData>(e, null);
                } else if (resultState instanceof ApiResult.Error) {
                    d = new ApiResult.Error<EndTestModeResponseData>(ErrorMapper.INSTANCE.getMelveVioApiError(((ApiResult.Error<EndTestModeResponseModel>) resultState).getApiError()), null);
                } else {
                    // A state that is neither Success nor Error is forwarded as Loading carrying a
                    // new default EndTestModeResponseData.
                    d = new ApiResult.Loading<EndTestModeResponseData>(new EndTestModeResponseData());
                }
                onResult.invoke(d);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Extends test mode through modifyTest, using LinkMapper for the request and
     * GenericResponseDataMapper for a successful response, with the same four-way sorting as
     * endTestMode.
     */
    public final void extendTestMode(io.reactivex.disposables.CompositeDisposable disposable, ExtendTestModeParamData param, Function1<? super ApiResult<GenericResponseData>, Unit> onResult) {
        getSystemApi().modifyTest(disposable, getExtendTestModeParamMapper().map(param), new Function1<ApiResult<GenericResponseModel>, Unit>() {
            @Override
            public Unit invoke(ApiResult<GenericResponseModel> resultState) {
                ApiResult<GenericResponseData> d;
                List<String> errors = resultState instanceof ApiResult.Success
                        ? ((ApiResult.Success<GenericResponseModel>) resultState).getData().getErrors() : null;
                if (resultState instanceof ApiResult.Success && (errors == null || errors.isEmpty())) {
                    d = new ApiResult.Success<GenericResponseData>(getExtendTestModeResponseMapper().map(((ApiResult.Success<GenericResponseModel>) resultState).getData()));
                } else if (resultState instanceof ApiResult.Success) {
                    List<String> list2 = ((ApiResult.Success<GenericResponseModel>) resultState).getData().getErrors();
                    // Example: body errors ["X"] makes ErrorMapper receive "X", and the caller
                    // gets an Error with null data.
                    ApiError e = ErrorMapper.INSTANCE.getMelveVioApiError(list2 != null ? CollectionsKt.firstOrNull(list2) : null);
                    d = new ApiResult.Error<GenericResponseData>(e, null);
                } else if (resultState instanceof ApiResult.Error) {
                    d = new ApiResult.Error<GenericResponseData>(ErrorMapper.INSTANCE.getMelveVioApiError(((ApiResult.Error<GenericResponseModel>) resultState).getApiError()), null);
                } else {
                    // Loading carries a new GenericResponseData, so the caller still receives a
                    // non-null payload.
                    d = new ApiResult.Loading<GenericResponseData>(new GenericResponseData());
                }
                onResult.invoke(d);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Starts test mode. Like the other two test mode calls, a Success whose body lists errors
     * reaches the caller as an Error; it also reads the error list from the body carried by an
     * Error result.
     */
    public final void startTestMode(io.reactivex.disposables.CompositeDisposable disposable, StartTestModeParamData param, Function1<? super ApiResult<StartTestModeResponseData>, Unit> onResult) {
        getSystemApi().putOnTest(disposable, getStartTestModeParamMapper().map(param), new Function1<ApiResult<StartTestModeResponseModel>, Unit>() {
            @Override
            public Unit invoke(ApiResult<StartTestModeResponseModel> resultState) {
                ApiResult<StartTestModeResponseData> d;
                // Non-null only for a Success; used both in the success test and as the fallback
                // error list in the else branch.
                List<String> successErrors = resultState instanceof ApiResult.Success
                        ? ((ApiResult.Success<StartTestModeResponseModel>) resultState).getData().getErrors() : null;
                if (resultState instanceof ApiResult.Success && (successErrors == null || successErrors.isEmpty())) {
                    d = new ApiResult.Success<StartTestModeResponseData>(getStartTestModeResponseMapper().map(((ApiResult.Success<StartTestModeResponseModel>) resultState).getData()));
                } else {
                    // An error result may carry a body whose first message is reported instead
                    StartTestModeResponseModel model = resultState instanceof ApiResult.Error
                            ? ((ApiResult.Error<StartTestModeResponseModel>) resultState).getData() : null;
                    // For an Error carrying a body, that body's list is used even if empty;
                    // otherwise successErrors is used, which is null for an Error. Example: an
                    // Error whose body lists ["A","B"] becomes an Error built from "A", and its
                    // ApiError is ignored.
                    List<String> errors = model != null ? model.getErrors() : successErrors;
                    if (errors != null && !errors.isEmpty()) {
                        d = new ApiResult.Error<StartTestModeResponseData>(ErrorMapper.INSTANCE.getMelveVioApiError(CollectionsKt.firstOrNull(errors)), null);
                    } else if (resultState instanceof ApiResult.Error) {
                        d = new ApiResult.Error<StartTestModeResponseData>(ErrorMapper.INSTANCE.getMelveVioApiError(((ApiResult.Error<StartTestModeResponseModel>) resultState).getApiError()), null);
                    } else {
                        // Only states that are neither Success nor Error get here, because a
                        // Success reaching this else branch always has a non-empty list and is
                        // handled by the first inner branch.
                        d = new ApiResult.Loading<StartTestModeResponseData>(new StartTestModeResponseData());
                    }
                }
                onResult.invoke(d);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * When the cache check fails, fetches through fetchSystemsWithIdentification, maps with
     * CustomerMapper, stores every outcome under its key and reports what the cache then returns.
     */
    public final void loadCompleteSystemInfo(io.reactivex.disposables.CompositeDisposable disposable, Function1<? super ApiResult<CompleteSystemInfoData>, Unit> onResult) {
        ApiResult<CompleteSystemInfoData> result = (ApiResult<CompleteSystemInfoData>) CacheHolder.INSTANCE.getCache().get("system.completeSystemInfo");
        // A cached success is only reused when both lists hold entries
        if (result != null && (result instanceof ApiResult.Success
                && ((ApiResult.Success<CompleteSystemInfoData>) result).getData().getCustomerSystemDataList() != null
                && !((ApiResult.Success<CompleteSystemInfoData>) result).getData().getCustomerSystemDataList().isEmpty()
                && ((ApiResult.Success<CompleteSystemInfoData>) result).getData().getFilteredSystemIdDataList() != null
                && !((ApiResult.Success<CompleteSystemInfoData>) result).getData().getFilteredSystemIdDataList().isEmpty())) {
            onResult.invoke(result);
        } else {
            getSystemApi().fetchSystemsWithIdentification(disposable, new Function1<ApiResult<CompleteSystemInfoModel>, Unit>() {
                @Override
                public Unit invoke(ApiResult<CompleteSystemInfoModel> resultState) {
                    CacheHolder holder = CacheHolder.INSTANCE;
                    ApiResult<CompleteSystemInfoData> state;
                    if (resultState instanceof ApiResult.Success) {
                        // The mapped lists decide whether a later call can reuse this entry; if
                        // either list is empty the next call fetches again.
                        state = new ApiResult.Success<CompleteSystemInfoData>(getCompleteSystemInfoMapper().map(((ApiResult.Success<CompleteSystemInfoModel>) resultState).getData()));
                    } else if (resultState instanceof ApiResult.Error) {
                        // The second Error argument, the data, is null, so the caller gets only
                        // the translated ApiError.
                        state = new ApiResult.Error<CompleteSystemInfoData>(ErrorMapper.INSTANCE.getMelveVioApiError(((ApiResult.Error<CompleteSystemInfoModel>) resultState).getApiError()), null);
                    } else {
                        // A state that is neither Success nor Error becomes an Error built by
                        // the network ErrorMapper from a generic exception.
                        state = new ApiResult.Error<CompleteSystemInfoData>(com.melvevio.network.util.ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
                    }
                    // Unlike loadAlarmHistory, Errors are stored too; because the reuse check
                    // accepts only a Success with both lists non-empty, a stored Error still lets
                    // the next call refetch.
                    holder.getCache().put("system.completeSystemInfo", state);
                    // The result is read back from the cache instead of being passed directly; if
                    // that read returns null, onResult is not called for this request.
                    ApiResult<CompleteSystemInfoData> cached = (ApiResult<CompleteSystemInfoData>) holder.getCache().get("system.completeSystemInfo");
                    if (cached != null) {
                        onResult.invoke(cached);
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Reuses a cached Success holding at least one system; otherwise fetches the customer system
     * list, maps it with mapSystems, caches every outcome and reports the cached value.
     */
    public final void loadCustomerAllSystemInfo(io.reactivex.disposables.CompositeDisposable disposable, Function1<? super ApiResult<List<CustomerSystemData>>, Unit> onResult) {
        ApiResult<List<CustomerSystemData>> result = (ApiResult<List<CustomerSystemData>>) CacheHolder.INSTANCE.getCache().get("system.customerAllSystemInfo");
        if (result != null && result instanceof ApiResult.Success) {
            // Only the list is checked; a null or empty list falls through to a fresh fetch.
            Collection<CustomerSystemData> systems = ((ApiResult.Success<List<CustomerSystemData>>) result).getData();
            if (systems != null && !systems.isEmpty()) {
                onResult.invoke(result);
                // The early return stops the network call from also running and calling onResult a
                // second time.
                return;
            }
        }
        getSystemApi().fetchCustomerSystemList(disposable, new Function1<ApiResult<List<CustomerSystem>>, Unit>() {
            @Override
            public Unit invoke(ApiResult<List<CustomerSystem>> resultState) {
                CacheHolder holder = CacheHolder.INSTANCE;
                // The cache reference is taken once here and used for the write, while the
                // read-back fetches the cache again from the holder.
                MemoryCache cache = holder.getCache();
                ApiResult<List<CustomerSystemData>> d;
                if (resultState instanceof ApiResult.Success) {
                    d = new ApiResult.Success<List<CustomerSystemData>>(getCustomerSystemDataMapper().mapSystems(((ApiResult.Success<List<CustomerSystem>>) resultState).getData()));
                } else if (resultState instanceof ApiResult.Error) {
                    d = new ApiResult.Error<List<CustomerSystemData>>(ErrorMapper.INSTANCE.getMelveVioApiError(((ApiResult.Error<List<CustomerSystem>>) resultState).getApiError()), null);
                } else {
                    // Only Success, Error and Loading are handled; any other ApiResult subtype
                    // throws NoWhenBranchMatchedException out of the callback before anything is
                    // cached.
                    if (!(resultState instanceof ApiResult.Loading)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Loading carries an empty list; it is cached like the other outcomes but, not
                    // being a Success, is never reused.
                    d = new ApiResult.Loading<List<CustomerSystemData>>(CollectionsKt.<CustomerSystemData>emptyList());
                }
                // Every outcome overwrites the entry, yet only a Success with a non-empty list
                // passes the reuse check at the top of this method.
                cache.put("system.customerAllSystemInfo", d);
                // As in loadCompleteSystemInfo, the caller receives the value read back, and a
                // null read means onResult is not invoked.
                ApiResult<List<CustomerSystemData>> cached = (ApiResult<List<CustomerSystemData>>) holder.getCache().get("system.customerAllSystemInfo");
                if (cached != null) {
                    onResult.invoke(cached);
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Forces the lazy on its first call, constructing AlarmSystemApi; each network request in this
     * class goes through this getter.
     */
    private final AlarmSystemApi getSystemApi() {
        return systemApi.getValue();
    }

    /**
     * Builds CustomerSystemDataMapper on first use; only loadCustomerAllSystemInfo's callback
     * calls this getter.
     */
    private final CustomerSystemDataMapper getCustomerSystemDataMapper() {
        return customerSystemDataMapper.getValue();
    }

    /**
     * Builds CustomerMapper on first use; only loadCompleteSystemInfo's callback calls this
     * getter.
     */
    private final CustomerMapper getCompleteSystemInfoMapper() {
        return completeSystemInfoMapper.getValue();
    }

    private final ReferenceMapper getEndTestModeResponseMapper() {
        return endTestModeResponseMapper.getValue();
    }

    /**
     * Called when endTestMode starts, before the request is sent, so the parameter mapper is built
     * even if the request later fails.
     */
    private final ContactMapper getEndTestModeParamMapper() {
        return endTestModeParamMapper.getValue();
    }

    private final GenericResponseDataMapper getExtendTestModeResponseMapper() {
        return extendTestModeResponseMapper.getValue();
    }

    private final LinkMapper getExtendTestModeParamMapper() {
        return extendTestModeParamMapper.getValue();
    }

    private final ItemMapper getStartTestModeResponseMapper() {
        return startTestModeResponseMapper.getValue();
    }

    private final NoteMapper getStartTestModeParamMapper() {
        return startTestModeParamMapper.getValue();
    }

    /**
     * Builds RemoteMapper on first use; only loadAlarmHistory's callback calls this getter, so a
     * cache hit never creates the mapper.
     */
    private final RemoteMapper getAlarmHistoryMapper() {
        return alarmHistoryMapper.getValue();
    }
}
