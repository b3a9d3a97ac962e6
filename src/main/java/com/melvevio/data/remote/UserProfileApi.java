/*
 * Fetches the profile data from the userProfile path through the inherited execute.
 */
package com.melvevio.data.remote;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.data.base.BaseApiService;
import com.melvevio.networklibrary.melvevio.model.ProfileInfoModel;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UserProfileApi extends BaseApiService {
    /**
     * Sends no body; both header strings are application/json, and the ProfileInfoModel result
     * reaches the callback.
     */
    public final void fetchUserProfile(CompositeDisposable disposable, Function1<? super ApiResult<ProfileInfoModel>, Unit> function1) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        Intrinsics.checkNotNullParameter(function1, "onResult");
        execute(disposable, getApiService().fetchProfileInfo("/api/v2/auth/userProfile/data", "application/json", "application/json"), function1);
    }
}
