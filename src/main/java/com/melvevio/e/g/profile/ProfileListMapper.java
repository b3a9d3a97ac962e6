/*
 * Converts the network manage-account models into ManageAccountData in a single loop, with orEmpty
 * supplying text defaults and inline checks covering the numbers, flags and list.
 */
package com.melvevio.e.g.profile;

import com.melvevio.data.ManageAccountData;
import com.melvevio.networklibrary.melvevio.model.ManageAccountModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Maps the manage-account list, one entry per input in input order. Null fields become "", 0,
 * false or an empty list, so ManageAccountData never holds null.
 */
public final class ProfileListMapper {
    /**
     * The remote list must not be null, and an empty one gives an empty list. A null element
     * throws when its first getter is called.
     */
    public final List<ManageAccountData> map(List<ManageAccountModel> remote) {
        ArrayList<ManageAccountData> list = new ArrayList<>();
        for (ManageAccountModel model : remote) {
            // The boxed values go into locals so each getter is read once for both the null check
            // and the unboxing.
            Integer webAddressId = model.getWebAddressId();
            Boolean isDefault = model.isDefault();
            List<String> privileges = model.getPrivileges();
            Boolean currentAccount = model.getCurrentAccount();
            // The arguments are positional and must follow ManageAccountData's parameter order.
            // For example, a null isDefault or Boolean.FALSE both give false, and a null
            // webAddressId gives 0.
            list.add(new ManageAccountData(orEmpty(model.getSiteLine1()), orEmpty(model.getSiteLine2()), orEmpty(model.getSiteLine3()),
                    orEmpty(model.getSitePhone1()), orEmpty(model.getSitePhone2()), orEmpty(model.getCity()), orEmpty(model.getState()),
                    orEmpty(model.getZip()), orEmpty(model.getStreet()), orEmpty(model.getLocationName()),
                    webAddressId != null ? webAddressId.intValue() : 0, orEmpty(model.getNotifyEmail()), orEmpty(model.getLoginEmail()),
                    isDefault != null && isDefault.booleanValue(), orEmpty(model.getAccountId()),
                    privileges != null ? privileges : CollectionsKt.<String>emptyList(),
                    currentAccount != null && currentAccount.booleanValue()));
        }
        // Returns a new mutable list that no other code holds.
        return list;
    }

    private static String orEmpty(String value) {
        return value != null ? value : "";
    }
}
