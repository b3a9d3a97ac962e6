@file:JvmName("LiveDataForms")

package com.melvevio.ui.common.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

// Kotlin forms of LiveDataExtensionsKt.observeNonNull: called on the owner, with the owner as
// the first argument, or on the LiveData.

fun <T> LifecycleOwner.observeNonNull(liveData: LiveData<T>, action: (T) -> Unit) =
    LiveDataExtensionsKt.observeNonNull(this, liveData, action)

@JvmName("observeNonNullFor")
fun <T> observeNonNull(owner: LifecycleOwner, liveData: LiveData<T>, action: (T) -> Unit) =
    LiveDataExtensionsKt.observeNonNull(owner, liveData, action)

fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, action: (T) -> Unit) =
    LiveDataExtensionsKt.observeNonNull(owner, this, action)
