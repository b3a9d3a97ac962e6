/*
 * Converts a TravelReminderParam into the TravelReminderParamData request, carrying its start
 * date, end date and contact email; each direction rejects a null argument.
 */
package com.melvevio.ui.preference.travelReminder;

import com.melvevio.request.prefs.TravelReminderParamData;
import com.melvevio.model.Mapper;
import com.melvevio.model.communicationPrefs.TravelReminderParam;

import kotlin.jvm.internal.Intrinsics;

public final class TravelReminderParamMapper implements Mapper<TravelReminderParam, TravelReminderParamData> {
   @Override
   public TravelReminderParam mapFromData(TravelReminderParamData model) {
      Intrinsics.checkParameterIsNotNull(model, "model");
      return new TravelReminderParam();
   }

   @Override
   public TravelReminderParamData mapToData(TravelReminderParam entity) {
      Intrinsics.checkParameterIsNotNull(entity, "entity");
      // Only these three values are sent, with no reminder id or creation date as
      // TravelReminderMapper carries.
      return new TravelReminderParamData(entity.getVacationStartDt(), entity.getVacationEndDt(), entity.getContactEmail());
   }
}
