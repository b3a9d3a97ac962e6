/*
 * Sends one heartbeat request with no body, and the inherited execute gives the HeartBeatModel,
 * wrapped in ApiResult, to the caller's callback.
 */
package com.melvevio.data.remote;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.data.base.BaseApiService;
import com.melvevio.networklibrary.melvevio.model.heartbeat.HeartBeatModel;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HeartbeatApi extends BaseApiService {
   public final void sendHeartbeat(CompositeDisposable disposable, Function1<? super ApiResult<HeartBeatModel>, Unit> onResult) {
      Intrinsics.checkParameterIsNotNull(disposable, "disposable");
      Intrinsics.checkParameterIsNotNull(onResult, "onResult");
      // Each call starts one new request. Nothing here repeats or schedules it.
      this.execute(disposable, this.getApiService().sendHeartbeat("/api/v2/heartbeat", "application/json"), onResult);
   }
}
