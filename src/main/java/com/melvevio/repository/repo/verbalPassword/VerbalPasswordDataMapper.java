/*
 * Converts a VerbalPasswordModel from the network into a VerbalPasswordData with no null fields:
 * missing strings become empty, missing numbers zero and missing flags false.
 */
package com.melvevio.repository.repo.verbalPassword;

import com.melvevio.networklibrary.melvevio.model.VerbalPasswordModel;
import com.melvevio.data.VerbalPasswordData;

import kotlin.jvm.internal.Intrinsics;

public final class VerbalPasswordDataMapper {

    public VerbalPasswordData map(VerbalPasswordModel remote) {
        String existingPasswordValue;
        String passwordValue;
        int picLevelValue;
        int passwordIdValue;
        boolean manageValue;
        boolean irregularOpenValue;
        // A null model throws here, before any field is read.
        Intrinsics.checkParameterIsNotNull(remote, "remote");
        String existingPassword = remote.getExistingPassword();
        if (existingPassword != null) {
            existingPasswordValue = existingPassword;
        } else {
            // Both string fields default the same way, so a missing value and an empty string from
            // the server map to the same data.
            existingPasswordValue = "";
        }
        String password = remote.getPassword();
        if (password != null) {
            passwordValue = password;
        } else {
            passwordValue = "";
        }
        Integer picLevel = remote.getPicLevel();
        if (picLevel != null) {
            picLevelValue = picLevel.intValue();
        } else {
            // A null picLevel or passwordId maps to 0, so a 0 in the data can also mean the server
            // sent no value.
            picLevelValue = 0;
        }
        Integer passwordId = remote.getPasswordId();
        if (passwordId != null) {
            passwordIdValue = passwordId.intValue();
        } else {
            passwordIdValue = 0;
        }
        Boolean manage = remote.getManage();
        if (manage != null) {
            manageValue = manage.booleanValue();
        } else {
            // Missing manage and irregularOpen flags map to false, unlike the generic response
            // mapper, which treats a missing success flag as true.
            manageValue = false;
        }
        Boolean irregularOpen = remote.getIrregularOpen();
        if (irregularOpen != null) {
            irregularOpenValue = irregularOpen.booleanValue();
        } else {
            irregularOpenValue = false;
        }
        return new VerbalPasswordData(existingPasswordValue, passwordValue, picLevelValue, passwordIdValue, manageValue, irregularOpenValue);
    }
}
