/*
 * Copies a travel reminder field by field between the TravelReminderData request form and the
 * TravelReminder entity, in both directions, after a null check on the argument.
 */
package com.melvevio.ui.preference.travelReminder;

import com.melvevio.request.prefs.TravelReminderData;
import com.melvevio.model.Mapper;
import com.melvevio.model.communicationPrefs.TravelReminder;

import kotlin.jvm.internal.Intrinsics;

public final class TravelReminderMapper implements Mapper<TravelReminder, TravelReminderData> {

   @Override
   public TravelReminder mapFromData(TravelReminderData model) {
      Intrinsics.checkParameterIsNotNull(model, "model");
      // Both directions pass id, start date, end date, contact email and creation date in this
      // order, so a field added here must be added to the other constructor call too.
      return new TravelReminder(model.getVacationReminderId(),
            model.getVacationStartDt(),
            model.getVacationEndDt(),
            model.getContactEmail(),
            model.getReminderCreatedDt());
   }

   @Override
   public TravelReminderData mapToData(TravelReminder entity) {
      Intrinsics.checkParameterIsNotNull(entity, "entity");
      return new TravelReminderData(entity.getVacationReminderId(),
            entity.getVacationStartDt(),
            entity.getVacationEndDt(),
            entity.getContactEmail(),
            entity.getReminderCreatedDt());
   }
}
