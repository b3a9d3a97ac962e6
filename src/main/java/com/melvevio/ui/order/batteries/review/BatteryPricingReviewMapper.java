/*
 * Converts a battery pricing review between its data and model forms. csNo and the yearly
 * free-battery count are copied directly, and the nested battery info and pricing go to two child
 * mappers. Each child mapper sits behind a Kotlin lazy holder fed by a singleton factory, so it is
 * built on the first conversion and reused after that. The data form has no shipping address, so
 * that part of the model is not carried in either direction.
 */
package com.melvevio.ui.order.batteries.review;

import com.melvevio.order.shipping.BatteryPricingReviewData;
import com.melvevio.model.Mapper;
import com.melvevio.model.order.battery.BatteryPricingReview;
import com.melvevio.model.order.battery.ShippingAddress;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BatteryPricingReviewMapper implements Mapper<BatteryPricingReview, BatteryPricingReviewData> {

    private final Lazy<BatteryInfoMapper> infoMapper;

    private final Lazy<BatteryPricingMapper> pricingMapper;

    public BatteryPricingReviewMapper() {
        // NONE makes the lazies skip all locking, so first access must not happen from several
        // threads at once; Kotlin leaves the result of a concurrent first access undefined in this
        // mode.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        infoMapper = LazyKt.lazy(mode, BatteryInfoMapperFactory.INSTANCE);
        pricingMapper = LazyKt.lazy(mode, BatteryPricingMapperFactory.INSTANCE);
    }

    @Override
    public BatteryPricingReview mapFromData(final BatteryPricingReviewData model) {
        // The shipping address is not part of the data model and starts out with its defaults.
        return new BatteryPricingReview(
                model.getCsNo(),
                model.getFreeBatteriesYearly(),
                getInfoMapper().mapFromData(model.getBatteryInfo()),
                getPricingMapper().mapFromData(model.getBatteryPricing()),
                new ShippingAddress());
    }

    /**
     * The entity's shipping address has no slot in the data form and is dropped here. A round trip
     * through mapToData and then mapFromData therefore replaces any entered address with a new
     * default ShippingAddress.
     */
    @Override
    public BatteryPricingReviewData mapToData(final BatteryPricingReview entity) {
        return new BatteryPricingReviewData(
                entity.getCsNo(),
                entity.getFreeBatteriesYearly(),
                getInfoMapper().mapToData(entity.getBatteryInfo()),
                getPricingMapper().mapToData(entity.getBatteryPricing()));
    }

    /**
     * The first call runs the factory and stores the mapper; later calls return that same
     * instance.
     */
    private final BatteryInfoMapper getInfoMapper() {
        return infoMapper.getValue();
    }

    private final BatteryPricingMapper getPricingMapper() {
        return pricingMapper.getValue();
    }

    /**
     * Zero-argument initializer for the info mapper lazy, with arity 0 passed to Lambda. It holds
     * no state, so one shared INSTANCE serves every review mapper, and each invoke returns a new
     * BatteryInfoMapper.
     */
    static final class BatteryInfoMapperFactory extends Lambda<BatteryInfoMapper> implements Function0<BatteryInfoMapper> {
        public static final BatteryInfoMapperFactory INSTANCE = new BatteryInfoMapperFactory();

        BatteryInfoMapperFactory() {
            super(0);
        }

        @Override
        public final BatteryInfoMapper invoke() {
            return new BatteryInfoMapper();
        }
    }

    static final class BatteryPricingMapperFactory extends Lambda<BatteryPricingMapper> implements Function0<BatteryPricingMapper> {
        public static final BatteryPricingMapperFactory INSTANCE = new BatteryPricingMapperFactory();

        BatteryPricingMapperFactory() {
            super(0);
        }

        @Override
        public final BatteryPricingMapper invoke() {
            return new BatteryPricingMapper();
        }
    }

}
