/*
 * Serves mobile config from the MelveVio cache under one key, or fetches it through ApiFactory and
 * maps it with a lazily created MobileConfigDataMapper. On success the mapped data is written to
 * secure storage before it is cached, so the stored version, flags and server list are refreshed
 * whenever a fetch succeeds. As in AccountRepository, only a cached success skips the request, and
 * the callback gets the value read back from the cache. getSavedServers reads the server list that
 * saveMobileConfig stored as JSON.
 */
package com.melvevio.mobileconfig.data;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melvevio.acsplatform.data.mobileconfig.MelveVioMobileConfigResponseModel;
import com.melvevio.api.provider.ApiFactory;
import com.melvevio.commons.states.ApiResult;
import com.melvevio.cache.CacheHolder;
import com.melvevio.data.AcsServerData;
import com.melvevio.data.MobileConfigData;
import com.melvevio.security.SecureStorage;
import com.melvevio.security.storage.EncryptedPrefs;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Loads mobile config from the MelveVio cache or the API. Parts of it are written to secure storage
 * on each successful fetch.
 */
public final class MobileConfigRepository {

    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(
            Reflection.getOrCreateKotlinClass(MobileConfigRepository.class), "mapper",
            "getMapper()Lcom/melvevio/repository/repo/acs/MobileConfigDataMapper;"))};

    private final Lazy mapper = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new MobileConfigDataMapper());

    /**
     * Clearing forces the next getMobileConfig to call the API; values already in secure storage
     * are left as they are.
     */
    public final void clearMobileConfigCache() {
        CacheHolder.INSTANCE.getMelveVioCache().remove("acs.mobileConfig.melvevio");
    }

    public final void getMobileConfig(Function1<? super ApiResult<MobileConfigData>, Unit> onResult) {
        ApiResult<MobileConfigData> prop = (ApiResult<MobileConfigData>)
                CacheHolder.INSTANCE.getMelveVioCache().get("acs.mobileConfig.melvevio");
        // A null or Error entry falls through to a new request.
        if (prop != null && prop instanceof ApiResult.Success) {
            timber.log.Timber.i("Mobile config from cache");
            onResult.invoke(prop);
            return;
        }

        ApiFactory.INSTANCE.getMelveVioMobileConfig(new Function1<ApiResult<MelveVioMobileConfigResponseModel>, Unit>() {
            @Override
            public Unit invoke(ApiResult<MelveVioMobileConfigResponseModel> it) {
                ApiResult result;
                if (it instanceof ApiResult.Success) {
                    // Saving happens before caching and before the callback, so storage is updated
                    // even if the cache read-back below returns null.
                    MobileConfigData prop = getMapper().mapMobileConfig(((ApiResult.Success<MelveVioMobileConfigResponseModel>) it).getData());
                    MobileConfigRepository.this.saveMobileConfig(prop);
                    result = new ApiResult.Success(prop);
                } else {
                    // Unlike AccountRepository, an API error is passed on unchanged rather than
                    // converted through ErrorMapper.
                    result = it instanceof ApiResult.Error ? new ApiResult.Error(((ApiResult.Error<MelveVioMobileConfigResponseModel>) it).getApiError(), null) :
                            new ApiResult.Error(com.melvevio.network.util.ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
                }

                CacheHolder.INSTANCE.getMelveVioCache().put(
                        "acs.mobileConfig.melvevio",
                        result
                );

                ApiResult<MobileConfigData> cached = (ApiResult<MobileConfigData>)
                        CacheHolder.INSTANCE.getMelveVioCache().get("acs.mobileConfig.melvevio");
                // If the read-back is null, onResult is never called.
                if (cached == null) return Unit.INSTANCE;

                onResult.invoke(cached);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Each write fetches the storage again and skips silently when it is null, so a missing
     * storage loses that value without any error. The two feature flags go to setOptOut and
     * setEnabled exactly as given.
     */
    private final void saveMobileConfig(MobileConfigData model) {
        EncryptedPrefs storage = SecureStorage.instance.getStorage();
        if (storage != null) {
            storage.setDecryptedString(model.getMobileVersion());
        }

        storage = SecureStorage.instance.getStorage();
        if (storage != null) {
            storage.setOptOut(model.isEnableBillingV2());
        }

        storage = SecureStorage.instance.getStorage();
        if (storage != null) {
            storage.setEnabled(model.isDisablePayments());
        }

        Gson gson = new Gson();
        timber.log.Timber.d("Servers from remote: " + model.getServers());
        // The server list is stored as JSON text so that getSavedServers can rebuild it with the
        // same Gson type token.
        String serverList = gson.toJson(model.getServers());
        timber.log.Timber.d("Servers as string: " + serverList);
        storage = SecureStorage.instance.getStorage();
        if (storage != null) {
            storage.setDecryptedText(serverList);
        }

        // Reads the stored text back and parses it only to log it; the parsed list is not
        // returned.
        StringBuilder builder = (new StringBuilder()).append("Servers from SecuredStorage:  ");
        EncryptedPrefs savedStorage = SecureStorage.instance.getStorage();
        timber.log.Timber.d(builder.append(savedStorage != null ? savedStorage.getDecryptedText() : null).toString());
        EncryptedPrefs listStorage = SecureStorage.instance.getStorage();
        Object savedList = gson.fromJson(listStorage != null ? listStorage.getDecryptedText() : null,
                new TypeToken<List<? extends AcsServerData>>() {
                }.getType());
        timber.log.Timber.d("Servers as list object from storage: " + (List) savedList);
    }

    public final List<AcsServerData> getSavedServers() {
        EncryptedPrefs storage = SecureStorage.instance.getStorage();
        String storageList = storage != null ? storage.getDecryptedText() : null;
        // Gson returns null for a null string, so when there is no storage or nothing saved this
        // method returns null, not an empty list.
        Object savedList = (new Gson()).fromJson(storageList, new TypeToken<List<? extends AcsServerData>>() {
        }.getType());
        return (List) savedList;
    }

    /**
     * Builds the mapper on first use, with no locking.
     */
    private final MobileConfigDataMapper getMapper() {
        Lazy mapperLazy = this.mapper;
        KProperty mapperLazyProperty = $$delegatedProperties[0];
        return (MobileConfigDataMapper) mapperLazy.getValue();
    }
}
