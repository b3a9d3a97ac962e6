package com.melvevio.ui.paymentmethod

/**
 * Factory handed to lazy; each call builds a new mapper.
 */
internal object DeleteMapperInitializer : () -> PaymentMethodDeleteRequestParamMapper {
    override fun invoke(): PaymentMethodDeleteRequestParamMapper = PaymentMethodDeleteRequestParamMapper()
}
