/*
 * Sends two password calls. Each method gets a request from getApiService() with a fixed path and
 * JSON media-type strings; the update also carries the caller's VerbalPasswordParamModel. The
 * method passes that request, the caller's CompositeDisposable and onResult to the inherited
 * execute, and since neither method returns anything, results reach the caller only through
 * onResult.
 */
package com.melvevio.data.remote;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.data.base.BaseApiService;
import com.melvevio.networklibrary.melvevio.model.GenericResponseModel;
import com.melvevio.networklibrary.melvevio.model.VerbalPasswordModel;
import com.melvevio.networklibrary.melvevio.model.VerbalPasswordParamModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PasswordService extends BaseApiService
{
    public final void fetchPasswords(CompositeDisposable compositeDisposable, Function1<? super ApiResult<List<VerbalPasswordModel>>, Unit> onResult)
    {
        execute(compositeDisposable, getApiService().fetchVerbalPasswords("/api/v2/auth/site/passwords", "application/json"), onResult);
    }

    public final void updatePasswords(CompositeDisposable compositeDisposable, VerbalPasswordParamModel verbalPasswordParamModel, Function1<? super ApiResult<GenericResponseModel>, Unit> onResult)
    {
        execute(compositeDisposable, getApiService().updateVerbalPasswords("/api/v2/auth/site/passwords/update", "application/json", "application/json", verbalPasswordParamModel), onResult);
    }
}
