package com.melvevio.repository.repo.updateName;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.networklibrary.melvevio.apis.UpdateNameApi;
import com.melvevio.networklibrary.melvevio.model.GenericResponseModel;
import com.melvevio.networklibrary.melvevio.util.NetworkErrorMapper;
import com.melvevio.data.GenericResponseData;
import com.melvevio.data.UpdateNameParamData;
import com.melvevio.repository.errors.ErrorMapper;
import com.melvevio.repository.repo.BaseRepository;
import com.melvevio.repository.repo.GenericResponseDataMapper;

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

public final class UpdateNameRepository extends BaseRepository {
    /**
     * The getters read these entries by index: 0 API, 1 parameter mapper, 2 response mapper.
     * Reordering the array means updating the indices.
     */
    static final j_2[] $$delegatedProperties = {x.f(new t(x.b(UpdateNameRepository.class), "updateNameApi", "getUpdateNameApi()Lcom/melvevio/networklibrary/melvevio/apis/UpdateNameApi;")), x.f(new t(x.b(UpdateNameRepository.class), "paramMapper", "getParamMapper()Lcom/melvevio/repository/repo/updateName/UpdateNameParamDataMapper;")), x.f(new t(x.b(UpdateNameRepository.class), "commonResponseDataMapper", "getCommonResponseDataMapper()Lcom/melvevio/repository/repo/GenericResponseDataMapper;"))};
    private final g_2 updateNameApi$delegate = i_2.b(UpdateNameApiFactory.INSTANCE);
    private final g_2 paramMapper$delegate = i_2.b(UpdateNameParamDataMapperFactory.INSTANCE);
    private final g_2 commonResponseDataMapper$delegate = i_2.b(CommonResponseDataMapperFactory.INSTANCE);

    /** Turns the API result of a name update into a result for the caller. */
    final class ResultHandler extends kotlin.b0.d.l_2<v> implements l_2<ApiResult<? extends GenericResponseModel>, v> {
        final l_2 $onResult;

        @Override
        public v G(ApiResult<? extends GenericResponseModel> apiResult) {
            handleResult(apiResult);
            return v.a;
        }

        public final void handleResult(ApiResult<? extends GenericResponseModel> resultState) {
            k_2.c(resultState, "resultState");
            ApiResult result;
            // Only an explicit TRUE maps to success. A Success whose flag is null matches no
            // branch below and ends as the unknown error.
            if ((resultState instanceof ApiResult.Success) && k_2.a(((GenericResponseModel) ((ApiResult.Success) resultState).getData()).getSuccess(), Boolean.TRUE)) {
                result = new ApiResult.Success<>(commonResponseDataMapperOf(UpdateNameRepository.this).map((GenericResponseModel) ((ApiResult.Success) resultState).getData()));
            } else if ((resultState instanceof ApiResult.Success) && k_2.a(((GenericResponseModel) ((ApiResult.Success) resultState).getData()).getSuccess(), Boolean.FALSE)) {
                List errors = ((GenericResponseModel) ((ApiResult.Success) resultState).getData()).getErrors();
                // When the error list is absent, the error is built from a null message.
                result = new ApiResult.Error<>(ErrorMapper.Companion.fromMessage(errors != null ? (String) m_2.K(errors) : null), null);
            } else if (resultState instanceof ApiResult.Error) {
                n.a.a.b("Error: " + ((ApiResult.Error) resultState).getApiError());
                // The raw API error is only logged; the caller always receives the normalised
                // form.
                result = new ApiResult.Error<>(ErrorMapper.Companion.normalize(((ApiResult.Error) resultState).getApiError()), null);
            } else {
                result = new ApiResult.Error<>(NetworkErrorMapper.Companion.mapError(new Exception("Unknown Error")), null);
            }
            // The caller is called exactly once per API result, whichever branch ran.
            this.$onResult.G(result);
        }

        ResultHandler(l_2 onResult) {
            super(1);
            this.$onResult = onResult;
        }
    }

    /**
     * The disposable goes with the API call. The outcome arrives through onResult, not as a return
     * value.
     */
    public final void updateName(i.a.m.a disposable, UpdateNameParamData param, l_2<? super ApiResult<GenericResponseData>, v> onResult) {
        k_2.c(disposable, "disposable");
        k_2.c(param, "param");
        k_2.c(onResult, "onResult");
        getUpdateNameApi().updateName(disposable, getParamMapper().map(param), new ResultHandler(onResult));
    }

    private final GenericResponseDataMapper getCommonResponseDataMapper() {
        g_2 delegate = this.commonResponseDataMapper$delegate;
        j_2 property = $$delegatedProperties[2];
        return (GenericResponseDataMapper) delegate.getValue();
    }

    private final UpdateNameParamDataMapper getParamMapper() {
        g_2 delegate = this.paramMapper$delegate;
        j_2 property = $$delegatedProperties[1];
        return (UpdateNameParamDataMapper) delegate.getValue();
    }

    private final UpdateNameApi getUpdateNameApi() {
        g_2 delegate = this.updateNameApi$delegate;
        j_2 property = $$delegatedProperties[0];
        return (UpdateNameApi) delegate.getValue();
    }

    /**
     * Static accessor so the inner handler can reach the private mapper.
     */
    public static final GenericResponseDataMapper commonResponseDataMapperOf(UpdateNameRepository repository) {
        return repository.getCommonResponseDataMapper();
    }
}
