package com.melvevio.ui.paymentmethod

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.melvevio.android.R
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.paymentmethods.PaymentMethod
import com.melvevio.ui.base.BaseMelveVioFragment
import com.melvevio.ui.common.support.EasyPayPaymentHandler
import com.melvevio.ui.common.util.inflate
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.easypay.EasyPayNavigator
import kotlinx.android.synthetic.main.fragment_payment_methods.*
import timber.log.Timber

/**
 * Fragment that shows the list of stored Payment Methods
 */
class PaymentMethodsFragment : BaseMelveVioFragment(), EasyPayPaymentHandler {

    override fun getLayoutId(): Int =
        R.layout.fragment_payment_methods

    override fun getTitleRes(): Int =
        R.string.toolbar_title_payment_methods

    override fun getScreenName(): String =
        "edit_payment_screen"

    // Created on first use without locking, so it must only be touched from the main thread; the
    // presenter gets this fragment as its view.
    private val presenter by lazy(LazyThreadSafetyMode.NONE) {
        PaymentMethodsPresenter(this)
    }

    // Set in onAttach only when the host implements EasyPayNavigator and cleared in clearListener,
    // so every use needs a null-checked call.
    private var easyPayManager: EasyPayNavigator? = null

    /**
     * Adds a row for the given payment method to the list
     */
    private fun addPaymentMethodView(paymentMethod: PaymentMethod) {
        val view = inflate(R.layout.payment_methods_item)

        // set the background for the view
        view.background = ContextCompat.getDrawable(view.context, R.drawable.quick_link_selector)

        // add the click listener
        view.setOnClickListener(PaymentMethodClickListener(view, view, paymentMethod))

        // Set Payment Method data
        view.findViewById<TextView?>(R.id.itemName)?.text = getString(R.string.stored_payment_method_name,
            if (paymentMethod.accountType == "Amex") "American Express" else paymentMethod.accountType,
            if (paymentMethod.isPrimary) getString(R.string.stored_primary) else "")

        // Shows only the last four characters of the masked number; a shorter string is shown
        // whole.
        view.findViewById<TextView?>(R.id.itemType)?.text =
            getString(R.string.stored_payment_method_detail, paymentMethod.type, paymentMethod.maskedNumber.takeLast(4))

        view.findViewById<ImageView?>(R.id.drawableStart)?.setImageResource(paymentMethod.logo)

        // add the view in the container
        paymentMethodsContainer.addView(view)
    }

    /**
     * Update the EasyPay button from the EasyPay status
     */
    private fun onEasyPayStatusReceived(easyPayStatus: ResultState<Boolean>) {
        Timber.d("EasyPay Status: $easyPayStatus")
        // Any state other than Success, including Loading, renders the enroll button.
        if (easyPayStatus is ResultState.Success) {
            renderEasyPayState(easyPayStatus.data)
        } else {
            renderEasyPayState(false)
        }
    }

    /**
     * Render the payment methods returned by the APIs
     */
    private fun onPaymentMethodsRetrieved(paymentMethods: ResultState<List<PaymentMethod>>) {
        // On failure the list is rendered as empty, so the progress bar is still hidden and the
        // content still shown.
        if (paymentMethods is ResultState.Success) {
            Timber.d("Payment Methods: ${paymentMethods.data}")
            showPaymentMethods(paymentMethods.data)
        } else {
            Timber.w("Couldn't load Payment Methods: $paymentMethods")
            showPaymentMethods(null)
        }
    }

    private fun renderEasyPayState(isEnrolled: Boolean) {
        if (isEnrolled) {
            showManageButton()
        } else {
            showEnrollButton()
        }
    }

    /**
     * Show the payment methods
     */
    private fun showPaymentMethods(paymentMethods: List<PaymentMethod>?) {
        // clear the existing payment method container
        paymentMethodsContainer.removeAllViews()

        // hide the content loading progress bar
        loadingDataProgress.visibility = View.GONE

        // hide the stored payment group
        if (paymentMethods.isNullOrEmpty()) {
            // A later non-empty result makes the group visible again.
            Timber.d("Empty or null Stored Payment list: $paymentMethods")
            storedPaymentGroup.visibility = View.GONE
        } else {
            storedPaymentGroup.visibility = View.VISIBLE
        }

        // show the content
        dataContainer.visibility = View.VISIBLE

        // Rows follow list order, and the container was cleared above, so repeated results never
        // duplicate rows.
        paymentMethods?.forEach {
            addPaymentMethodView(it)
        }
    }

    /**
     * Show Enroll
     */
    private fun showEnrollButton() {
        // The synthetic lookup yields null when no view is present, and then nothing is set.
        easyPayButton?.apply {
            // text
            text = getString(R.string.easypay_enroll)
            // listener
            setOnClickListener {
                // requireContext throws if the fragment is detached when the click fires; the
                // navigator is reached only through the EasyPay flow callback.
                startEasyPayFlow(requireContext(), parentFragmentManager) {
                    easyPayManager?.showEasyPayEnroll(0L)
                }
            }
        }
    }

    /**
     * Show Manage
     */
    private fun showManageButton() {
        easyPayButton?.apply {
            // text
            text = getString(R.string.easypay_manage)
            // listener
            setOnClickListener {
                startEasyPayFlow(requireContext(), parentFragmentManager) {
                    easyPayManager?.showEasyPayManage(0L)
                }
            }
        }
    }

    override fun initialize() {
        // subscribe to the payment method list
        observeNonNull(presenter.getPaymentMethods(), ::onPaymentMethodsRetrieved)

        // subscribe to the easypay status
        observeNonNull(presenter.getEasyPayResult(), ::onEasyPayStatusReceived)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? leaves the navigator null instead of throwing when the host does not implement it.
        easyPayManager = context as? EasyPayNavigator
    }

    override fun onResume() {
        super.onResume()
        // Both run on every resume, so the screen reloads each time it returns to the foreground.
        presenter.loadPaymentMethods()
        presenter.loadEasyPay()
    }

    override fun clearListener() {
        super.clearListener()
        easyPayManager = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
