/*
 * Builds HeartBeatData stamped with the current time from DateUtils; none of the passed response
 * model's fields are read.
 */
package com.melvevio.repository.repo.heartbeat;

import com.melvevio.date.DateUtils;
import com.melvevio.networklibrary.melvevio.model.heartbeat.HeartBeatModel;
import com.melvevio.api.heartbeat.HeartBeatData;

public final class HeartBeatDataMapper {
   public HeartBeatData map(HeartBeatModel remote) {
      return new HeartBeatData(DateUtils.getCurrentTimeMillis());
   }
}
