/*
 * Builds the local pricing-review data from the remote model. The top-level number and
 * free-battery count get defaults. The nested battery info and pricing objects go to two child
 * mappers, and each child mapper is created only when mapDetail first needs it.
 */
package com.melvevio.order;

import com.melvevio.networklibrary.melvevio.model.battery.BatteryPricingReviewModel;
import com.melvevio.order.shipping.BatteryPricingReviewData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class BatteryDetailMapper {
    public final BatteryPricingReviewData mapDetail(BatteryPricingReviewModel remote) {
        // A null getBatteryInfo or getBatteryPricing is passed on unchanged. The child mappers
        // call getters on it at once, so both nested objects must be present.
        return new BatteryPricingReviewData(
                remote.getCsNo() != null ? remote.getCsNo() : "",
                remote.getFreeBatteriesYearly() != null ? remote.getFreeBatteriesYearly().intValue() : 0,
                getInfoMapper().mapInfo(remote.getBatteryInfo()),
                getPricingMapper().mapCost(remote.getBatteryPricing()));
    }

    private final BatteryInfoDataMapper getInfoMapper() {
        return infoMapper.getValue();
    }

    private final BatteryPricingDataMapper getPricingMapper() {
        return pricingMapper.getValue();
    }

    public BatteryDetailMapper() {
        // both mappers are created on first use, without synchronization
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        infoMapper = LazyKt.lazy(mode, () -> new BatteryInfoDataMapper());
        pricingMapper = LazyKt.lazy(mode, () -> new BatteryPricingDataMapper());
    }

    /**
     * Each Lazy holds one child mapper that is reused by every later mapDetail call on this
     * instance.
     */
    private final Lazy<BatteryInfoDataMapper> infoMapper;
    private final Lazy<BatteryPricingDataMapper> pricingMapper;
}
