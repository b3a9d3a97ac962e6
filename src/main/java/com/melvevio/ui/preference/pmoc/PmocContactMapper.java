/*
 * Converts one PMOC contact between data and model forms, copying email and pending status both
 * ways so a round trip keeps both values.
 */
package com.melvevio.ui.preference.pmoc;

import com.melvevio.request.prefs.PmocContactData;
import com.melvevio.model.Mapper;
import com.melvevio.model.communicationPrefs.PmocContact;

/**
 * Mapper of PMOC contact communication preferences data object.
 */

public final class PmocContactMapper implements Mapper<PmocContact, PmocContactData> {
    @Override
    public PmocContact mapFromData(PmocContactData model) {
        return new PmocContact(model.getEmail(), model.getPending());
    }

    @Override
    public PmocContactData mapToData(PmocContact entity) {
        return new PmocContactData(entity.getEmail(), entity.getPending());
    }

}
