/*
 * Builds the PrimaryPhoneNumberParamData request from a PrimaryPhoneNumberParam, copying two phone
 * numbers, each with its type; each direction rejects a null argument.
 */
package com.melvevio.ui.preference.pmoc.primaryEmail;

import com.melvevio.request.prefs.PrimaryPhoneNumberParamData;
import com.melvevio.model.Mapper;
import com.melvevio.model.communicationPrefs.PrimaryPhoneNumberParam;

import kotlin.jvm.internal.Intrinsics;

public final class PrimaryPhoneNumberMapper implements Mapper<PrimaryPhoneNumberParam, PrimaryPhoneNumberParamData> {

   @Override
   public PrimaryPhoneNumberParam mapFromData(PrimaryPhoneNumberParamData model) {
      Intrinsics.checkParameterIsNotNull(model, "model");
      return new PrimaryPhoneNumberParam();
   }

   @Override
   public PrimaryPhoneNumberParamData mapToData(PrimaryPhoneNumberParam entity) {
      Intrinsics.checkParameterIsNotNull(entity, "entity");
      // Arguments go in the order number one, type one, number two, type two, and that order must
      // match the data constructor.
      return new PrimaryPhoneNumberParamData(entity.getPhone1(), entity.getPhone1Type(), entity.getPhone2(), entity.getPhone2Type());
   }
}
