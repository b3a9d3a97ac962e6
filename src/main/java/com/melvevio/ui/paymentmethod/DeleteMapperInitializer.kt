/*
 * Supplies a new PaymentMethodDeleteParamMapper on each call, so it can serve as the initializer
 * of a lazy property.
 */
package com.melvevio.ui.paymentmethod

import com.melvevio.ui.paymentmethod.PaymentMethodDeleteParamMapper as PaymentMethodDeleteRequestParamMapper

internal object DeleteMapperInitializer : () -> PaymentMethodDeleteRequestParamMapper {
    override fun invoke(): PaymentMethodDeleteRequestParamMapper = PaymentMethodDeleteRequestParamMapper()
}
