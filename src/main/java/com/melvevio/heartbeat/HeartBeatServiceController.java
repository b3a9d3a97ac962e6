/*
 * Binds and unbinds the heartbeat service for individual activities, keeping one ServiceConnection
 * per activity in a map on a single shared instance. bindToActivity creates or reuses the
 * activity's connection and binds with auto-create; unbindFromActivity unbinds with that same
 * connection and drops the map entry. The connection objects only log their connect and disconnect
 * events.
 */
package com.melvevio.heartbeat;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.ArrayMap;

import kotlin.jvm.internal.Intrinsics;

public final class HeartBeatServiceController {
    public static final Companion companion = new Companion();
    private static final HeartBeatServiceController instance = new HeartBeatServiceController();

    public static final class Companion {
        private Companion() {
        }

        public final HeartBeatServiceController getInstance() {
            return HeartBeatServiceController.getInstance();
        }
    }

    /**
     * Stateless listener; giving each activity its own instance lets each binding be released
     * separately.
     */
    private final class ServiceConnectionImpl implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Intrinsics.checkParameterIsNotNull(name, "name");
            Intrinsics.checkParameterIsNotNull(service, "service");
            timber.log.Timber.d("onServiceConnected: " + name.flattenToShortString());
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Intrinsics.checkParameterIsNotNull(name, "name");
            timber.log.Timber.d("onServiceDisconnected: " + name.flattenToShortString());
        }
    }

    /**
     * Keyed by activity; an entry lives from bind until unbind, so an activity that is never
     * unbound stays referenced here.
     */
    private final ArrayMap<Activity, ServiceConnection> connections = new ArrayMap();

    public static final HeartBeatServiceController getInstance() {
        return instance;
    }

    /**
     * Returns the existing connection for a repeated bind of the same activity, so a later unbind
     * releases it with the object it was bound with.
     */
    private final ServiceConnection getServiceConnection(Activity activity) {
        timber.log.Timber.d("getServiceConnection called from " + activity.getClass().getSimpleName());
        ServiceConnection serviceConnection = connections.get(activity);
        if (serviceConnection == null) {
            serviceConnection = new ServiceConnectionImpl();
            connections.put(activity, serviceConnection);
        }
        return serviceConnection;
    }

    public void bindToActivity(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        ServiceConnection serviceConnection = getServiceConnection(activity);
        Intent intent = HeartBeatService.Companion.createIntent(activity);
        // Context.BIND_AUTO_CREATE creates the service if it is not already running.
        activity.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        timber.log.Timber.d("bindUpdateModelService: bind to Service called from " + activity.getClass().getSimpleName());
    }

    public void unbindFromActivity(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        ServiceConnection serviceConnection = connections.get(activity);
        // An activity with no stored connection is skipped; unbindService rejects a connection it
        // does not know with IllegalArgumentException.
        if (serviceConnection != null) {
            activity.unbindService(serviceConnection);
            timber.log.Timber.d("unbindUpdateModelService() unbind from Service called from " + activity.getClass().getSimpleName());
            // Removed after unbinding, so the next bind from this activity starts a new
            // connection.
            connections.remove(activity);
        }
    }
}
