/*
 * Returns a new HeartbeatApi on each invoke; HeartBeatRepository passes the shared INSTANCE to
 * LazyKt.lazy, so the API is built only once per repository, on first use.
 */
package com.melvevio.repository.repo.heartbeat;

import com.melvevio.data.remote.HeartbeatApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HeartBeatApiFactory extends Lambda<HeartbeatApi> implements Function0<HeartbeatApi> {
   public static final HeartBeatApiFactory INSTANCE;

   static {
      HeartBeatApiFactory factory = new HeartBeatApiFactory();
      INSTANCE = factory;
   }

   HeartBeatApiFactory() {
      super(0);
   }

   @Override
   public final HeartbeatApi invoke() {
      return new HeartbeatApi();
   }
}
