/*
 * Returns a new HeartBeatDataMapper on each invoke; HeartBeatRepository passes the shared INSTANCE
 * to LazyKt.lazy, so each repository builds one mapper, on first use.
 */
package com.melvevio.repository.repo.heartbeat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HeartBeatMapperFactory extends Lambda<HeartBeatDataMapper> implements Function0<HeartBeatDataMapper> {
   public static final HeartBeatMapperFactory INSTANCE;

   static {
      HeartBeatMapperFactory factory = new HeartBeatMapperFactory();
      INSTANCE = factory;
   }

   HeartBeatMapperFactory() {
      super(0);
   }

   @Override
   public final HeartBeatDataMapper invoke() {
      return new HeartBeatDataMapper();
   }
}
