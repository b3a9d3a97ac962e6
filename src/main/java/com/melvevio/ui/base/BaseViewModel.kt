/*
 * Gives subclasses one CompositeDisposable whose subscriptions are all disposed when the ViewModel
 * is cleared.
 */
package com.melvevio.ui.base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel : ViewModel() {

    override fun onCleared() {
        disposables.clear()
    }

    val disposables: CompositeDisposable by lazy { CompositeDisposable() }

}
