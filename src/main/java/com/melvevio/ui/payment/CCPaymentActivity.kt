/*
 * Hosts the credit card payment navigation graph and passes the payment data into it. A caller
 * builds extras with create, and onCreate copies those same keys from the intent into the graph's
 * start arguments. The toolbar's navigation icon runs onBackPressed.
 */
package com.melvevio.ui.payment

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import com.melvevio.ViewIds
import com.melvevio.android.R
import com.melvevio.ui.base.BaseNavigatorActivity

class CCPaymentActivity : BaseNavigatorActivity() {
    companion object {
        const val PAYMENT_AMOUNT_KEY = "paymentAmount"
        const val PAYMENT_DATE_KEY = "paymentDate"
        const val NOTE_NO_KEY = "noteNo"

        /**
         * The keys match the ones buildPaymentArguments reads back. A Bundle built here and put
         * into the starting intent's extras therefore reaches the graph unchanged.
         */
        fun create(paymentAmount: Float, paymentDate: String, noteNo: Long): Bundle {
            return Bundle().apply {
                putFloat(PAYMENT_AMOUNT_KEY, paymentAmount)
                putString(PAYMENT_DATE_KEY, paymentDate)
                putLong(NOTE_NO_KEY, noteNo)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_ccpayment

    override fun getScreenName(): String = "cc_payment_screen"

    override fun initViews() {
    }

    /**
     * A missing amount or note number falls back to 0f or 0L, and a missing date stays null.
     */
    private fun buildPaymentArguments(): Bundle {
        return Bundle().apply {
            putFloat(PAYMENT_AMOUNT_KEY, intent.getFloatExtra(PAYMENT_AMOUNT_KEY, 0f))
            putString(PAYMENT_DATE_KEY, intent.getStringExtra(PAYMENT_DATE_KEY))
            putLong(NOTE_NO_KEY, intent.getLongExtra(NOTE_NO_KEY, 0L))
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(ViewIds.toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)
        findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setupToolbar()

        // The graph is set with the copied arguments, so its start destination receives amount,
        // date and note number as its arguments.
        findNavController(R.id.ccPayment).setGraph(R.navigation.credit_card_nav_graph, buildPaymentArguments())
    }
}
