package com.melvevio.repository.repo.verbalPassword;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.networklibrary.melvevio.apis.VerbalPasswordApi;
import com.melvevio.networklibrary.melvevio.model.GenericResponseModel;
import com.melvevio.networklibrary.melvevio.model.VerbalPasswordModel;
import com.melvevio.networklibrary.melvevio.util.NetworkErrorMapper;
import com.melvevio.cache.CacheHolder;
import com.melvevio.data.GenericResponseData;
import com.melvevio.data.VerbalPasswordData;
import com.melvevio.data.VerbalPasswordParamData;
import com.melvevio.repository.errors.ErrorMapper;
import com.melvevio.cache.memory.MemoryCache;
import com.melvevio.repository.repo.BaseRepository;
import com.melvevio.repository.repo.GenericResponseDataMapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.b0.c.l_2;
import kotlin.b0.d.k_2;
import kotlin.b0.d.t;
import kotlin.b0.d.x;
import kotlin.e0.j_2;
import kotlin.g_2;
import kotlin.i_2;
import kotlin.v;
import kotlin.x.m_2;

public final class VerbalPasswordRepository extends BaseRepository {
    /**
     * The getters read these entries by index: 0 API, 1 data mapper, 2 parameter mapper, 3 common
     * response mapper. Keep the order and the indices in step.
     */
    static final j_2[] $$delegatedProperties = {x.f(new t(x.b(VerbalPasswordRepository.class), "api", "getApi()Lcom/melvevio/networklibrary/melvevio/apis/VerbalPasswordApi;")), x.f(new t(x.b(VerbalPasswordRepository.class), "mapper", "getMapper()Lcom/melvevio/repository/repo/verbalPassword/VerbalPasswordDataMapper;")), x.f(new t(x.b(VerbalPasswordRepository.class), "paramMapper", "getParamMapper()Lcom/melvevio/repository/repo/verbalPassword/VerbalPasswordParamDataMapper;")), x.f(new t(x.b(VerbalPasswordRepository.class), "commonResponseMapper", "getCommonResponseMapper()Lcom/melvevio/repository/repo/GenericResponseDataMapper;"))};
    private final g_2 api$delegate = i_2.b(VerbalPasswordApiFactory.INSTANCE);
    private final g_2 mapper$delegate = i_2.b(VerbalPasswordDataMapperFactory.INSTANCE);
    private final g_2 paramMapper$delegate = i_2.b(VerbalPasswordParamDataMapperFactory.INSTANCE);
    private final g_2 commonResponseMapper$delegate = i_2.b(CommonResponseMapperFactory.INSTANCE);

    /** Maps fetched passwords, stores the result in the memory cache and hands the cached result on. */
    final class FetchResultHandler extends kotlin.b0.d.l_2<v> implements l_2<ApiResult<? extends List<? extends VerbalPasswordModel>>, v> {
        final l_2 $onResult;

        @Override
        public v G(ApiResult<? extends List<? extends VerbalPasswordModel>> apiResult) {
            handleResult(apiResult);
            return v.a;
        }

        public final void handleResult(ApiResult<? extends List<? extends VerbalPasswordModel>> resultState) {
            k_2.c(resultState, "resultState");
            n.a.a.e("resultState: " + resultState);
            MemoryCache memoryCache = CacheHolder.getMemoryCache();
            ApiResult result;
            if (resultState instanceof ApiResult.Success) {
                // Each model is mapped in turn, so an empty list gives an empty successful result.
                ArrayList arrayList = new ArrayList();
                for (VerbalPasswordModel verbalPasswordModel : (Iterable<? extends VerbalPasswordModel>) ((ApiResult.Success) resultState).getData()) {
                    arrayList.add(VerbalPasswordRepository.mapperOf(VerbalPasswordRepository.this).map(verbalPasswordModel));
                }
                result = new ApiResult.Success<>(arrayList);
            } else if (resultState instanceof ApiResult.Error) {
                result = new ApiResult.Error<>(ErrorMapper.Companion.normalize(((ApiResult.Error) resultState).getApiError()), null);
            } else {
                result = new ApiResult.Error<>(NetworkErrorMapper.Companion.mapError(new Exception("Unknown Error")), null);
            }
            // Errors are cached too. fetchVerbalPasswords serves only a cached Success, so a
            // cached error does not block the next fetch.
            memoryCache.put("VerbalSecurityPassword", result);
            // The caller receives the entry read back from the cache, not the local result. If the
            // cache returns nothing, onResult is not called.
            ApiResult cached = (ApiResult) CacheHolder.getMemoryCache().get("VerbalSecurityPassword");
            if (cached != null) {
                this.$onResult.G(cached);
            }
        }

        FetchResultHandler(l_2 onResult) {
            super(1);
            this.$onResult = onResult;
        }
    }

    /**
     * The key "VerbalSecurityPassword" is shared by this method, the fetch handler and clearCache.
     * Changing it in one place breaks the others.
     */
    public final void fetchVerbalPasswords(i.a.m.a disposable, l_2<? super ApiResult<List<VerbalPasswordData>>, v> onResult) {
        k_2.c(disposable, "disposable");
        k_2.c(onResult, "onResult");
        ApiResult memory = (ApiResult) CacheHolder.getMemoryCache().get("VerbalSecurityPassword");
        // A cached successful result is returned without calling the API.
        if (memory != null && (memory instanceof ApiResult.Success)) {
            ((l_2) onResult).G(memory);
            return;
        }
        // On a cache miss or a cached error the API is called and its result replaces the cache
        // entry. Fetches made before any result arrives each call the API.
        getApi().fetchPasswords(disposable, new FetchResultHandler(onResult));
    }

    /**
     * Updating leaves the cache alone, so a later fetch still returns the cached list until
     * clearCache runs.
     */
    public final void updateVerbalPassword(i.a.m.a disposable, VerbalPasswordParamData param, l_2<? super ApiResult<GenericResponseData>, v> onResult) {
        k_2.c(disposable, "disposable");
        k_2.c(param, "param");
        k_2.c(onResult, "onResult");
        getApi().updatePasswords(disposable, getParamMapper().map(param), new UpdateResultHandler(onResult));
    }

    private final VerbalPasswordApi getApi() {
        g_2 delegate = this.api$delegate;
        j_2 property = $$delegatedProperties[0];
        return (VerbalPasswordApi) delegate.getValue();
    }

    private final GenericResponseDataMapper getCommonResponseMapper() {
        g_2 delegate = this.commonResponseMapper$delegate;
        j_2 property = $$delegatedProperties[3];
        return (GenericResponseDataMapper) delegate.getValue();
    }

    private final VerbalPasswordDataMapper getMapper() {
        g_2 delegate = this.mapper$delegate;
        j_2 property = $$delegatedProperties[1];
        return (VerbalPasswordDataMapper) delegate.getValue();
    }

    private final VerbalPasswordParamDataMapper getParamMapper() {
        g_2 delegate = this.paramMapper$delegate;
        j_2 property = $$delegatedProperties[2];
        return (VerbalPasswordParamDataMapper) delegate.getValue();
    }

    /**
     * Removes the cached fetch result so the next fetchVerbalPasswords goes to the API.
     */
    public final void clearCache() {
        CacheHolder.getMemoryCache().remove("VerbalSecurityPassword");
    }

    /** Turns the API result of a password update into a result for the caller; HTTP 204 counts as success. */
    final class UpdateResultHandler extends kotlin.b0.d.l_2<v> implements l_2<ApiResult<? extends GenericResponseModel>, v> {
        final l_2 $onResult;

        @Override
        public v G(ApiResult<? extends GenericResponseModel> apiResult) {
            handleResult(apiResult);
            return v.a;
        }

        public final void handleResult(ApiResult<? extends GenericResponseModel> resultState) {
            k_2.c(resultState, "resultState");
            ApiResult result;
            // Only an explicit TRUE maps to success. A null flag falls through to the unknown
            // error.
            if ((resultState instanceof ApiResult.Success) && k_2.a(((GenericResponseModel) ((ApiResult.Success) resultState).getData()).getSuccess(), Boolean.TRUE)) {
                result = new ApiResult.Success<>(commonResponseMapperOf(VerbalPasswordRepository.this).map((GenericResponseModel) ((ApiResult.Success) resultState).getData()));
            } else if ((resultState instanceof ApiResult.Success) && k_2.a(((GenericResponseModel) ((ApiResult.Success) resultState).getData()).getSuccess(), Boolean.FALSE)) {
                List errors = ((GenericResponseModel) ((ApiResult.Success) resultState).getData()).getErrors();
                // When the error list is absent, the error is built from a null message.
                result = new ApiResult.Error<>(ErrorMapper.Companion.fromMessage(errors != null ? (String) m_2.K(errors) : null), null);
            } else if ((resultState instanceof ApiResult.Error) && ((ApiResult.Error) resultState).getApiError().getStatusCode() == 204) {
                n.a.a.a("Process HttpStatusCodeException HTTP " + ((ApiResult.Error) resultState).getApiError().getStatusCode() + " --> success");
                result = new ApiResult.Success<>(new GenericResponseData(false, null, null, null, 15, null));
            } else if ((resultState instanceof ApiResult.Error) && ((ApiResult.Error) resultState).getApiError().getStatusCode() != 204) {
                result = new ApiResult.Error<>(ErrorMapper.Companion.normalize(((ApiResult.Error) resultState).getApiError()), null);
            } else {
                result = new ApiResult.Error<>(NetworkErrorMapper.Companion.mapError(new Exception("Unknown Error")), null);
            }
            this.$onResult.G(result);
        }

        UpdateResultHandler(l_2 onResult) {
            super(1);
            this.$onResult = onResult;
        }
    }

    public static final GenericResponseDataMapper commonResponseMapperOf(VerbalPasswordRepository repository) {
        return repository.getCommonResponseMapper();
    }

    /**
     * Static accessor so the fetch handler can reach the private data mapper.
     */
    public static final VerbalPasswordDataMapper mapperOf(VerbalPasswordRepository repository) {
        return repository.getMapper();
    }
}
