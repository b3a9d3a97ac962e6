/*
 * Fetches account info and cancellation info through AccountApi and stores each mapped result,
 * success or error, in the shared MelveVio cache under a fixed key. Each getter first checks its
 * key and answers from the cache only if the key holds a success; a cached error is ignored and
 * the API is called again. After an API response the result is written to the cache and read back,
 * and the callback receives that cached value, so callers see exactly what later cache hits
 * return. The callback may run at once from the cache or later from the API response.
 */
package com.melvevio.account.data;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.data.remote.AccountApi;
import com.melvevio.networklibrary.melvevio.model.AccountCancellationInfoModel;
import com.melvevio.networklibrary.melvevio.model.AccountInfoModel;
import com.melvevio.cache.CacheHolder;
import com.melvevio.data.AccountCancellationInfoData;
import com.melvevio.data.AccountInfoData;
import com.melvevio.errors.ErrorMapper;
import com.melvevio.repository.repo.BaseRepository;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.collections.CollectionsKt;

/**
 * Serves account info and cancellation info through the shared MelveVio cache. The API is called only
 * when no cached success exists.
 */
public final class AccountRepository extends BaseRepository {

    static final KProperty[] $$delegatedProperties = {
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AccountRepository.class),
                    "api", "getApi()Lcom/melvevio/networklibrary/melvevio/apis/AccountApi;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AccountRepository.class),
                    "infoDataMapper", "getInfoDataMapper()Lcom/melvevio/repository/repo/account/AccountInfoDataMapper;"))};

    /**
     * NONE mode skips locking, so concurrent first access from several threads could build more
     * than one AccountApi.
     */
    private final Lazy api = LazyKt.lazy(LazyThreadSafetyMode.NONE,  () -> new AccountApi());

    private final Lazy infoDataMapper =  LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new AccountInfoDataMapper());


    /**
     * Only the info entry is removed; a cached cancellation result stays in place.
     */
    public final void clearInfoCache() {
        CacheHolder.INSTANCE.getMelveVioCache().remove("account.info");
    }

    public final void getCancellationInfo(io.reactivex.disposables.CompositeDisposable disposable,
                                          Function1<? super ApiResult<AccountCancellationInfoData>, Unit> onResult) {
        ApiResult<AccountCancellationInfoData> prop = (ApiResult<AccountCancellationInfoData>)
                CacheHolder.INSTANCE.getMelveVioCache().get("account.cancellationInfo");
        // The instanceof test also rules out null; a cached Error falls through to a fresh
        // request.
        if (prop != null && prop instanceof ApiResult.Success) {
            onResult.invoke(prop);
            return;
        }

        getApi().getCancellationInfo(disposable, new Function1<ApiResult<AccountCancellationInfoModel>, Unit>() {
            @Override
            public Unit invoke(ApiResult<AccountCancellationInfoModel> it) {
                // Each branch produces either a mapped Success or an Error. For example, a
                // response with success true but pendingCancellation false or null fails the first
                // test, fails the second because success is not false, and is not an Error, so it
                // lands in the final branch as an Unknown Error result.
                ApiResult result;
                AccountCancellationInfoModel.Data data;
                // Only a successful response with a pending cancellation is mapped to data
                if (it instanceof ApiResult.Success
                        && Intrinsics.areEqual(
                        ((ApiResult.Success<AccountCancellationInfoModel>) it).getData().getSuccess(), Boolean.TRUE)
                        && Intrinsics.areEqual(
                        (data = ((ApiResult.Success<AccountCancellationInfoModel>) it).getData().getData()) != null
                                ? data.getPendingCancellation() : null, Boolean.TRUE)) {
                    result = new ApiResult.Success(new AccountCancellationInfoMapper()
                            .mapCancellationInfo(((ApiResult.Success<AccountCancellationInfoModel>) it).getData()));
                } else if (it instanceof ApiResult.Success && Intrinsics.areEqual(
                        ((ApiResult.Success<AccountCancellationInfoModel>) it).getData().getSuccess(), Boolean.FALSE)) {
                    // When the server reports success false, the first error string becomes the
                    // message; a null or empty list gives an empty message.
                    List<String> errors = ((ApiResult.Success<AccountCancellationInfoModel>) it).getData().getErrors();
                    String message;
                    if (errors == null || (message = CollectionsKt.firstOrNull(errors)) == null) {
                        message = "";
                    }
                    result = new ApiResult.Error(ErrorMapper.INSTANCE.getMelveVioApiError(message), null);
                } else if (it instanceof ApiResult.Error) {
                    // A transport-level error is converted by the same
                    // ErrorMapper.getMelveVioApiError used for server-reported failures.
                    result = new ApiResult.Error(ErrorMapper.INSTANCE
                            .getMelveVioApiError(((ApiResult.Error<AccountCancellationInfoModel>) it).getApiError()), null);
                } else {
                    result = new ApiResult.Error(com.melvevio.network.util.ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
                }

                // Errors are cached too, but the check at the top only serves successes, so a
                // cached error is overwritten on the next call.
                CacheHolder.INSTANCE.getMelveVioCache().put("account.cancellationInfo", result);

                ApiResult<AccountCancellationInfoData> prop2 = (ApiResult<AccountCancellationInfoData>)
                        CacheHolder.INSTANCE.getMelveVioCache().get("account.cancellationInfo");
                // If the cache returns nothing right after the put, the callback is never invoked.
                if (prop2 == null) return Unit.INSTANCE;

                onResult.invoke(prop2);
                return Unit.INSTANCE;
            }
        });
    }

    public final void getAccountInfo(io.reactivex.disposables.CompositeDisposable disposable,
                                     Function1<? super ApiResult<AccountInfoData>, Unit> onResult) {
        ApiResult<AccountInfoData> prop = (ApiResult<AccountInfoData>) CacheHolder.INSTANCE.getMelveVioCache()
                .get("account.info");
        if (prop != null && prop instanceof ApiResult.Success) {
            onResult.invoke(prop);
            return;
        }

        getApi().getAccountInfo(disposable, new Function1<ApiResult<AccountInfoModel>, Unit>() {
            @Override
            public Unit invoke(ApiResult<AccountInfoModel> it) {
                // Logs the raw API result before any mapping.
                timber.log.Timber.i("resultState: ".concat(String.valueOf(it)));

                // A Success is mapped with the lazily created AccountInfoDataMapper, an Error goes
                // through ErrorMapper, and any other result becomes an Unknown Error; the chosen
                // result replaces the cached entry.
                CacheHolder.INSTANCE.getMelveVioCache().put(
                        "account.info",
                        it instanceof ApiResult.Success
                                ? new ApiResult.Success(getInfoDataMapper()
                                .mapAccountInfo(((ApiResult.Success<AccountInfoModel>) it).getData()))
                                : it instanceof ApiResult.Error
                                ? new ApiResult.Error(ErrorMapper.INSTANCE
                                .getMelveVioApiError(((ApiResult.Error<AccountInfoModel>) it).getApiError()), null)
                                : new ApiResult.Error(
                                com.melvevio.network.util.ErrorMapper.instance.mapError(new Exception("Unknown Error")), null));

                ApiResult<AccountInfoData> prop2 = (ApiResult<AccountInfoData>) CacheHolder.INSTANCE.getMelveVioCache()
                        .get("account.info");
                // As in getCancellationInfo, a null read-back means onResult is not called.
                if (prop2 == null) return Unit.INSTANCE;

                onResult.invoke(prop2);
                return Unit.INSTANCE;
            }
        });
    }


    /**
     * Creates AccountApi on first use.
     */
    private final AccountApi getApi() {
        Lazy apiLazy = api;
        KProperty apiLazyProperty = $$delegatedProperties[0];
        return (AccountApi) apiLazy.getValue();
    }

    /**
     * Creates AccountInfoDataMapper on first use, whereas a new cancellation mapper is created for
     * each response.
     */
    private final AccountInfoDataMapper getInfoDataMapper() {
        Lazy infoLazy = infoDataMapper;
        KProperty infoLazyProperty = $$delegatedProperties[1];
        return (AccountInfoDataMapper) infoLazy.getValue();
    }
}
