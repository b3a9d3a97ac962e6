/*
 * Maps one notification group from the network model to domain data, made up of its name and its
 * contact list. Each contact is converted by a PmocContactDataMapper that is created lazily on
 * first use and then reused for the rest of this mapper's life.
 */
package com.melvevio.communicationprefs;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.melvevio.networklibrary.melvevio.model.billingconsent.PmocContactModel;
import com.melvevio.networklibrary.melvevio.model.billingconsent.PmocNotificationsModel;
import com.melvevio.request.prefs.PmocNotificationsData;

public final class PmocNotificationDataMapper {

    private final Lazy<PmocContactDataMapper> singleContactDataMapper$delegate = LazyKt.lazy(NotificationContactMapperFactory.INSTANCE);

    private PmocContactDataMapper getSingleContactDataMapper() {
        return this.singleContactDataMapper$delegate.getValue();
    }

    /**
     * A null contact list gives an empty list and a null name gives an empty string. Contacts keep
     * their order, each element is cast to PmocContactModel, and the model argument must be
     * non-null.
     */
    public PmocNotificationsData toDomain(PmocNotificationsModel pmocNotificationsModel) {
        List domainList = new ArrayList();
        List contacts = pmocNotificationsModel.getContacts();
        if (contacts != null) {
            for (Object obj : contacts) {
                domainList.add(getSingleContactDataMapper().toDomain((PmocContactModel) obj));
            }
        }
        String strName = pmocNotificationsModel.getName();
        if (strName == null) {
            strName = "";
        }
        return new PmocNotificationsData(strName, domainList);
    }
}
