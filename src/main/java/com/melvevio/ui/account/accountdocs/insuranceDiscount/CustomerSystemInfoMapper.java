package com.melvevio.ui.account.accountdocs.insuranceDiscount;

import com.melvevio.model.system.CustomerSystemInfo;
import com.melvevio.model.systeminfo.CustomerSystemData;

import java.util.List;

/**
 * Picks the monitoring account a certificate of insurance is requested for: the csNo of the
 * customer's first system, or empty text when there is none.
 */
public final class CustomerSystemInfoMapper {

    public CustomerSystemInfo mapFromData(List<CustomerSystemData> systems) {
        String csNo = systems.isEmpty() ? null : systems.get(0).getCsNo();
        return new CustomerSystemInfo(csNo != null ? csNo : "");
    }
}
