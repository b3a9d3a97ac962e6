/*
 * Converts a list of network address models into app address data, one element at a time, through
 * a single AddressMapper that is built on the first conversion and reused for every later call on
 * this instance.
 */
package com.melvevio.e.g.profile;

import java.util.ArrayList;
import java.util.List;

import com.melvevio.networklibrary.melvevio.model.AddressModel;
import com.melvevio.data.AddressData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class AddressListMapper {
    static final /* synthetic */ KProperty[] properties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AddressListMapper.class), "addressDataMapper", "getAddressDataMapper()Lcom/melvevio/repository/repo/location/AddressDataMapper;"))};
    private final Lazy addressMapperLazy;

    public AddressListMapper() {
        Lazy lazy;
        // NONE does no locking, so two threads reaching the mapper for the first time together may
        // each run the initializer.
        lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, AddressListMapperInitializer.INSTANCE);
        this.addressMapperLazy = lazy;
    }

    private final AddressMapper getAddressMapper() {
        Lazy lazy = this.addressMapperLazy;
        KProperty property = properties[0];
        return (AddressMapper) lazy.getValue();
    }

    /**
     * The result has one entry per input, in input order, and an empty list gives an empty list.
     * Only toDataModel is used, so the mapper's default location name has no effect here.
     */
    public final List<AddressData> toDataList(List<AddressModel> remote) {
        ArrayList<AddressData> arrayList = new ArrayList<>();
        for (AddressModel addressModel : remote) {
            arrayList.add(getAddressMapper().toDataModel(addressModel));
        }
        return arrayList;
    }
}
