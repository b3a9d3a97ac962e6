/*
 * Ends a user session after ten minutes away from the app by watching activity start and stop
 * events. On each stop, it stores the current time in encrypted storage and unbinds the heartbeat
 * service from that activity; on each start, it compares the stored time with now. A logged-in
 * user past the limit has the service unbound, the cache cleared and the startup screen opened;
 * otherwise, the service is bound to the started activity. A logged-out user is sent to startup on
 * timeout, and the timestamp is refreshed either way.
 */
package com.melvevio.heartbeat;

import android.app.Activity;

import com.melvevio.apptentive.ActivityLifecycleAdapter;
import com.melvevio.date.DateUtils;
import com.melvevio.cache.CacheHolder;
import com.melvevio.auth.login.LoginRepository;
import com.melvevio.security.SecureStorage;
import com.melvevio.security.storage.EncryptedPrefs;
import com.melvevio.ui.common.navigation.SessionTimeoutNavigator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class HeartBeatMonitor {
    public final static HeartBeatMonitor instance = new HeartBeatMonitor();

    /**
     * Shared listener returned by getLifecycleCallbacks; on start, it reads the stored timestamp
     * before anything rewrites it, so the check measures the time since the last stop.
     */
    private static final ActivityLifecycleAdapter lifecycleCallback = new ActivityLifecycleAdapter() {
        @Override
        public void onActivityStarted(Activity activity) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            timber.log.Timber.d("onActivityStarted() %s", activity);
            if (new LoginRepository().isLoggedIn()) {
                timber.log.Timber.d("User Logged In");
                HeartBeatMonitor heartBeatMonitor = instance;
                if (heartBeatMonitor.isSessionTimedOut()) {
                    // Logged-in timeouts pass a different source value to the startup screen than
                    // logged-out ones.
                    heartBeatMonitor.performSessionTimeout(activity, "from_session_timeout_logout");
                } else {
                    heartBeatMonitor.startHeartBeatService(activity);
                }
            } else {
                timber.log.Timber.d("Already Logged out. Save latest Timestamp");
                HeartBeatMonitor heartBeatMonitor2 = instance;
                if (heartBeatMonitor2.isSessionTimedOut()) {
                    heartBeatMonitor2.performSessionTimeout(activity, "from_session_timeout");
                }
                // Saved after the timeout check so the check still sees the old time; on a start
                // without a login, nothing else refreshes it.
                heartBeatMonitor2.saveHeartBeatTimestamp();
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            timber.log.Timber.d("onActivityStopped() %s", activity);
            HeartBeatMonitor heartBeatMonitor = instance;
            // This stop time is what the next start compares against.
            heartBeatMonitor.saveHeartBeatTimestamp();
            heartBeatMonitor.stopHeartBeatService(activity);
        }
    };

    /**
     * The controller is fetched on first use rather than at class load; the default lazy mode
     * synchronizes that first access.
     */
    private static final Lazy serviceControllerDelegate = LazyKt.lazy(ServiceControllerInitializer.instance);

    private static final class ServiceControllerInitializer extends Lambda<HeartBeatServiceController> implements kotlin.jvm.functions.Function0<HeartBeatServiceController> {
        public static final ServiceControllerInitializer instance = new ServiceControllerInitializer();

        @Override
        public final HeartBeatServiceController invoke() {
            return HeartBeatServiceController.companion.getInstance();
        }

        ServiceControllerInitializer() {
            super(0);
        }
    }

    static final KProperty[] propertyRefs = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HeartBeatMonitor.class), "serviceController", "getServiceController()Lcom/melvevio/heartbeat/HeartBeatServiceController;"))};

    private HeartBeatMonitor() {
    }

    private boolean isSessionTimedOut() {
        EncryptedPrefs securePrefs = SecureStorage.instance.getStorage();
        // With no storage, the stored time counts as 0, so any current time above 600000 ms reads
        // as timed out.
        long timeoutMillis = securePrefs != null ? securePrefs.getTimeoutMillis() : 0;
        long currentTimeMillis = DateUtils.getCurrentTimeMillis();
        // Example: now = 1,000,000 gives a threshold of 400,000; a stored 350,000 is timed out,
        // while a stored 450,000 is not.
        long threshold = currentTimeMillis - 600000; // 10 minutes
        boolean timedOut = timeoutMillis < threshold;
        timber.log.Timber.i("isSessionTimeout " + timedOut + " " + timeoutMillis + " " + currentTimeMillis + " " + threshold);
        return timedOut;
    }

    private void performSessionTimeout(Activity activity, String source) {
        timber.log.Timber.d("onSessionTimeout() from " + activity);
        // Unbinding comes before clearing the cache and opening the startup screen.
        stopHeartBeatService(activity);
        CacheHolder.instance.getMelveVioCache().clear();
        SessionTimeoutNavigator.INSTANCE.getNavigator().openStartup(activity, source, true);
    }

    private void saveHeartBeatTimestamp() {
        long currentTimeMillis = DateUtils.getCurrentTimeMillis();
        timber.log.Timber.i("saveHeartBeatTimestamp() " + currentTimeMillis);
        EncryptedPrefs securePrefs = SecureStorage.instance.getStorage();
        // Without storage, the time is dropped, and the next check reads 0.
        if (securePrefs != null) {
            securePrefs.setTimeoutMillis(currentTimeMillis);
        }
    }

    private void startHeartBeatService(Activity activity) {
        timber.log.Timber.d("startHeartBeatService() for " + activity);
        getServiceController().bindToActivity(activity);
    }

    private void stopHeartBeatService(Activity activity) {
        timber.log.Timber.d("stopHeartBeatService() for " + activity);
        getServiceController().unbindFromActivity(activity);
    }

    /**
     * Hands out the single listener; it only acts once registered for activity lifecycle events.
     */
    public ActivityLifecycleAdapter getLifecycleCallbacks() {
        return lifecycleCallback;
    }

    private HeartBeatServiceController getServiceController() {
        Lazy delegate = serviceControllerDelegate;
        KProperty property = propertyRefs[0];
        return (HeartBeatServiceController) delegate.getValue();
    }
}
