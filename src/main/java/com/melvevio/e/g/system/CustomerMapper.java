/*
 * Builds a CompleteSystemInfoData from the server's system info model. It hands the
 * customer-system list to CustomerSystemDataMapper and the filtered system-id list to
 * SystemIdMapper, then copies the canIdentifySystem flag. The constructor puts both mappers in
 * lazy holders, so they are built on the first map call and reused by later calls on the same
 * instance.
 */
package com.melvevio.e.g.system;

import com.melvevio.networklibrary.melvevio.model.alarmhistory.CompleteSystemInfoModel;
import com.melvevio.networklibrary.melvevio.model.alarmhistory.CustomerSystem;
import com.melvevio.networklibrary.melvevio.model.alarmhistory.SystemIdentificationModel;
import com.melvevio.model.systeminfo.CompleteSystemInfoData;
import com.melvevio.model.systeminfo.CustomerSystemData;
import com.melvevio.model.systeminfo.SystemData;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;

public final class CustomerMapper {
    private final Lazy systemsInfoMapper;
    private final Lazy systemIdMapper;

    public CustomerMapper() {
        // NONE builds each mapper on first access without any locking.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        systemsInfoMapper = LazyKt.lazy(mode, SystemsInfoMapperFactory.INSTANCE);
        systemIdMapper = LazyKt.lazy(mode, SystemIdMapperFactory.INSTANCE);
    }

    public CompleteSystemInfoData map(CompleteSystemInfoModel completeSystemInfoModel) {
        CustomerSystemDataMapper customerSystemDataMapper = getSystemsInfoMapper();
        List<CustomerSystem> customerSystems = completeSystemInfoModel.getCustomerSystemModelList();
        // A null list becomes an empty one, so the mapper's loop runs zero times and returns an
        // empty list instead of throwing.
        List<CustomerSystemData> customerSystemData = customerSystemDataMapper.mapSystems(customerSystems == null ? CollectionsKt.emptyList() : customerSystems);
        SystemIdMapper idMapper = getSystemIdMapper();
        List<SystemIdentificationModel.System> systemInfos = completeSystemInfoModel.getFilteredSystemIdList();
        List<SystemData> systemData = idMapper.mapSystemIds(systemInfos == null ? CollectionsKt.emptyList() : systemInfos);
        // The flag is passed through as a boxed Boolean, null included.
        Boolean success = completeSystemInfoModel.getCanIdentifySystem();
        return new CompleteSystemInfoData(customerSystemData, systemData, success);
    }

    private final CustomerSystemDataMapper getSystemsInfoMapper() {
        Lazy lazy = this.systemsInfoMapper;
        return (CustomerSystemDataMapper) lazy.getValue();
    }

    private final SystemIdMapper getSystemIdMapper() {
        Lazy lazy = this.systemIdMapper;
        return (SystemIdMapper) lazy.getValue();
    }
}
