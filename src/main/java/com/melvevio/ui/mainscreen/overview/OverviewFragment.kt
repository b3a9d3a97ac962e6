/*
 * Builds the home overview screen from data the OverviewPresenter fetches. Each onResume asks the
 * presenter to refresh billing, FlexFi installments, customer systems and appointments. The
 * streams observed in initialize() route each result to a handler that shows, hides or rebuilds
 * one section of the layout. Appointment and installment rows are inflated again on every result,
 * while the two carousels are filled once per view from fixed item lists. Payment taps open
 * MakePaymentPromptFragment through showPaymentPrompt, and its completion refetches billing and
 * FlexFi data. Back presses are turned into a logout prompt, and other navigation goes through
 * listener interfaces taken from the host in onAttach.
 */
package com.melvevio.ui.mainscreen.overview

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.melvevio.analytics.AnalyticsDispatcher
import com.melvevio.android.R
import com.melvevio.date.DateUtils
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.InfoCarouselItem
import com.melvevio.model.Logout
import com.melvevio.model.WhatsNewBanner
import com.melvevio.model.appointments.Appointment
import com.melvevio.model.bill.BillingWidgetsResponse
import com.melvevio.model.flexfi.FlexFiInstallment
import com.melvevio.ui.appointments.AppointmentCallback
import com.melvevio.ui.base.BaseMelveVioFragment
import com.melvevio.ui.common.support.EasyPayPaymentHandler
import com.melvevio.ui.common.util.dpToPx
import com.melvevio.ui.common.util.formatTwoDecimals
import com.melvevio.ui.common.util.inflate
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.common.util.showSuccessSnackbar
import com.melvevio.ui.common.widget.decoration.ListSpacingDecoration
import com.melvevio.ui.contacts.ContactsRefreshable
import com.melvevio.ui.faq.FaqListener
import com.melvevio.ui.login.LoginListener
import com.melvevio.ui.mainscreen.MainActivity
import com.melvevio.ui.mainscreen.system.CustomerSystemInfo2
import com.melvevio.ui.order.OrderListener
import com.melvevio.ui.payment.MakePaymentPromptFragment
import kotlinx.android.synthetic.main.fragment_overview.*
import kotlinx.android.synthetic.main.overview_appointment_item.view.*
import kotlinx.android.synthetic.main.overview_flex_fi_item.view.*
import timber.log.Timber
import java.util.Locale

class OverviewFragment : BaseMelveVioFragment(), EasyPayPaymentHandler {

    companion object {
        /**
         * A single decoration instance lives in the companion, so every OverviewFragment and both
         * carousels share it. It is added again each time a view is created, because each new view
         * brings new RecyclerViews.
         */
        private val itemSpacingDecoration = ListSpacingDecoration(0, 16, true, 24)
    }

    /**
     * These listeners are filled by safe casts in onAttach and cleared in clearListener. Each use
     * goes through ?., so if the host does not implement an interface, the matching tap does
     * nothing.
     */
    private var appointmentsListener: AppointmentCallback? = null
    private var contactsListener: ContactsRefreshable? = null
    private var faqListener: FaqListener? = null
    private var orderListener: OrderListener? = null
    private var loginListener: LoginListener? = null
    /**
     * Only bindBillingWidget writes this, and only after a successful billing result; a failed
     * fetch keeps the previous value. The make-payment click reads it to choose its analytics
     * label.
     */
    private var isEnrolledInEasyPay = false

    /**
     * The presenter is created on first use and kept for the fragment's lifetime, so the observers
     * and the refresh calls talk to the same instance.
     */
    private val presenter by lazy { OverviewPresenter(this) }
    private val cardsAdapter by lazy { WhatsNewAdapter() }
    private val infoAdapter by lazy { OverviewAdsAdapter() }

    /**
     * Inflates one appointment row and appends it to appointmentsList with a 16dp bottom margin.
     * It only appends, so the caller must clear the list first; bindAppointments does. Tapping the
     * row hands this appointment to appointmentsListener.
     */
    private fun addAppointmentView(appt: Appointment) {
        val view = inflate(R.layout.overview_appointment_item)
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        params.bottomMargin = 16.dpToPx
        view.layoutParams = params

        appointmentsList.addView(view)
        view.appointmentTitle?.text = getString(R.string.tech_visit)
        // The ETA string takes three arguments: appointmentDateTime as it is, then the start time
        // from appointmentDateString and the end time from appointmentEndDateTime, both formatted
        // through DateUtils.getTimeAmPmLong.
        view.appointmentDateTime?.text = getString(
            R.string.appointment_eta,
            appt.appointmentDateTime,
            DateUtils.getTimeAmPmLong(appt.appointmentDateString),
            DateUtils.getTimeAmPmLong(appt.appointmentEndDateTime)
        )
        view.appointmentItem?.setOnClickListener {
            appointmentsListener?.onAppointmentChanged(appt)
        }
    }

    /**
     * Inflates one FlexFi installment row into flexFiList with the same 16dp bottom margin as the
     * appointment rows. It fills the name, the installment amount and the last payment amount,
     * each formatted to two decimals.
     */
    private fun addFlexFiInstallmentView(installment: FlexFiInstallment) {
        val installmentView = inflate(R.layout.overview_flex_fi_item)
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        params.bottomMargin = 16.dpToPx
        installmentView.layoutParams = params

        flexFiList.addView(installmentView)
        installmentView.findViewById<TextView>(R.id.paymentDate).text = getString(
            R.string.flex_fi_next_payment_date,
            installment.name,
            ""
        )
        installmentView.findViewById<TextView>(R.id.amount).text = getString(
            R.string.amount_with_dollar_sign,
            installment.installmentAmt.formatTwoDecimals()
        )
        installmentView.findViewById<TextView>(R.id.lastPaymentInfo).text = getString(
            R.string.last_payment_with_dollar_sign,
            if(installment.lastPaymentAmt == 0.0) 0.0.formatTwoDecimals() else installment.lastPaymentAmt.formatTwoDecimals()
        )
        // The button shows only for a positive installment amount: 0.0 hides it and 25.5 shows it.
        // A tap logs analytics, then lets showPaymentPrompt decide whether to run the lambda,
        // which opens the payment prompt for this installment.
        installmentView.btnMakePayment.apply {
            isVisible = installment.installmentAmt > 0.0
            setOnClickListener {
                AnalyticsDispatcher.sendEvent("overview_tab", "user_select", "flex_fi_make_payment")
                showPaymentPrompt(requireContext(), parentFragmentManager) {
                    showMakePaymentPrompt(installment)
                }
            }
        }
    }

    /**
     * Returns the three What's New banners in a fixed order. Title, text, link and url come from
     * string resources, and each banner has a fixed analytics label. The shared learn-more link
     * text gets a trailing period.
     */
    private fun createWhatsNewBanners(): List<WhatsNewBanner> {
        val bannerList: ArrayList<WhatsNewBanner> = arrayListOf()
        val learnMoreLink = getString(R.string.wn_link_learn_more) + "."

        // Moving
        bannerList.add(
            WhatsNewBanner(
                title = getString(R.string.wn_moving_title),
                info = getString(R.string.wn_moving_info),
                bannerImage = R.drawable.wn_moving,
                url = getString(R.string.wn_moving_url),
                analyticsLabel = "ad_moving_made_easier",
                linkText = getString(R.string.wn_link_move_with_adt),
            )
        )
        // Ava
        bannerList.add(
            WhatsNewBanner(
                title = getString(R.string.wn_ava_title),
                info = getString(R.string.wn_ava_info),
                bannerImage = R.drawable.wn_ava,
                url = getString(R.string.wn_ava_url),
                analyticsLabel = "ad_have_you_met_ava",
                linkText = learnMoreLink,
            )
        )
        // Bill Refresh
        bannerList.add(
            WhatsNewBanner(
                title = getString(R.string.wn_bill_refresh_title),
                info = getString(R.string.wn_bill_refresh_info),
                bannerImage = R.drawable.wn_bill_refresh,
                url = getString(R.string.wn_bill_refresh_url),
                analyticsLabel = "ad_bill_refresh",
                linkText = getString(R.string.wn_link_bill_refresh),
            )
        )

        return bannerList
    }

    /**
     * Returns the three info carousel entries in a fixed order, each with an icon, a label, a url
     * and an analytics label.
     */
    @Suppress("SpellCheckingInspection")
    private fun createInfoCarouselItems(): List<InfoCarouselItem> {
        val items: ArrayList<InfoCarouselItem> = arrayListOf()
        // Moving
        items.add(
            InfoCarouselItem(
                icon = R.drawable.ic_moving_24dp,
                label = getString(R.string.info_carousel_label_moving),
                url = getString(R.string.info_carousel_url_moving),
                analyticsLabel = "info_moving"
            )
        )
        // Refer Friend
        items.add(
            InfoCarouselItem(
                icon = R.drawable.ic_refer_friend_24dp,
                label = getString(R.string.info_carousel_label_refer),
                url = getString(R.string.info_carousel_url_refer),
                analyticsLabel = "info_refer_a_friend"
            )
        )
        // Tips
        items.add(
            InfoCarouselItem(
                icon = R.drawable.ic_info_24dp,
                label = getString(R.string.info_carousel_label_tips),
                url = getString(R.string.info_carousel_url_tips),
                analyticsLabel = "info_support"
            )
        )

        return items
    }

    override fun getLayoutId(): Int = R.layout.fragment_overview

    override fun getTitleRes(): Int = R.string.toolbar_title_home

    override fun getScreenName(): String = "overview_screen"

    /**
     * Connects each presenter stream to its handler. Billing, systems, appointments and logout
     * arrive wrapped in ResultState, while FlexFi arrives as a plain list.
     */
    override fun initialize() {
        observeNonNull(presenter.billingWidgets, ::onBillingWidgetInfoFetched)
        observeNonNull(presenter.flexFiInstallments, ::onFlexFiInstallmentsFetched)
        observeNonNull(presenter.customerSystemInfo, ::onGetCustomerSystemInfo)
        observeNonNull(presenter.appointments, ::onGetServiceAppointments)
        observeNonNull(presenter.logoutResult, ::onLogout)
    }

    /**
     * A host that does not implement one of these interfaces leaves that listener null and does
     * not fail here.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        appointmentsListener = context as? AppointmentCallback
        contactsListener = context as? ContactsRefreshable
        faqListener = context as? FaqListener
        orderListener = context as? OrderListener
        loginListener = context as? LoginListener
    }

    override fun clearListener() {
        super.clearListener()
        appointmentsListener = null
        contactsListener = null
        faqListener = null
        orderListener = null
        loginListener = null
    }

    /**
     * The callback is registered with this fragment as its lifecycle owner, so it only intercepts
     * back presses while the fragment is started. Then every back press asks to log out instead of
     * leaving the screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Timber.d("handleOnBackPressed()")
                showLogoutDialog()
            }
        })
    }

    /**
     * Disables the host's menu list while the fragment is paused; onResume enables it again.
     */
    override fun onPause() {
        super.onPause()
        listener?.enableMenuList(false)
    }

    /**
     * Refetches all four sections on every resume, so returning from another screen shows current
     * data.
     */
    override fun onResume() {
        super.onResume()
        listener?.enableMenuList(true)
        presenter.refreshBillingWidgets()
        presenter.refreshFlexFi()
        presenter.refreshCustomerSystem()
        presenter.refreshAppointments()

        // The cancel-success flag is cleared right after the snackbar is shown, so the message
        // appears only once and not on later resumes.
        if(presenter.hasCancelSuccess()) {
            showCancelAppointmentSuccess()
            presenter.clearCancelSuccess()
        }
    }

    /**
     * Opens the start drawer and disables it through the base listener. It then builds both
     * carousels and wires the tap handlers, which must happen after the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener?.apply {
            openMenuDrawer(Gravity.START)
            enableDrawer(false)
        }

        setupWhatsNewBanners()
        setupInfoCarousel()
        setupClickListeners()
        // The analytics label depends on the last successful billing result. Both branches open
        // the prompt with no installment, unlike the per-installment button.
        makePaymentBtn.setOnClickListener {
            if (isEnrolledInEasyPay) {
                AnalyticsDispatcher.sendEvent("overview_tab", "user_select", "make_additional_payment")
            } else {
                AnalyticsDispatcher.sendEvent("overview_tab", "user_select", "make_payment")
            }
            showPaymentPrompt(requireContext(), parentFragmentManager) {
                showMakePaymentPrompt(null)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * A non-empty list hides the billing card's last-payment line, shows the FlexFi container and
     * rebuilds its rows from scratch. An empty list does the reverse.
     */
    private fun onFlexFiInstallmentsFetched(installments: List<FlexFiInstallment>) {
        if (!installments.isNullOrEmpty()) {
            lastPaymentInfo.isVisible = false
            Timber.d("FlexFi Installments: $installments")
            flexFiContainer.isVisible = true
            flexFiList.removeAllViews()
            for (installment in installments) {
                addFlexFiInstallmentView(installment)
            }
        } else {
            Timber.e("Did not receive FlexFi Installments: $installments")
            flexFiContainer.isVisible = false
            lastPaymentInfo.isVisible = true
        }
    }

    /**
     * Test mode is true if any system has non-empty systemTestData, and a null value counts as
     * false. For example, with two systems, one empty and one holding a single entry, the result
     * is true. Errors and Loading are only logged and leave the tiles as they are.
     */
    private fun onGetCustomerSystemInfo(result: ResultState<List<CustomerSystemInfo2>>) {
        when (result) {
            is ResultState.Success -> {
                val isSystemOnTest = result.data.any { system ->
                    system.systemTestData?.isNotEmpty() ?: false
                }

                Timber.d("onGetCustomerSystemInfo: System is in test mode? $isSystemOnTest")
                updateSystemTestMode(isSystemOnTest)
            }
            is ResultState.Error -> {
                Timber.e("onGetCustomerSystemInfo: Error ${result.apiError}")
            }
            is ResultState.Loading -> {
                Timber.e("onGetCustomerSystemInfo: Loading")
            }
        }
    }

    /**
     * Only Success and Error change the layout. Loading leaves the container as it was, and an
     * empty successful list hides it just as an error does.
     */
    private fun onGetServiceAppointments(appointments: ResultState<List<Appointment>>) {
        if (appointments is ResultState.Success) {
            Timber.d("Service Appointments: ${appointments.data}")
            if (appointments.data.isNotEmpty())
                bindAppointments(appointments.data)
            else
                appointmentsContainer.isVisible = false
        } else if (appointments is ResultState.Error) {
            Timber.e("Could not get Service Appointments. ${appointments.apiError}")
            appointmentsContainer.isVisible = false
        }
    }

    /**
     * Any result other than Success, Loading included, is passed on as null, which hides the
     * account card.
     */
    private fun onBillingWidgetInfoFetched(billingWidget: ResultState<BillingWidgetsResponse>) {
        Timber.d("BillingWidget: Response: $billingWidget")
        if (billingWidget is ResultState.Success) {
            Timber.d("BillingWidget: isEnrolled: ${billingWidget.data.easyPayDetails.enrolledInEasyPay}")
            bindBillingWidget(billingWidget.data)
        } else {
            Timber.e("BillingWidget: failed.")
            bindBillingWidget(null)
        }
    }

    /**
     * Every result the stream emits, Loading included, ends with a login request, so logging out
     * continues even when the call fails.
     */
    private fun onLogout(logout: ResultState<Logout>) {
        if(logout is ResultState.Success) {
            Timber.d("User logged out successfully.")
        } else if (logout is ResultState.Error) {
            Timber.e("Error logging out ${logout.apiError.message}")
        }
        loginListener?.onLoginRequested()
    }

    /**
     * Used as the payment prompt's completion action. It refetches only the data a payment can
     * change.
     */
    private fun refreshBillingOnPayment() {
        presenter.refreshBillingWidgets()
        presenter.refreshFlexFi()
    }

    /**
     * A missing widget or missing billInfo hides the account card and returns early. The amounts,
     * the date, the button and isEnrolledInEasyPay then keep their earlier values.
     */
    private fun bindBillingWidget(billingWidget: BillingWidgetsResponse?) {
        Timber.d("Bill Data: ${billingWidget?.billInfo}")
        if(billingWidget?.billInfo == null) {
            account.isVisible = false
            return
        }
        val billInfo = billingWidget.billInfo
        // An empty amountDue is shown as "$0.00". The same rule applies to paymentReceived below.
        amount.text = billInfo.amountDue.ifEmpty { "$0.00" }
        paymentDate.text = String.format(Locale.US,
            getString(R.string.account_payment_date),
            DateUtils.formatShortMonthDay(billInfo.balanceDueDate)
        )
        lastPaymentInfo.text = String.format(Locale.US,
            getString(R.string.account_last_payment_info),
            billInfo.paymentReceived.ifEmpty { "$0.00" }
        )
        // Visibility follows the numeric dueAmountValue, not the display string. A due value of 0
        // hides the button even if amountDue holds text.
        makePaymentBtn.isVisible = billInfo.dueAmountValue > 0
        isEnrolledInEasyPay = billingWidget.easyPayDetails.enrolledInEasyPay
        makePaymentBtn.text = if(isEnrolledInEasyPay) getString(R.string.mk_btn_make_additional_payment)
        else getString(R.string.mk_btn_make_payment)
    }

    /**
     * Clears the old rows before adding new ones, so repeated refreshes never duplicate
     * appointments.
     */
    private fun bindAppointments(data: List<Appointment>) {
        appointmentsContainer.isVisible = true
        appointmentsList.removeAllViews()
        for (appt in data) {
            addAppointmentView(appt)
        }
    }

    /**
     * Fills the lazily created adapter and attaches it to the carousel on each view creation. The
     * adapter outlives the view, while the RecyclerView is new each time.
     */
    private fun setupInfoCarousel() {
        val items = createInfoCarouselItems()
        infoAdapter.setItems(items)
        infoCarousel.apply {
            setHasFixedSize(true)
            adapter = infoAdapter
            addItemDecoration(itemSpacingDecoration)
        }
    }

    /**
     * Each tap logs an analytics event before delegating to its listener or to MainActivity
     * navigation. The MainActivity cast fails quietly on other hosts.
     */
    private fun setupClickListeners() {
        emergencyContactsLink.setOnClickListener {
            AnalyticsDispatcher.sendEvent("overview_tab", "user_select", "emergency_contacts")
            contactsListener?.openContacts()
        }

        supportLink.setOnClickListener {
            AnalyticsDispatcher.sendEvent("overview_tab", "user_select", "support")
            faqListener?.onFaqClicked(0)
        }

        orderLink.setOnClickListener {
            AnalyticsDispatcher.sendEvent("overview_tab", "user_select", "order")
            orderListener?.onOrderAction()
        }

        alarmSystem.setOnClickListener {
            AnalyticsDispatcher.sendEvent("overview_tab", "user_select", "alarm_system")
            // Navigate to the alarm system overview screen
            (activity as? MainActivity)?.navigateToMenu(R.id.menu_main_system)
        }

        //--- If the system is in test mode, navigate to the alarm system overview screen when tapping the "system in test mode" message
        systemOnTestModeLayout.setOnClickListener {
            (activity as? MainActivity)?.navigateToMenu(R.id.menu_main_system)
        }
    }

    private fun setupWhatsNewBanners() {
        val banners = createWhatsNewBanners()
        cardsAdapter.setBanners(banners)
        whatsNewBanners.apply {
            setHasFixedSize(true)
            adapter = cardsAdapter
            addItemDecoration(itemSpacingDecoration)
        }
    }

    /**
     * Shows the success message as a snackbar on mainUiContainer.
     */
    private fun showCancelAppointmentSuccess() {
        showSuccessSnackbar(
            mainUiContainer,
            getString(R.string.cancel_appointment_success)
        )
    }

    /**
     * The dialog cannot be cancelled, so only its two buttons close it. OK calls
     * presenter.logout(), and the result comes back through onLogout.
     */
    private fun showLogoutDialog() {
        val dialogBuilder = AlertDialog.Builder(requireContext()).create()
        dialogBuilder.setTitle(getString(R.string.logout_confirmation))
        dialogBuilder.setMessage(getString(R.string.logout_confirmation_message))
        dialogBuilder.setButton(
        AlertDialog.BUTTON_POSITIVE, getString(R.string.ok),
            DialogInterface.OnClickListener { _, _ ->
                presenter.logout()
            })
        dialogBuilder.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel),
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
            })
        dialogBuilder.setCancelable(false)
        dialogBuilder.show()
    }

    /**
     * A null installment opens the prompt without one, as from the main bill button. The prompt is
     * shown on the parent fragment manager under a fixed tag.
     */
    private fun showMakePaymentPrompt(installment: FlexFiInstallment?) {
        val prompt = MakePaymentPromptFragment(installment).also {
            it.setCompletionAction(::refreshBillingOnPayment)
        }
        prompt.show(parentFragmentManager, "overview.makepayment.prompt")
    }

    /**
     * Exactly one of the two views is visible after each call.
     */
    private fun updateSystemTestMode(isSystemOnTest: Boolean) {
        // Since the "system in test mode" message currently replaces the "Alarm System" tile, hide one or the other.
        if(isSystemOnTest) {
            systemOnTestModeLayout.isVisible = true
            alarmSystem.isVisible = false
        } else {
            systemOnTestModeLayout.isVisible = false
            alarmSystem.isVisible = true
        }
    }

}
