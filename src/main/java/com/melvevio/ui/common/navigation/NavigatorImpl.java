/*
 * Turns each navigation request into an explicit Intent for one activity class and starts it from
 * the caller's activity. Arguments reach the target through a Bundle built by that target's own
 * factory method and copied in with putExtras; this class writes no extra keys itself. Three
 * routes start for a result under the caller's request code, and three (openLoginCleared,
 * openMain, and openStartup when asked) replace the whole task. The class holds no fields, so one
 * instance can serve every caller.
 */
package com.melvevio.ui.common.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melvevio.model.appointments.Appointment;
import com.melvevio.model.order.battery.BatteryPricingReview;
import com.melvevio.ui.account.accountdocs.AccountDocsActivity;
import com.melvevio.ui.alexa.AlexaGuardActivity;
import com.melvevio.ui.appointments.AppointmentsActivity;
import com.melvevio.ui.contacts.ContactsActivity;
import com.melvevio.ui.crimemap.CrimeMapActivity;
import com.melvevio.ui.easypay.EasyPayEnrollActivity;
import com.melvevio.ui.easypay.EasyPayManageActivity;
import com.melvevio.ui.faq.FaqActivity;
import com.melvevio.ui.launch.StartupActivity;
import com.melvevio.ui.legal.LegalActivity;
import com.melvevio.ui.location.LocationActivity;
import com.melvevio.ui.login.LoginActivity;
import com.melvevio.ui.mainscreen.MainActivity;
import com.melvevio.ui.order.OrderActivity;
import com.melvevio.ui.order.batteries.review.BatteriesOrderActivity;
import com.melvevio.ui.payment.CCPaymentActivity;
import com.melvevio.ui.payment.MakePaymentActivity;
import com.melvevio.ui.paymentmethod.PaymentMethodsActivity;
import com.melvevio.ui.preference.CommunicationPreferenceActivity;
import com.melvevio.ui.profile.ProfileActivity;
import com.melvevio.ui.registration.RegistrationActivity;
import com.melvevio.ui.welcome.WelcomeActivity;

/**
 * Default navigation implementation.
 */
public class NavigatorImpl implements Navigator {
    @Override
    public void openLoginCleared(AppCompatActivity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK finishes the activities already in the task the login screen
        // lands in, and Android applies it only together with FLAG_ACTIVITY_NEW_TASK, so both are
        // set; login then becomes the only activity, and Back leaves the app rather than returning
        // to the caller.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    @Override
    public void openLogin(AppCompatActivity activity, String from) {

        // The from value is packed by LoginActivity's own extras factory, so the key name lives
        // with the login screen; no flags are set, so login opens above the caller and Back
        // returns to it.
        Bundle bundle = LoginActivity.ExtrasFactory.createExtras(from);

        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void openOrder(AppCompatActivity activity) {
        Intent intent = new Intent(activity, OrderActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void openRegistration(AppCompatActivity activity) {
        activity.startActivity(new Intent(activity, RegistrationActivity.class));
    }

    @Override
    public void openCommunicationPreferences(AppCompatActivity activity) {
        activity.startActivity(new Intent(activity, CommunicationPreferenceActivity.class));
    }

    @Override
    public void openCcPayment(AppCompatActivity activity, int requestCode, float minimumDue, String paymentDate, long serviceId) {
        // CCPaymentActivity's companion packs the amount, date and service id; the reply comes to
        // the caller's onActivityResult tagged with requestCode, so the caller must test for the
        // same number it passed here.
        Bundle bundle = CCPaymentActivity.Companion.create(minimumDue, paymentDate, serviceId);
        Intent intent = new Intent(activity, CCPaymentActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void openEasyPayManage(AppCompatActivity activity, long serviceId) {
        Bundle bundle = EasyPayManageActivity.Companion.createArgs(serviceId);
        Intent intent = new Intent(activity, EasyPayManageActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void openMakePayment(AppCompatActivity activity, int requestId, long serviceId) {
        // requestId serves as the request code here, just as requestCode does in openCcPayment;
        // only the service id travels as an argument.
        Bundle bundle = MakePaymentActivity.ArgsFactory.createArgs(serviceId);
        Intent intent = new Intent(activity, MakePaymentActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestId);
    }

    @Override
    public void openBatteriesOrder(AppCompatActivity activity, BatteryPricingReview pricing) {
        Bundle bundle = BatteriesOrderActivity.Companion.createArguments(pricing);
        Intent intent = new Intent(activity, BatteriesOrderActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void openAlexaGuard(AppCompatActivity activity) {
        activity.startActivity(new Intent(activity, AlexaGuardActivity.class));
    }

    @Override
    public void openWelcome(AppCompatActivity activity) {
        activity.startActivity(new Intent(activity, WelcomeActivity.class));
    }

    @Override
    public void openEasyPayEnroll(AppCompatActivity activity, long serviceId) {
        Bundle bundle = EasyPayEnrollActivity.EnrollArgs.createArgs(serviceId);
        Intent intent = new Intent(activity, EasyPayEnrollActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void openAppointments(AppCompatActivity activity, Appointment appointment) {
        // The Appointment goes to the companion's createArguments; how it is stored in the bundle
        // is decided there.
        Bundle bundle = AppointmentsActivity.Companion.createArguments(appointment);
        Intent intent = new Intent(activity, AppointmentsActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void openCrimeMap(AppCompatActivity activity) {
        activity.startActivity(new Intent(activity, CrimeMapActivity.class));
    }

    @Override
    public void openPaymentMethods(AppCompatActivity activity) {
        activity.startActivity(new Intent(activity, PaymentMethodsActivity.class));
    }

    @Override
    public void openLocation(AppCompatActivity activity) {
        activity.startActivity(new Intent(activity, LocationActivity.class));
    }

    @Override
    public void openMain(AppCompatActivity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        // Same flag pair as openLoginCleared: the main screen becomes the task's only activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    @Override
    public void openAccountDocs(AppCompatActivity activity) {
        Intent intent = new Intent(activity, AccountDocsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void openContacts(AppCompatActivity activity, int requestCode) {
        Intent intent = new Intent(activity, ContactsActivity.class);
        // No arguments are sent, so the request code is the only thing telling the caller which
        // reply in onActivityResult came from the contacts screen.
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Takes a plain Activity instead of AppCompatActivity, so it can be called from any activity.
     */
    @Override
    public void openStartup(Activity activity, String from, boolean clearAndLaunch) {
        Intent intent = new Intent(activity, StartupActivity.class);
        intent.putExtras(StartupActivity.Factory.createExtras(from));
        // Only the flag pair differs between the two modes: openStartup(a, from, false) stacks the
        // startup screen over a, while true makes it the task's only activity. The from extras are
        // attached either way.
        if (clearAndLaunch) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        activity.startActivity(intent);
    }

    @Override
    public void openFaq(AppCompatActivity activity, int category) {
        // category is passed on as given; this method does not check its range.
        Bundle bundle = FaqActivity.Companion.createArguments(category);
        Intent intent = new Intent(activity, FaqActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void openLegal(AppCompatActivity activity) {
        Intent intent = new Intent(activity, LegalActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void openProfile(AppCompatActivity activity) {
        Intent intent = new Intent(activity, ProfileActivity.class);
        activity.startActivity(intent);
    }
}
