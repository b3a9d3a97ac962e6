/*
 * Security question calls: fetching the questions and two ways of changing an answer. Both change
 * methods post to the same changeQuestionAnswer path but use different service methods and
 * different body models.
 */
package com.melvevio.data.remote;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.data.base.BaseApiService;
import com.melvevio.networklibrary.melvevio.model.ChangeQaParamModel;
import com.melvevio.networklibrary.melvevio.model.GenericResponseModel;
import com.melvevio.networklibrary.melvevio.model.LegacyChangeQaParamModel;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SecurityQuestionApi extends BaseApiService {
    /**
     * Sends a ChangeQaParamModel body; a null qaParam is reported as param.
     */
    public final void changeSecurityAnswer(CompositeDisposable disposable, ChangeQaParamModel qaParam, Function1<? super ApiResult<GenericResponseModel>, Unit> function1) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        Intrinsics.checkNotNullParameter(qaParam, "param");
        Intrinsics.checkNotNullParameter(function1, "onResult");
        execute(disposable, getApiService().changeQuestionAnswer("/api/v2/auth/userProfile/changeQuestionAnswer", "application/json", "application/json", qaParam), function1);
    }

    /**
     * The question list comes back typed as GenericResponseModel, not as a dedicated list model.
     */
    public final void fetchSecurityQuestions(CompositeDisposable disposable, Function1<? super ApiResult<GenericResponseModel>, Unit> onResult) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        execute(disposable, getApiService().fetchSecurityQuestions("/api/v2/securityquestions", "application/json"), onResult);
    }

    /**
     * Same path as changeSecurityAnswer, but sent with a LegacyChangeQaParamModel body through
     * legacyChangeQuestionAnswer.
     */
    public final void updateSecurityAnswer(CompositeDisposable disposable, LegacyChangeQaParamModel param, Function1<? super ApiResult<GenericResponseModel>, Unit> onResult) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        Intrinsics.checkNotNullParameter(param, "param");
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        execute(disposable, getApiService().legacyChangeQuestionAnswer("/api/v2/auth/userProfile/changeQuestionAnswer", "application/json", "application/json", param), onResult);
    }
}
