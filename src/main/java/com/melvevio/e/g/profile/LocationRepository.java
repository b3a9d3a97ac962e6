/*
 * Every public method except clearManageAccountList hands a local Function1 handler, with the
 * caller's CompositeDisposable, to an AccountApi method, some after converting their parameter
 * with a mapper; the handler turns the raw reply into an ApiResult and passes it to onResult. The
 * API client and all mappers sit in Lazy fields, built on first use and then reused. The list
 * reads keep state in the CacheHolder.instance memory cache under location.addressList and
 * location.manageAccountList: a cached non-empty Success is returned directly, and each fresh
 * reply is stored there before onResult sees it. clearManageAccountList removes the second entry.
 */
package com.melvevio.e.g.profile;

import com.melvevio.commons.api.ApiError;
import com.melvevio.commons.states.ApiResult;
import com.melvevio.data.remote.AccountApi;
import com.melvevio.networklibrary.melvevio.model.AddressModel;
import com.melvevio.networklibrary.melvevio.model.GenericResponseModel;
import com.melvevio.networklibrary.melvevio.model.ManageAccountModel;
import com.melvevio.networklibrary.melvevio.model.registration.AddLocationResponseModel;
import com.melvevio.cache.CacheHolder;
import com.melvevio.data.AddressData;
import com.melvevio.data.EditLocationParamData;
import com.melvevio.data.ManageAccountData;
import com.melvevio.data.SetDefaultLocationParamData;
import com.melvevio.account.params.AddLocationParamData;
import com.melvevio.errors.ErrorMapper;
import com.melvevio.cache.memory.MemoryCache;
import com.melvevio.repository.repo.BaseRepository;

import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Repository for locations and addresses. Each operation calls AccountApi and maps the raw
 * ApiResult to a domain ApiResult for onResult. The two list reads also go through the shared
 * memory cache.
 */
public final class LocationRepository extends BaseRepository {

    /**
     * The getters below cast getValue() to the concrete class the matching factory builds; a
     * factory and its getter must agree on that type, or the cast fails on the first call.
     */
    private final Lazy manageAccountListDataMapper;
    private final Lazy addLocationParamDataMapper;
    private final Lazy locationListDataMapper;
    private final Lazy editLocationDataMapper;
    private final Lazy setDefaultLocationParamMapper;
    private final Lazy modifyCurrentAddressParamMapper;
    private final Lazy locationApi;
    private final Lazy addressListDataMapper;

    public LocationRepository() {
        // NONE adds no locking, and Kotlin leaves a racing first access from several threads
        // undefined, so each field should be initialized from one thread at a time.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // Only the factories are stored here; no mapper or AccountApi is built until a getter
        // first reads its field.
        this.locationApi = LazyKt.lazy(mode, LocationApiFactory.INSTANCE);
        this.addressListDataMapper = LazyKt.lazy(mode, AddressListMapperFactory.INSTANCE);
        this.manageAccountListDataMapper = LazyKt.lazy(mode, ManageAccountListMapperFactory.INSTANCE);
        this.addLocationParamDataMapper = LazyKt.lazy(mode, AddLocationParamMapperFactory.INSTANCE);
        this.locationListDataMapper = LazyKt.lazy(mode, LocationListMapperFactory.INSTANCE);
        this.editLocationDataMapper = LazyKt.lazy(mode, EditLocationMapperFactory.INSTANCE);
        this.setDefaultLocationParamMapper = LazyKt.lazy(mode, SetDefaultLocationMapperFactory.INSTANCE);
        this.modifyCurrentAddressParamMapper = LazyKt.lazy(mode, ModifyCurrentAddressMapperFactory.INSTANCE);
    }

    private final AddressResponseMapper getAddLocationParamDataMapper() {
        Lazy lazy = this.addLocationParamDataMapper;
        return (AddressResponseMapper)lazy.getValue();
    }

    /**
     * Converts param, starts the AccountApi request under disposable, and reports the outcome as
     * ApiResult<String> through the handler below each time the API invokes it.
     */
    public final void addLocation(io.reactivex.disposables.CompositeDisposable disposable, AddLocationParamData param,
            final Function1<? super ApiResult<String>, Unit> onResult) {

        // A local class so it can capture onResult; the API sees it as an untyped Function1, and
        // invoke does the casts.
        final class AddLocationHandler extends Lambda implements Function1 {

            @Override
            public Object invoke(Object value) {
                // Raw cast: a non-ApiResult argument fails here with ClassCastException before any
                // branch runs.
                handleResult((ApiResult)value);
                // Unit.INSTANCE is the value Kotlin's Unit-returning functions give back through
                // Function1.
                return Unit.INSTANCE;
            }

            public final void handleResult(ApiResult<AddLocationResponseModel> resultState) {
                boolean isSuccess = resultState instanceof ApiResult.Success;
                AddLocationResponseModel data = isSuccess
                        ? ((ApiResult.Success<AddLocationResponseModel>)resultState).getData() : null;
                ApiResult result;
                String success;
                List<String> errors;
                // A Success with a null or empty error list is checked first and reports the
                // success text, with null turned into ""; e.g. {success=null, errors=[]} yields
                // Success("").
                if(isSuccess && (data.getErrors() == null || data.getErrors().isEmpty())) {
                    result = new ApiResult.Success<>((success = data.getSuccess()) != null?success:"");
                } else if(isSuccess && (!(data.getErrors() == null || data.getErrors().isEmpty())
                        || data.getSuccess() == null || data.getSuccess().length() == 0)) {
                    // A Success reaching this branch always has a non-empty error list, since the
                    // empty case was taken above, so only its first entry feeds ErrorMapper; e.g.
                    // errors ["A","B"] maps "A".
                    result = new ApiResult.Error<>(ErrorMapper.INSTANCE.getMelveVioApiError((errors = data.getErrors()) != null?CollectionsKt.firstOrNull(errors):null), null);
                } else if(resultState instanceof ApiResult.Error) {
                    // A failed call: its existing ApiError is re-mapped through ErrorMapper, and
                    // the data slot is null.
                    result = new ApiResult.Error<>(ErrorMapper.INSTANCE.getMelveVioApiError(((ApiResult.Error)resultState).getApiError()), null);
                } else {
                    // Any other state, such as Loading, is forwarded as Loading carrying an empty
                    // string.
                    result = new ApiResult.Loading<>("");
                }

                // Unchecked cast; every branch above built an ApiResult whose data is a String or
                // null.
                onResult.invoke((ApiResult<String>) result);
            }

            /**
             * Arity 1 tells Kotlin's Lambda base that invoke takes one argument.
             */
            AddLocationHandler() {
                super(1);
            }
        }

        this.getLocationApi().addLocation(disposable, this.getAddLocationParamDataMapper().toDomain(param), new AddLocationHandler());
    }

    /**
     * Sends location_account_id unmapped to AccountApi.deleteAccount and reports a Boolean result.
     */
    public final void deleteLocation(io.reactivex.disposables.CompositeDisposable disposable, int location_account_id,
            final Function1<? super ApiResult<Boolean>, Unit> onResult) {

        final class DeleteLocationHandler extends Lambda implements Function1 {

            @Override
            public Object invoke(Object value) {
                handleResult((ApiResult)value);
                return Unit.INSTANCE;
            }

            public final void handleResult(ApiResult<GenericResponseModel> resultState) {
                boolean isSuccess = resultState instanceof ApiResult.Success;
                GenericResponseModel data = isSuccess
                        ? ((ApiResult.Success<GenericResponseModel>)resultState).getData() : null;
                ApiResult result;
                List<String> errors;
                // Only an explicit TRUE flag counts as success; a null or false flag falls through
                // to the error checks below.
                if(isSuccess && Boolean.TRUE.equals(data.getSuccess())) {
                    // The guard makes this Success(true) in every case.
                    result = new ApiResult.Success<>(Boolean.TRUE.equals(data.getSuccess()));
                } else if(isSuccess && !(data.getErrors() == null || data.getErrors().isEmpty())) {
                     // A Success whose flag is not TRUE and whose error list is non-empty: the
                     // first error text becomes the ApiError, with data false.
                     result = new ApiResult.Error<>(ErrorMapper.INSTANCE.getMelveVioApiError((errors = data.getErrors()) != null?CollectionsKt.firstOrNull(errors):null), false);
                } else if(resultState instanceof ApiResult.Error) {
                     // A failed call: its ApiError is re-mapped, with data false.
                     result = new ApiResult.Error<>(ErrorMapper.INSTANCE.getMelveVioApiError(((ApiResult.Error)resultState).getApiError()), false);
                } else {
                     // Reached for Loading and for a Success whose flag is not TRUE and whose
                     // errors are null or empty; e.g. {success=false, errors=null} ends as this
                     // generic Unknown Error result with null data.
                     result = new ApiResult.Error<>(com.melvevio.network.util.ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
                }

                onResult.invoke((ApiResult<Boolean>) result);
            }

            DeleteLocationHandler() {
                super(1);
            }
        }

        this.getLocationApi().deleteAccount(disposable, location_account_id, new DeleteLocationHandler());
    }

    /**
     * Converts param with PageInfoMapper.toModel and sends it to AccountApi.editLocation; replies
     * follow the same decision table as deleteLocation.
     */
    public final void editLocation(io.reactivex.disposables.CompositeDisposable disposable, EditLocationParamData param,
            final Function1<? super ApiResult<Boolean>, Unit> onResult) {

        final class EditLocationHandler extends Lambda implements Function1 {

            @Override
            public Object invoke(Object value) {
                handleResult((ApiResult)value);
                return Unit.INSTANCE;
            }

            public final void handleResult(ApiResult<GenericResponseModel> resultState) {
                boolean isSuccess = resultState instanceof ApiResult.Success;
                GenericResponseModel data = isSuccess
                        ? ((ApiResult.Success<GenericResponseModel>)resultState).getData() : null;
                ApiResult result;
                List<String> errors;
                // Same order as DeleteLocationHandler: TRUE flag, then error list, then failed
                // call, then the generic Unknown Error.
                if(isSuccess && Boolean.TRUE.equals(data.getSuccess())) {
                    result = new ApiResult.Success<>(Boolean.TRUE.equals(data.getSuccess()));
                } else if(isSuccess && !(data.getErrors() == null || data.getErrors().isEmpty())) {
                     result = new ApiResult.Error<>(ErrorMapper.INSTANCE.getMelveVioApiError((errors = data.getErrors()) != null?CollectionsKt.firstOrNull(errors):null), false);
                } else if(resultState instanceof ApiResult.Error) {
                     result = new ApiResult.Error<>(ErrorMapper.INSTANCE.getMelveVioApiError(((ApiResult.Error)resultState).getApiError()), false);
                } else {
                     // e.g. a Success carrying {success=null, errors=[]} lands here rather than
                     // becoming Success(false).
                     result = new ApiResult.Error<>(com.melvevio.network.util.ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
                }

                onResult.invoke((ApiResult<Boolean>) result);
            }

            EditLocationHandler() {
                super(1);
            }
        }

        this.getLocationApi().editLocation(disposable, this.getEditLocationDataMapper2().toModel(param), new EditLocationHandler());
    }

    /**
     * Yields the PageInfoMapper from EditLocationMapperFactory, used only by editLocation.
     */
    private final PageInfoMapper getEditLocationDataMapper2() {
        Lazy lazy = this.editLocationDataMapper;
        return (PageInfoMapper)lazy.getValue();
    }

    /**
     * The int overload turns the id into a string and shares the String overload's mapper and
     * endpoint, but it classifies replies more leniently, including the 204 case.
     */
    public final void modifyCurrentAddress(io.reactivex.disposables.CompositeDisposable disposable, int location_id,
            final Function1<? super ApiResult<Boolean>, Unit> onResult) {

        final class ModifyCurrentAddressHandler extends Lambda implements Function1 {

            @Override
            public Object invoke(Object value) {
                handleResult((ApiResult)value);
                return Unit.INSTANCE;
            }

            public final void handleResult(ApiResult<GenericResponseModel> resultState) {
                boolean isSuccess = resultState instanceof ApiResult.Success;
                GenericResponseModel data = isSuccess
                        ? ((ApiResult.Success<GenericResponseModel>)resultState).getData() : null;
                ApiResult result;
                Boolean success;
                String message;
                List<String> errors;
                // Unlike deleteLocation, a Success with no errors is a Success even when the flag
                // is false or null; null becomes false, e.g. {success=null, errors=null} gives
                // Success(false).
                if(isSuccess && (data.getErrors() == null || data.getErrors().isEmpty())) {
                    result = new ApiResult.Success<>((success = data.getSuccess()) != null?success.booleanValue():false);
                } else if(isSuccess && !(data.getErrors() == null || data.getErrors().isEmpty())) {
                    // The list is non-empty here, so firstOrNull is null only for a null first
                    // entry; message then becomes "", e.g. errors [null] maps "".
                    if((errors = data.getErrors()) == null || (message = CollectionsKt.firstOrNull(errors)) == null) {
                        message = "";
                    }

                    result = new ApiResult.Error<>(ErrorMapper.INSTANCE.getMelveVioApiError(message), false);
                } else if(resultState instanceof ApiResult.Error && ((ApiResult.Error)resultState).getApiError().getStatusCode() == 204) {
                    // A 204 reply carries no body; fall back to the success flag of the error data, if any.
                    GenericResponseModel errorData = ((ApiResult.Error<GenericResponseModel>)resultState).getData();
                    // Stays false when the error has no data or a null flag; e.g. error data
                    // {success=true} gives Success(true).
                    boolean value = false;
                    if(errorData != null && (success = errorData.getSuccess()) != null) {
                        value = success;
                    }
                    // A 204 is therefore always reported as Success, never as Error.
                    result = new ApiResult.Success<>(value);
                } else if(resultState instanceof ApiResult.Error) {
                    // Any other failed call is re-mapped with data false.
                    result = new ApiResult.Error<>(ErrorMapper.INSTANCE.getMelveVioApiError(((ApiResult.Error)resultState).getApiError()), false);
                } else {
                    // Every Success is taken by the first two branches, so only non-Success,
                    // non-Error states such as Loading reach here.
                    result = new ApiResult.Error<>(com.melvevio.network.util.ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
                }

                onResult.invoke((ApiResult<Boolean>) result);
            }

            ModifyCurrentAddressHandler() {
                super(1);
            }
        }

        // String.valueOf gives the decimal form, e.g. 42 becomes "42", so both overloads send the
        // same request for the same id.
        this.getLocationApi().modifyCurrentAddress(disposable, this.getModifyCurrentAddressParamMapper2().map(String.valueOf(location_id)), new ModifyCurrentAddressHandler());
    }

    /**
     * The String overload sends the same request as the int version, but it classifies replies
     * strictly and builds its error without ErrorMapper.
     */
    public final void modifyCurrentAddress(io.reactivex.disposables.CompositeDisposable disposable, String location_id,
            final Function1<? super ApiResult<Boolean>, Unit> onResult) {

        final class CurrentAddressResultHandler extends Lambda implements Function1 {

            @Override
            public Object invoke(Object value) {
                handleResult((ApiResult)value);
                return Unit.INSTANCE;
            }

            public final void handleResult(ApiResult<GenericResponseModel> resultState) {
                ApiResult result;
                Boolean success;
                List<String> errors;
                if(resultState instanceof ApiResult.Success) {
                    GenericResponseModel data = ((ApiResult.Success<GenericResponseModel>)resultState).getData();
                    // Only a TRUE flag succeeds; the error list is not consulted when it does.
                    if(Boolean.TRUE.equals(data.getSuccess())) {
                        // The guard makes this Success(true).
                        result = new ApiResult.Success<>((success = data.getSuccess()) != null?success.booleanValue():false);
                    } else {
                        // Any Success without a TRUE flag becomes an Error whose ApiError is built
                        // directly around the first error string, or null when the list is null or
                        // empty; e.g. {success=false, errors=null} still yields Error.
                        result = new ApiResult.Error<>(new ApiError(null, 0, (errors = data.getErrors()) != null?CollectionsKt.firstOrNull(errors):null, null, false, false, 59, null), false);
                    }
                } else if(resultState instanceof ApiResult.Error) {
                    // Failed calls, 204 included, pass their ApiError through unchanged with data
                    // false.
                    result = new ApiResult.Error<>(((ApiResult.Error)resultState).getApiError(), false);
                } else {
                    // Loading and any other state map to Loading(false).
                    result = new ApiResult.Loading<>(false);
                }

                onResult.invoke((ApiResult<Boolean>) result);
            }

            CurrentAddressResultHandler() {
                super(1);
            }
        }

        this.getLocationApi().modifyCurrentAddress(disposable, this.getModifyCurrentAddressParamMapper2().map(location_id), new CurrentAddressResultHandler());
    }

    /**
     * Yields the SessionMapper shared by both modifyCurrentAddress overloads; its map turns the id
     * string into the argument AccountApi.modifyCurrentAddress takes.
     */
    private final SessionMapper getModifyCurrentAddressParamMapper2() {
        Lazy lazy = this.modifyCurrentAddressParamMapper;
        return (SessionMapper)lazy.getValue();
    }

    /**
     * Yields the ProfileListMapper whose map converts the ManageAccountModel list for
     * getManageAccountList.
     */
    private final ProfileListMapper getManageAccountListDataMapper() {
        Lazy lazy = this.manageAccountListDataMapper;
        return (ProfileListMapper)lazy.getValue();
    }

    /**
     * Yields the AddressListMapper whose toDataList turns the API's AddressModel list into
     * AddressData for getAddressList.
     */
    private final AddressListMapper getAddressListDataMapper() {
        Lazy lazy = this.addressListDataMapper;
        return (AddressListMapper)lazy.getValue();
    }

    /**
     * Removes the cached account list, so the next getManageAccountList cannot answer from that
     * entry and calls AccountApi.getAccountList.
     */
    public final void clearManageAccountList() {
        CacheHolder.instance.getMelveVioCache2().remove("location.manageAccountList");
    }

    /**
     * Converts param with ItemMapper.map and sends it to AccountApi.updateSite; replies follow
     * deleteLocation's table plus the 204 rule of the int modifyCurrentAddress.
     */
    public final void setDefaultLocation(io.reactivex.disposables.CompositeDisposable disposable, SetDefaultLocationParamData param,
            final Function1<? super ApiResult<Boolean>, Unit> onResult) {

        final class SetDefaultLocationHandler extends Lambda implements Function1 {

            @Override
            public Object invoke(Object value) {
                handleResult((ApiResult)value);
                return Unit.INSTANCE;
            }

            public final void handleResult(ApiResult<GenericResponseModel> resultState) {
                boolean isSuccess = resultState instanceof ApiResult.Success;
                GenericResponseModel data = isSuccess
                        ? ((ApiResult.Success<GenericResponseModel>)resultState).getData() : null;
                ApiResult result;
                boolean value;
                Boolean success;
                List<String> errors;
                // Only a TRUE flag succeeds; e.g. {success=false, errors=[]} skips every branch
                // down to the generic Unknown Error.
                if(isSuccess && Boolean.TRUE.equals(data.getSuccess())) {
                    // Always true here, given the guard.
                    value = Boolean.TRUE.equals(data.getSuccess());
                    result = new ApiResult.Success<>(value);
                } else if(isSuccess && !(data.getErrors() == null || data.getErrors().isEmpty())) {
                    // A flag that is not TRUE with a non-empty error list: the first error is
                    // mapped, with data false.
                    result = new ApiResult.Error<>(ErrorMapper.INSTANCE.getMelveVioApiError((errors = data.getErrors()) != null?CollectionsKt.firstOrNull(errors):null), false);
                } else if(resultState instanceof ApiResult.Error && ((ApiResult.Error)resultState).getApiError().getStatusCode() == 204) {
                    // A 204 reply carries no body; fall back to the success flag of the error data, if any.
                    GenericResponseModel errorData = ((ApiResult.Error<GenericResponseModel>)resultState).getData();
                    // e.g. null error data gives Success(false), and error data {success=true}
                    // gives Success(true).
                    if(errorData != null && (success = errorData.getSuccess()) != null) {
                        value = success.booleanValue();
                    } else {
                        value = false;
                    }

                    result = new ApiResult.Success<>(value);
                } else if(resultState instanceof ApiResult.Error) {
                    // Other failures are re-mapped with data false.
                    result = new ApiResult.Error<>(ErrorMapper.INSTANCE.getMelveVioApiError(((ApiResult.Error)resultState).getApiError()), false);
                } else {
                    // Loading, or a Success with neither a TRUE flag nor errors, ends here.
                    result = new ApiResult.Error<>(com.melvevio.network.util.ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
                }

                onResult.invoke((ApiResult<Boolean>) result);
            }

            SetDefaultLocationHandler() {
                super(1);
            }
        }

        this.getLocationApi().updateSite(disposable, this.getSetDefaultLocationParamMapper2().map(param), new SetDefaultLocationHandler());
    }

    /**
     * Serves the address list from the cache when the cache holds a non-empty Success; otherwise
     * it requests the list and caches whatever the reply maps to, Error included.
     */
    public final void getAddressList(io.reactivex.disposables.CompositeDisposable disposable,
            final Function1<? super ApiResult<List<AddressData>>, Unit> onResult) {
        ApiResult cached;

        final class AddressListHandler extends Lambda implements Function1 {

            @Override
            public Object invoke(Object value) {
                handleResult((ApiResult)value);
                return Unit.INSTANCE;
            }

            public final void handleResult(ApiResult<List<AddressModel>> result) {
                MemoryCache cache = CacheHolder.instance.getMelveVioCache2();
                ApiResult mapped;
                // Success data goes through AddressListMapper.toDataList.
                if(result instanceof ApiResult.Success) {
                    mapped = new ApiResult.Success<>(LocationRepository.this.getAddressListDataMapper().toDataList((List)((ApiResult.Success)result).getData()));
                } else if(result instanceof ApiResult.Loading) {
                    mapped = new ApiResult.Loading<>(CollectionsKt.emptyList());
                } else {
                    // Success, Loading and Error are the handled cases; any other ApiResult
                    // subtype throws here.
                    if(!(result instanceof ApiResult.Error)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    // The ApiError is passed on as received, not through ErrorMapper as in
                    // getManageAccountList.
                    mapped = new ApiResult.Error<>(((ApiResult.Error)result).getApiError(), null);
                }

                String key = "location.addressList";
                // Every outcome is written, so an Error or Loading entry replaces an earlier
                // cached Success and the next call makes a new request.
                cache.put(key, mapped);
                // onResult gets the value read back from the cache rather than mapped; if the
                // lookup returns null, onResult is not called at all.
                ApiResult stored = (ApiResult)CacheHolder.instance.getMelveVioCache2().get(key);
                if(stored != null) {
                    onResult.invoke((ApiResult<List<AddressData>>) stored);
                }

            }

            AddressListHandler() {
                super(1);
            }
        }

        // A cached non-empty list is returned without a new request.
        CacheHolder holder = CacheHolder.instance;
        MemoryCache cache = holder.getMelveVioCache2();
        String key = "location.addressList";
        cached = (ApiResult)cache.get(key);
        // Only a cached Success qualifies; a cached Error or Loading is ignored and a request is
        // made.
        if(cached != null && cached instanceof ApiResult.Success) {
            Collection data = (Collection)((ApiResult.Success)cached).getData();
            // XOR with true negates, so the cache answers only when data is non-null and
            // non-empty; e.g. a cached Success([]) still triggers a request.
            if((data == null || data.isEmpty()) ^ true ) {
                // On a cache hit no request is started and disposable is not used.
                onResult.invoke((ApiResult<List<AddressData>>) cached);
                return;
            }
        }

        // On a cache miss, AddressListHandler stores and reports the reply.
        this.getLocationApi().getAddressList(disposable, new AddressListHandler());
    }

    /**
     * Same cache-first flow as getAddressList, under location.manageAccountList, with failures
     * re-mapped through ErrorMapper.
     */
    public final void getManageAccountList(io.reactivex.disposables.CompositeDisposable disposable,
            final Function1<? super ApiResult<List<ManageAccountData>>, Unit> onResult) {

        final class ManageAccountListHandler extends Lambda implements Function1 {

            @Override
            public Object invoke(Object value) {
                handleResult((ApiResult)value);
                return Unit.INSTANCE;
            }

            public final void handleResult(ApiResult<List<ManageAccountModel>> resultState) {
                CacheHolder holder = CacheHolder.instance;
                MemoryCache cache2 = holder.getMelveVioCache2();
                ApiResult result;
                if(resultState instanceof ApiResult.Success) {
                    // Success data is converted with ProfileListMapper.map.
                    result = new ApiResult.Success<>(LocationRepository.this.getManageAccountListDataMapper().map((List)((ApiResult.Success)resultState).getData()));
                } else if(resultState instanceof ApiResult.Error) {
                    // The ApiError is re-mapped through ErrorMapper, unlike getAddressList, which
                    // passes it unchanged.
                    result = new ApiResult.Error<>(ErrorMapper.INSTANCE.getMelveVioApiError(((ApiResult.Error)resultState).getApiError()), null);
                } else {
                    // Loading and any other state become the generic Unknown Error, not a Loading
                    // result.
                    result = new ApiResult.Error<>(com.melvevio.network.util.ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
                }

                // Errors are cached too and replace any earlier Success; the check below ignores
                // them, so the next call requests again.
                cache2.put("location.manageAccountList", result);
                // The read-back follows the same rules as in getAddressList: onResult receives the
                // cached object and is skipped if the lookup returns null.
                ApiResult stored = (ApiResult)holder.getMelveVioCache2().get("location.manageAccountList");
                if(stored != null) {
                    onResult.invoke((ApiResult<List<ManageAccountData>>) stored);
                }

            }

            ManageAccountListHandler() {
                super(1);
            }
        }

        // A cached non-empty list is returned without a new request.
        CacheHolder holder = CacheHolder.instance;
        MemoryCache cache = holder.getMelveVioCache2();
        String key = "location.manageAccountList";
        ApiResult cached = (ApiResult)cache.get(key);
        // Same non-empty Success test as getAddressList; anything else leads to
        // AccountApi.getAccountList.
        if(cached != null && cached instanceof ApiResult.Success) {
            Collection data = (Collection)((ApiResult.Success)cached).getData();
            if((data == null || data.isEmpty()) ^ true ) {
                onResult.invoke((ApiResult<List<ManageAccountData>>) cached);
                return;
            }
        }

        this.getLocationApi().getAccountList(disposable, new ManageAccountListHandler());
    }

    /**
     * Yields the ItemMapper from SetDefaultLocationMapperFactory, used only by setDefaultLocation.
     */
    private final ItemMapper getSetDefaultLocationParamMapper2() {
        Lazy lazy = this.setDefaultLocationParamMapper;
        return (ItemMapper)lazy.getValue();
    }

    /**
     * The first call creates the AccountApi; later calls return that same instance.
     */
    private final AccountApi getLocationApi() {
        Lazy lazy = this.locationApi;
        return (AccountApi)lazy.getValue();
    }
}
