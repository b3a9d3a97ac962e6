/*
 * Hosts the payment-method screens in an activity with a custom toolbar and a navigation host, and
 * forwards EasyPay requests from its fragments. onCreate runs the base setup and then
 * setupToolbar, so the toolbar view must be findable by then. Up navigation goes to the nav
 * controller of paymentMethodsNavFragment, while the toolbar's navigation icon calls
 * onBackPressed.
 */
package com.melvevio.ui.paymentmethod

import android.content.Context
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigation

import com.melvevio.ViewIds
import com.melvevio.android.R
import com.melvevio.ui.base.BaseNavigatorActivity
import com.melvevio.ui.common.support.ActivityCallbacks
import com.melvevio.ui.easypay.EasyPayNavigator

class PaymentMethodsActivity : BaseNavigatorActivity(), ActivityCallbacks, EasyPayNavigator {

    /**
     * The built-in action bar title is hidden, so the text written by setToolbarTitle into its own
     * TextView is the only title shown.
     */
    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(ViewIds.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun setToolbarTitle(title: String) {
        findViewById<TextView>(ViewIds.toolbarTitle).text = title
    }

    override fun initViews() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
    }

    override fun getLayoutId(): Int = R.layout.activity_payment_methods

    override fun getScreenName(): String = "payment_method_screen"

    override fun onSupportNavigateUp(): Boolean {
        return Navigation.findNavController(this, R.id.paymentMethodsNavFragment)
            .navigateUp()
    }

    /**
     * The manage and enroll requests go through the base class's navigator, with this activity
     * passed as the starting context.
     */
    override fun showEasyPayManage(noteNo: Long) {
        navigator.openEasyPayManage(this, noteNo)
    }

    override fun showEasyPayEnroll(noteNo: Long) {
        navigator.openEasyPayEnroll(this, noteNo)
    }

    /**
     * Unlike the two methods above, the enroll-required dialog is delegated to the interface's
     * EasyPayManagerDefaults helper, with this activity as the first argument.
     */
    override fun showEnrollRequiredDialog(noteNo: Long, fragmentManager: FragmentManager, context: Context) =
        EasyPayNavigator.EasyPayManagerDefaults.showEnrollRequiredDialog(this, noteNo, fragmentManager, context)
}
