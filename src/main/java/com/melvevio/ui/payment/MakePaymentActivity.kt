/*
 * Hosts the make-payment navigation graph and returns its outcome to the caller. onCreate reads
 * noteNo from the launching intent and passes it back into the graph as start arguments through
 * createArgs. When a screen reports a confirmed payment through onPaymentConfirmed, the card
 * payment screen opens with request code 1313. Its result comes back through onActivityResult,
 * which passes the confirmation number on as this activity's own OK result and finishes.
 */
package com.melvevio.ui.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import com.melvevio.ViewIds
import com.melvevio.android.R
import com.melvevio.ui.base.BaseNavigatorActivity
import com.melvevio.ui.common.support.ActivityCallbacks
import timber.log.Timber

class MakePaymentActivity : BaseNavigatorActivity(), ActivityCallbacks, PaymentCallback {

    private var noteNo: Long = 0

    private fun setupToolbar() {
        setSupportActionBar(findViewById(ViewIds.toolbar))
        // The built-in title is hidden so that setTitle can write into the custom toolbar TextView
        // instead.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun setTitle(title: String) {
        findViewById<TextView>(ViewIds.toolbarTitle).text = title
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("Made Payment: $requestCode: Confirmation number: $data")
        // Any other request code, a cancel, or an empty result leaves this activity open with no
        // result set.
        if (requestCode == 1313 && resultCode == Activity.RESULT_OK && data != null) {
            val confirmationNumber = data.getStringExtra("confirmationNumber")
            // If the extra is missing, the caller still gets RESULT_OK, with "Unavailable" as the
            // number.
            finishWithConfirmation(confirmationNumber ?: "Unavailable")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = intent?.extras
        // A missing intent, missing extras or a missing key all give 0.
        noteNo = args?.getLong("noteNo") ?: 0L
        Timber.d("Make payment flexFi Note no: $noteNo")
        setupToolbar()
        findNavController(R.id.makePaymentNavFragment)
            .setGraph(R.navigation.make_payment_nav_graph, MakePaymentActivity.createArgs(noteNo))
    }

    private fun finishWithConfirmation(confirmationNumber: String) {
        Timber.d("Make Bank Payment Response: $confirmationNumber")
        val resultIntent = Intent()
        resultIntent.putExtra("confirmationNumber", confirmationNumber)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun initViews() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_make_payment
    }

    override fun getScreenName(): String {
        return "payment_screen"
    }

    override fun onPaymentConfirmed(amount: Float, paymentDate: String, noteNo: Long) {
        // 1313 is the request code checked in onActivityResult
        navigator.openCcPayment(this, 1313, amount, paymentDate, noteNo)
    }

    companion object ArgsFactory {
        /**
         * The key must match the one read in onCreate and the argument name the graph's screens
         * read as noteNo.
         */
        fun createArgs(noteNo: Long): Bundle {
            val bundle = Bundle()
            bundle.putLong("noteNo", noteNo)
            return bundle
        }
    }
}
