/*
 * Holds two lazily built list mappers, an AddressListMapper and a ProfileListMapper. Each is
 * created by its initializer when its holder is first read, not by the constructor.
 */
package com.melvevio.e.g.profile;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class LocationMapper {
    static final /* synthetic */ KProperty[] properties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocationMapper.class), "addressListDataMapper", "getAddressListDataMapper()Lcom/melvevio/repository/repo/location/AddressListDataMapper;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocationMapper.class), "manageAccountListDataMapper", "getManageAccountListDataMapper()Lcom/melvevio/repository/repo/location/ManageAccountListDataMapper;"))};
    private final Lazy addressListMapperLazy;
    private final Lazy manageAccountListMapperLazy;

    public LocationMapper() {
        Lazy lazy;
        Lazy lazy2;
        // Both holders use mode NONE, which does no locking, so two threads reading a holder for
        // the first time together may each build a mapper.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        lazy = LazyKt.lazy(mode, AddressMapperInitializer.INSTANCE);
        this.addressListMapperLazy = lazy;
        lazy2 = LazyKt.lazy(mode, ManageAccountMapperInitializer.INSTANCE);
        this.manageAccountListMapperLazy = lazy2;
    }

}
