/*
 * Sends a heartbeat request on a repeating timer while a client is bound. onBind starts a
 * five-minute interval and onUnbind disposes it. Each tick creates a HeartBeatRepository and hands
 * it the shared CompositeDisposable. The callback then stamps the current time in secure storage
 * and sends a success or failure analytics event. An error on the timer restarts the whole cycle.
 */
package com.melvevio.heartbeat

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.melvevio.android.R
import com.melvevio.date.DateUtils
import com.melvevio.commons.states.ApiResult
import com.melvevio.security.SecureStorage
import com.melvevio.repository.repo.heartbeat.HeartBeatRepository
import com.melvevio.analytics.AnalyticsDispatcher
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber

class HeartBeatService : Service() {

    /**
     * The timer subscription shares this with every repository call. It is replaced on each start
     * because a disposed CompositeDisposable also disposes anything added to it later.
     */
    private lateinit var compositeDisposable: CompositeDisposable

    override fun onBind(intent: Intent?): IBinder? {
        // Only a non-null intent starts the timer. A null intent is logged, and no heartbeat runs.
        if (intent != null) {
            startHeartBeat()
        } else {
            Timber.e("Intent was null")
        }
        // No binder is returned, so bound clients get no interface to call.
        return null
    }

    override fun onUnbind(intent: Intent?): Boolean {
        stopHeartBeat()
        // Returning false asks the system not to call onRebind on later binds.
        return false
    }

    private fun startHeartBeat() {
        // Any earlier timer is disposed first, so a repeated start, including the one from the
        // error handler below, leaves one interval running.
        if (this::compositeDisposable.isInitialized) {
            compositeDisposable.dispose()
        }
        compositeDisposable = CompositeDisposable()
        Timber.d("startHeartBeat()")
        // The zero initial delay fires a request at once, then one every five minutes.
        Observable.interval(0L, 5L, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    requestHeartBeat()
                }, {
                    Timber.e(it)
                    // Restarting disposes the old container and fires a new immediate request.
                    startHeartBeat()
                }).apply {
                    compositeDisposable.add(this)
                }
    }

    private fun stopHeartBeat() {
        Timber.d("stopHeartBeat()")
        compositeDisposable.dispose()
    }

    private fun requestHeartBeat() {
        val repo = HeartBeatRepository()
        // Every response, success or error, sets the storage timeout stamp to the current time
        // before the result is inspected.
        repo.heartBeat(compositeDisposable, { result ->
            SecureStorage.instance.storage.timeoutMillis = DateUtils.getCurrentTimeMillis()
            when (result) {
                is ApiResult.Success -> {
                    Timber.d("getHeartBeat() success ${result.data}")
                    AnalyticsDispatcher.trackEvent("heartbeat", "api", "success")
                }
                is ApiResult.Error -> {
                    val error = result.apiError
                    Timber.e("getHeartBeat() fail $error")
                    // Message order is errorMsg, then "statusCode:errorKey", then
                    // errorType, then the unknown string. Status "500" with code "E1"
                    // tracks "fail:500:E1".
                    val errorMessage = if(!error.errorMsg.isNullOrBlank()) {
                        error.errorMsg
                    } else {
                        // A status code of zero counts as absent and falls through to errorType.
                        if(error.statusCode != 0) {
                            "${error.statusCode}:${error.errorKey}"
                        } else {
                            if(!error.errorType.isNullOrBlank()) {
                                error.errorType
                            } else {
                                getString(R.string.unknown)
                            }
                        }
                    }
                    AnalyticsDispatcher.trackEvent("heartbeat", "api", "fail:$errorMessage")
                }
            }
        })

    }

    companion object {


        /**
         * Builds an explicit intent that targets this service, for callers that bind to it.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, HeartBeatService::class.java)
        }
    }

}
