/*
 * Creates a new PaymentMethodsRepository on each call, for use as a lazy property initializer.
 */
package com.melvevio.ui.paymentmethod

import com.melvevio.payment.mapper.PaymentMethodsRepository

internal object DeleteRepositoryInitializer : () -> PaymentMethodsRepository {
    override fun invoke(): PaymentMethodsRepository = PaymentMethodsRepository()
}
