/*
 * Maps one PMOC notification, a name plus its contact list, between data and model forms. Each
 * contact is delegated to a PmocContactMapper that is created lazily on first use and reused for
 * the life of this mapper. Reading from data tolerates missing fields, while writing to data
 * expects the model's contact list to be present.
 */
package com.melvevio.ui.preference.pmoc;

import com.melvevio.request.prefs.PmocContactData;
import com.melvevio.request.prefs.PmocNotificationsData;
import com.melvevio.model.Mapper;
import com.melvevio.model.communicationPrefs.PmocContact;
import com.melvevio.model.communicationPrefs.PmocNotification;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Mapper class of PMOC notification communication preferences data object.
 */

public final class PmocNotificationMapper
        implements Mapper<PmocNotification, PmocNotificationsData> {

    /**
     * Shared by both mapping directions; created by PmocContactMapperFactory on the first
     * getSingleContactMapper call.
     */
    private final Lazy<PmocContactMapper> singleContactMapper$delegate;

    public PmocNotificationMapper() {
        Lazy<PmocContactMapper> contactDelegate;
        contactDelegate = LazyKt.lazy(PmocContactMapperFactory.INSTANCE);
        this.singleContactMapper$delegate = contactDelegate;
    }

    private final PmocContactMapper getSingleContactMapper() {
        Lazy<PmocContactMapper> delegate = this.singleContactMapper$delegate;
        return delegate.getValue();
    }

    @Override
    public PmocNotification mapFromData(PmocNotificationsData model) {
        List contactList = new ArrayList();
        // A null contact list becomes an empty list and a null name becomes the empty string, so
        // the model never holds null for either.
        Iterable contacts = model.getContacts();
        if (contacts != null) {
            Iterator it = contacts.iterator();
            while (it.hasNext()) {
                contactList.add(getSingleContactMapper().mapFromData((PmocContactData) it.next()));
            }
        }
        String name = model.getName();
        return new PmocNotification(name != null ? name : "", contactList);
    }

    @Override
    public PmocNotificationsData mapToData(PmocNotification entity) {
        List contactList = new ArrayList();
        // entity.getContacts() is iterated without a null check, so it must be non-null; the name
        // is passed on unchanged, even if null.
        for (PmocContact pmocContact : entity.getContacts()) {
            contactList.add(getSingleContactMapper().mapToData(pmocContact));
        }
        return new PmocNotificationsData(entity.getName(), contactList);
    }

}
