/*
 * Opens the add/edit screen for a stored payment method when its row is clicked, picking the bank
 * form or the card form by the method's type.
 */
package com.melvevio.ui.paymentmethod

import android.view.View
import androidx.navigation.Navigation
import com.melvevio.android.R
import com.melvevio.model.paymentmethods.PaymentMethod

internal class PaymentMethodClickListener(
    private val view: View,
    anchor: View,
    private val method: PaymentMethod
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Only the exact string "Bank" leads to the bank form; any other type opens the card form.
        if (method.type == "Bank") {
            val destination = Navigation.findNavController(view).currentDestination
            // The navigation action is fired only while the current destination is
            // paymentMethodsFragment. A repeated click that arrives after navigation has already
            // left that screen is then ignored instead of firing the action again.
            if (destination != null && destination.id == R.id.paymentMethodsFragment) {
                Navigation.findNavController(view)
                    .navigate(
                        PaymentMethodsFragmentDirections.actions.actionAddEditBank(
                            true,
                            method
                        )
                    )
            }
        } else {
            val destination = Navigation.findNavController(view).currentDestination
            if (destination != null && destination.id == R.id.paymentMethodsFragment) {
                Navigation.findNavController(view)
                    .navigate(
                        PaymentMethodsFragmentDirections.actions.actionAddEditCard(
                            true,
                            method
                        )
                    )
            }
        }
    }
}
