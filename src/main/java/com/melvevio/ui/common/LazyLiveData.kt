package com.melvevio.ui.common

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Lazy wrapper around [MutableLiveData].
 * Starts to execute [operation] only when [observe] or [observeForever] is called. The operation
 * runs with this LiveData as its receiver, so it sets [getValue] directly.<br>
 * [operation] runs on the first observation and again on later ones while [getValue] is still null.
 */
class LazyLiveData<T>(private val operation: LazyLiveData<T>.() -> Unit) : MutableLiveData<T>() {

    private val started = AtomicBoolean(false)

    private fun runOperation() {
        // Runs on the first observation and again whenever getValue() is still null, so an operation that
        // leaves no value is retried by every later observer. started is set only after the
        // operation returns.
        if (value == null || !started.get()) {
            operation()
            started.set(true)
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // The superclass is given the observer before the operation runs.
        super.observe(owner, observer)
        runOperation()
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(observer)
        runOperation()
    }

    /**
     * The operation's callbacks may run off the main thread, where LiveData refuses setValue; such
     * a value is posted to the main thread instead.
     */
    override fun setValue(value: T?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.setValue(value)
        } else {
            super.postValue(value)
        }
    }
}
