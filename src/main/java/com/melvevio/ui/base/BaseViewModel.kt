package com.melvevio.ui.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel() {

    override fun onCleared() {
        disposables.d()
    }

    /**
     * Lazy, but onCleared reads it, so it is created then at the latest.
     */
    val disposables: i.a.m.a by lazy { i.a.m.a() }

}
