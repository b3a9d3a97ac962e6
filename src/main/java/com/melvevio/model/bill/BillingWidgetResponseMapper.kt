/*
 * Converts billing widget data between its data-layer form and its model form in both directions.
 * Each direction hands each of the two parts to its own mapper, then rebuilds the pair.
 */
package com.melvevio.model.bill

import com.melvevio.e.f.billing.BillingWidgetsResponseData
import com.melvevio.model.Mapper
import com.melvevio.ui.payment.BillMapper
import kotlin.LazyThreadSafetyMode

class BillingWidgetResponseMapper : Mapper<BillingWidgetsResponse, BillingWidgetsResponseData> {

    /**
     * Created on first use without locking, so concurrent first calls may build separate
     * instances.
     */
    private val easyPayMapper by lazy(LazyThreadSafetyMode.NONE) {
        EasyPayDetailsMapper()
    }
    private val billInfoMapper by lazy(LazyThreadSafetyMode.NONE) {
        BillMapper()
    }

    override fun mapFromData(model: BillingWidgetsResponseData): BillingWidgetsResponse {
        return BillingWidgetsResponse(
            easyPayMapper.mapFromData(model.easyPayDetails),
            billInfoMapper.mapFromData(model.billInfo)
        )
    }

    override fun mapToData(entity: BillingWidgetsResponse): BillingWidgetsResponseData {
        return BillingWidgetsResponseData(
            easyPayMapper.mapToData(entity.easyPayDetails),
            billInfoMapper.mapToData(entity.billInfo)
        )
    }
}
