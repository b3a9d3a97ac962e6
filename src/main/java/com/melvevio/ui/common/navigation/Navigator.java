package com.melvevio.ui.common.navigation;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.melvevio.model.appointments.Appointment;
import com.melvevio.model.order.battery.BatteryPricingReview;

/**
 * Navigation interface to open the app's activities.
 */
public interface Navigator {
    /**
     * Open the login activity.
     *
     * @param activity The activity context.
     * @param from The screen the user came from.
     */
    void openLogin(AppCompatActivity activity, String from);

    /**
     * Open the login activity, clearing the task.
     * @param activity The parent activity.
     */
    void openLoginCleared(AppCompatActivity activity);

    /**
     * Open the order flow activity.
     * @param activity The activity context.
     */
    void openOrder(AppCompatActivity activity);

    /**
     * Open the registration activity flow.
     * @param activity The activity context.
     */
    void openRegistration(AppCompatActivity activity);

    /**
     * Open the communication preferences activity
     * @param activity The app activity
     */
    void openCommunicationPreferences(AppCompatActivity activity);

    /**
     * Launch the make a payment activity flow.
     *
     * @param activity   From which the activity is launched.
     * @param requestId  Intent request code
     * @param serviceId  The service id
     */
    void openMakePayment(AppCompatActivity activity, int requestId, long serviceId);

    /**
     * Start the batteries order review activity.
     *
     * @param activity The activity parent
     * @param pricing The battery pricing to review
     */
    void openBatteriesOrder(AppCompatActivity activity, BatteryPricingReview pricing);

    /**
     * Navigate to the Alexa guard activity
     * @param activity The parent
     */
    void openAlexaGuard(AppCompatActivity activity);

    /**
     * Navigates to the Welcome screens.
     *
     * @param activity The launching activity.
     */
    void openWelcome(AppCompatActivity activity);

    /**
     * Launches the EasyPay enrollment activity.
     *
     * @param activity The parent activity
     * @param serviceId The service id
     */
    void openEasyPayEnroll(AppCompatActivity activity, long serviceId);

    /**
     * Launch the appointments activity.
     *
     * @param activity The parent activity
     * @param appointment The appointment to show
     */
    void openAppointments(AppCompatActivity activity, Appointment appointment);

    /**
     * Launch the crime map activity.
     *
     * @param activity The parent activity
     */
    void openCrimeMap(AppCompatActivity activity);

    /**
     * Launch the payment methods activity.
     * @param activity The containing activity.
     */
    void openPaymentMethods(AppCompatActivity activity);

    /**
     * Starts the location activity.
     *
     * @param activity The parent activity
     */
    void openLocation(AppCompatActivity activity);

    /**
     * Starts the main activity, clearing the task.
     *
     * @param activity The parent activity
     */
    void openMain(AppCompatActivity activity);

    /**
     * Launches the account docs screen.
     *
     * @param activity The containing activity
     */
    void openAccountDocs(AppCompatActivity activity);

    /**
     * Opens the contacts activity.
     *
     * @param activity    From which the activity is launched.
     * @param requestCode Intent request code
     */
    void openContacts(AppCompatActivity activity, int requestCode);

    /**
     * Launch the startup activity, optionally clearing the task.
     *
     * @param activity    The launching activity
     * @param from        The originator
     * @param clearAndLaunch Whether to clear the task before launching
     */
    void openStartup(Activity activity, String from, boolean clearAndLaunch);

    /**
     * Opens the Credit card simple one-time payment screen.
     * @param activity From which the activity is launched.
     * @param requestCode Intent request code
     * @param minimumDue The amount
     * @param paymentDate The payment date
     * @param serviceId The service id
     */
    void openCcPayment(AppCompatActivity activity, int requestCode, float minimumDue, String paymentDate, long serviceId);

    /**
     * Opens the EasyPay manage account screen.
     * @param activity The parent activity
     * @param serviceId The service id
     */
    void openEasyPayManage(AppCompatActivity activity, long serviceId);

    /**
     * Opens the FAQ screen
     * @param activity The launching activity.
     * @param category The category to show.
     */
    void openFaq(AppCompatActivity activity, int category);

    /**
     * Opens the legal agreements screen.
     *
     * @param activity The parent activity
     */
    void openLegal(AppCompatActivity activity);

    /**
     * Opens the profile screen. Like the other non-clearing launches, it keeps the current
     * activity on the back stack.
     */
    void openProfile(AppCompatActivity activity);
}
