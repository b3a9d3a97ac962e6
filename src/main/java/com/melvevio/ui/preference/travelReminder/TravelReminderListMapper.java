/*
 * Maps a list of TravelReminderData into TravelReminder entities by running each item through one
 * shared TravelReminderMapper, keeping input order; a null list is rejected before any mapping
 * starts.
 */
package com.melvevio.ui.preference.travelReminder;

import com.melvevio.request.prefs.TravelReminderData;
import com.melvevio.model.Mapper;
import com.melvevio.model.communicationPrefs.TravelReminder;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class TravelReminderListMapper implements Mapper<List<? extends TravelReminder>, List<? extends TravelReminderData>> {

   public List<TravelReminder> mapFromData(List<? extends TravelReminderData> model) {
      Intrinsics.checkParameterIsNotNull(model, "model");
      // A new ArrayList is filled, so the input list is not altered, an empty input gives an empty
      // list, and two items in give two entities in the same order.
      List<TravelReminder> list = new ArrayList<>();
      TravelReminderMapper mapper = new TravelReminderMapper();
      for (TravelReminderData item : model) {
         list.add(mapper.mapFromData(item));
      }
      return list;
   }

   public List<TravelReminderData> mapToData(List<? extends TravelReminder> entity) {
      Intrinsics.checkParameterIsNotNull(entity, "entity");
      return CollectionsKt.emptyList();
   }
}
