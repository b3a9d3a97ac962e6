/*
 * Sends a heartbeat through HeartbeatApi and reports the outcome to a caller's callback as an
 * ApiResult of HeartBeatData. The API client and the mapper come from Lazy holders fed by two
 * singleton factories, so creating the repository builds neither until first use. heartBeat hands
 * the API a HeartBeatResultHandler that wraps the caller's callback. When the API reports back,
 * the handler sorts the result into one of four cases and invokes the callback once per delivered
 * result, with either mapped data or an error.
 */
package com.melvevio.repository.repo.heartbeat;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.data.remote.HeartbeatApi;
import com.melvevio.networklibrary.melvevio.model.heartbeat.HeartBeatModel;
import com.melvevio.api.heartbeat.HeartBeatData;
import com.melvevio.errors.ErrorMapper;
import com.melvevio.repository.repo.BaseRepository;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class HeartBeatRepository extends BaseRepository {
   // Property references backing the lazily created dependencies
   static final KProperty[] propertyDelegates;
   private final Lazy heartBeatApi;
   private final Lazy heartBeatMapper;

   static {
      KProperty[] delegates = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HeartBeatRepository.class), "apiHeartBeat", "getApiHeartBeat()Lcom/melvevio/networklibrary/melvevio/apis/HeartBeatApi;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HeartBeatRepository.class), "mapperHeartBeat", "getMapperHeartBeat()Lcom/melvevio/repository/repo/heartbeat/HeartBeatDataMapper;"))};
      propertyDelegates = delegates;
   }

   /**
    * Only the Lazy holders are set up here; each dependency is created on the first getter call
    * and then reused by this instance.
    */
   public HeartBeatRepository() {
      this.heartBeatApi = LazyKt.lazy(HeartBeatApiFactory.INSTANCE);
      this.heartBeatMapper = LazyKt.lazy(HeartBeatMapperFactory.INSTANCE);
   }

   private final HeartbeatApi getHeartBeatApi() {
      Lazy lazy = this.heartBeatApi;
      KProperty property = propertyDelegates[0];
      return (HeartbeatApi)lazy.getValue();
   }

   private final HeartBeatDataMapper getHeartBeatMapper() {
      Lazy lazy = this.heartBeatMapper;
      KProperty property = propertyDelegates[1];
      return (HeartBeatDataMapper)lazy.getValue();
   }

   /**
    * The disposable goes to the API untouched; the caller hears the outcome only through onResult,
    * by way of HeartBeatResultHandler.
    */
   public final void heartBeat(io.reactivex.disposables.CompositeDisposable disposable, Function1<? super ApiResult<HeartBeatData>, Unit> onResult) {
      this.getHeartBeatApi().sendHeartbeat(disposable, new HeartBeatResultHandler(onResult));
   }

   /**
    * Inner class, so it can reach the enclosing repository's lazily built mapper when a successful
    * heartbeat has to be converted.
    */
   final class HeartBeatResultHandler extends Lambda<Unit> implements Function1<ApiResult<HeartBeatModel>, Unit> {
      final Function1 onResult;

      HeartBeatResultHandler(Function1 onResult) {
         super(1);
         this.onResult = onResult;
      }

      @Override
      public Unit invoke(ApiResult<HeartBeatModel> resultState) {
         this.handleResult(resultState);
         return Unit.INSTANCE;
      }

      // A successful call may still report failure through the model's success flag
      public final void handleResult(ApiResult<HeartBeatModel> resultState) {
         ApiResult result;
         // Success with the flag set to true: the model is logged and then mapped, so the
         // delivered data holds only the local time at which mapping ran.
         if (resultState instanceof ApiResult.Success && Intrinsics.areEqual(((HeartBeatModel)((ApiResult.Success)resultState).getData()).getSuccess(), Boolean.TRUE)) {
            timber.log.Timber.d("HeartBeat success: " + (HeartBeatModel)((ApiResult.Success)resultState).getData());
            result = new ApiResult.Success<>(HeartBeatRepository.this.getHeartBeatMapper().map((HeartBeatModel)((ApiResult.Success)resultState).getData()));
         } else if (resultState instanceof ApiResult.Success && Intrinsics.areEqual(((HeartBeatModel)((ApiResult.Success)resultState).getData()).getSuccess(), Boolean.FALSE)) {
            timber.log.Timber.e("HeartBeat failed: " + (HeartBeatModel)((ApiResult.Success)resultState).getData());
            List errors = ((HeartBeatModel)((ApiResult.Success)resultState).getData()).getErrors();
            // If the errors list is null or empty, firstOrNull yields null, and that null is
            // passed to getMelveVioApiError as it is.
            result = new ApiResult.Error<>(ErrorMapper.INSTANCE.getMelveVioApiError(errors != null ? (String)CollectionsKt.firstOrNull(errors) : null), null);
         } else if (resultState instanceof ApiResult.Error) {
            timber.log.Timber.e("HeartBeat failed: " + ((ApiResult.Error)resultState).getApiError());
            result = new ApiResult.Error<>(ErrorMapper.INSTANCE.getMelveVioApiError(((ApiResult.Error)resultState).getApiError()), null);
         } else {
            timber.log.Timber.e("HeartBeat failed: Unknown Error");
            result = new ApiResult.Error<>(com.melvevio.network.util.ErrorMapper.instance.mapError(new UnknownError("Unknown Error")), null);
         }

         // Every branch above assigns a new ApiResult, so the callback runs exactly once for each
         // invoke.
         this.onResult.invoke(result);
      }
   }
}
