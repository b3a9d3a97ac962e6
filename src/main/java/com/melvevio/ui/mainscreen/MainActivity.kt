/*
 * The activity hosts a navigation host fragment under a toolbar and bottom navigation, and
 * implements many listener interfaces that hosted screens call back into. Most callbacks are
 * forwarded to the inherited navigator with this activity as the context. The bell's visibility
 * lives in menuShown: showMenu stores it and rebuilds the menu, onCreateOptionsMenu reads it, and
 * every destination change resets it to true. Payment screens are started with the MAKE_PAYMENT or
 * CARD_PAYMENT request code, and an OK result from either shows a success dialog.
 */
package com.melvevio.ui.mainscreen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melvevio.android.R
import com.melvevio.model.appointments.Appointment
import com.melvevio.ui.account.accountdocs.DocsRefreshListener
import com.melvevio.ui.appointments.AppointmentCallback
import com.melvevio.ui.base.BaseNavigatorActivity
import com.melvevio.ui.common.support.ActivityCallbacks
import com.melvevio.ui.contacts.ContactsRefreshable
import com.melvevio.ui.crimemap.CrimeMapListener
import com.melvevio.ui.easypay.EasyPayNavigator
import com.melvevio.ui.faq.FaqListener
import com.melvevio.ui.legal.LegalView
import com.melvevio.ui.location.LocationView
import com.melvevio.ui.login.LoginListener
import com.melvevio.ui.mainscreen.more.MoreLogoutHandler
import com.melvevio.ui.mainscreen.notification.InAppNotificationModalFragment
import com.melvevio.ui.order.OrderListener
import com.melvevio.ui.payment.MakePaymentView
import com.melvevio.ui.payment.PaymentCallback
import com.melvevio.ui.payment.success.SuccessDialogLauncher
import com.melvevio.ui.paymentmethod.PaymentMethodsListener
import com.melvevio.ui.preference.PreferenceCallback
import com.melvevio.ui.profile.ProfileCallback
import com.pelderix.backpack.redaction.a as BottomNavigation

/**
 * Home: a toolbar, the five tabs (overview, billing, system, account, more) in a bottom navigation, and the
 * callbacks the tabs call on their host, each opening its screen through the navigator.
 */
class MainActivity : BaseNavigatorActivity(), ActivityCallbacks, FaqListener, LoginListener, LocationView,
    OrderListener, CrimeMapListener, LegalView, MoreLogoutHandler, AppointmentCallback, ContactsRefreshable,
    PreferenceCallback, ProfileCallback, DocsRefreshListener, PaymentMethodsListener, EasyPayNavigator,
    MakePaymentView, PaymentCallback {

    /**
     * A getter, so each read runs findViewById again instead of holding a reference. Reading it
     * before the layout from getLayoutId is inflated would throw, because the type is non-null.
     */
    private val bottomNavigation: BottomNavigationView get() = findViewById(R.id.bottomNavigation)

    /** Whether the toolbar's menu (the bell) shows; a tab may hide it (More does), the next tab shown brings it back. */
    private var menuShown = true

    override fun getLayoutId(): Int = R.layout.activity_main

    // each tab sends its own screen view
    override fun getScreenName(): String = ""

    override fun initViews() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // The action bar's own title is hidden, so the toolbarTitle TextView that showTitle sets
        // is the only title shown.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // The cast throws if mainNavHost does not hold a NavHostFragment.
        val host = supportFragmentManager.findFragmentById(R.id.mainNavHost) as NavHostFragment
        BottomNavigation.a(bottomNavigation, host.navController)
        // This listener runs on every destination change and sets the bell visible again. A screen
        // that hides the bell must call showMenu(false) after its destination has been reached, or
        // the listener undoes it.
        host.navController.addOnDestinationChangedListener { _, _, _ -> showMenu(true) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main_toolbar, menu)
        // This runs again after each invalidateOptionsMenu from showMenu, so the bell follows the
        // latest menuShown.
        menu.findItem(R.id.menu_notifications).isVisible = menuShown
        return true
    }

    /** The toolbar's bell opens the in-app notifications. */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any other item goes to the superclass so its default handling still runs. Returning true
        // marks the bell tap as handled.
        if (item.itemId != R.id.menu_notifications) return super.onOptionsItemSelected(item)
        InAppNotificationModalFragment.newInstance().show(supportFragmentManager, "in_app_notifications")
        return true
    }

    /** Selects the tab of the given bottom navigation item (R.id.menu_main_*). */
    fun navigateToMenu(@IdRes menuItemId: Int) {
        // Selects the menu item with this id as though it were tapped. An id that is not in the
        // menu selects nothing.
        bottomNavigation.selectedItemId = menuItemId
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up in the toolbar does the same as the Back key.
        onBackPressed()
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // a payment made from a tab comes back with its confirmation number
        if ((requestCode == MAKE_PAYMENT || requestCode == CARD_PAYMENT) && resultCode == Activity.RESULT_OK) {
            // For example, request 1313 with RESULT_OK and a confirmationNumber extra of X passes
            // X to showPaymentDate. A null intent or a missing extra shows nothing.
            data?.getStringExtra("confirmationNumber")?.let { showPaymentDate(it) }
        }
    }

    // ActivityCallbacks: the tabs set the toolbar
    override fun showTitle(title: String) {
        findViewById<TextView>(R.id.toolbarTitle).text = title
    }

    override fun showBackButton(show: Boolean) {
        // A tap on the arrow shown here is delivered to onSupportNavigateUp.
        supportActionBar?.setDisplayHomeAsUpEnabled(show)
    }

    override fun showMenu(show: Boolean) {
        // The flag is stored before the menu is invalidated, because the rebuild reads it.
        menuShown = show
        invalidateOptionsMenu()
    }

    override fun onFaqClicked(position: Int) = navigator.openFaq(this, position)

    override fun onLoginRequested() = navigator.openLoginCleared(this)

    override fun onDataChanged() = navigator.openLocation(this)

    override fun onOrderAction() = navigator.openOrder(this)

    override fun onRefresh() = navigator.openCrimeMap(this)

    override fun acknowledge() = navigator.openLegal(this)

    override fun onLogout() = navigator.openAlexaGuard(this)

    override fun onAppointmentChanged(appointment: Appointment) = navigator.openAppointments(this, appointment)

    /**
     * The CONTACTS code is passed on, but onActivityResult acts only on the two payment codes.
     */
    override fun openContacts() = navigator.openContacts(this, CONTACTS)

    override fun onUpdated() = navigator.openCommunicationPreferences(this)

    override fun onComplete() = navigator.openProfile(this)

    override fun refresh() = navigator.openAccountDocs(this)

    override fun refreshPaymentMethods() = navigator.openPaymentMethods(this)

    override fun showEasyPayEnroll(noteNo: Long) = navigator.openEasyPayEnroll(this, noteNo)

    override fun showEasyPayManage(noteNo: Long) = navigator.openEasyPayManage(this, noteNo)

    override fun showEnrollRequiredDialog(noteNo: Long, fragmentManager: FragmentManager, context: Context) =
        EasyPayNavigator.EasyPayManagerDefaults.showEnrollRequiredDialog(this, noteNo, fragmentManager, context)

    /**
     * MAKE_PAYMENT is passed so that the screen's result comes back to onActivityResult.
     */
    override fun showMakePayment(noteNo: Long) = navigator.openMakePayment(this, MAKE_PAYMENT, noteNo)

    override fun showPaymentDate(paymentDate: String) =
        SuccessDialogLauncher.instance.showSuccessDialog(supportFragmentManager, paymentDate)

    /**
     * CARD_PAYMENT is passed so that the card payment's result also reaches onActivityResult.
     */
    override fun onPaymentConfirmed(amount: Float, paymentDate: String, noteNo: Long) =
        navigator.openCcPayment(this, CARD_PAYMENT, amount, paymentDate, noteNo)

    /**
     * The request codes differ so that onActivityResult can tell the results apart. They are only
     * compared for equality.
     */
    private companion object {
        const val MAKE_PAYMENT = 1313
        const val CARD_PAYMENT = 1414
        const val CONTACTS = 1111
    }
}
