package com.melvevio.ui.payment

import com.melvevio.model.Bill
import com.melvevio.ui.base.BaseViewModel
import io.reactivex.disposables.CompositeDisposable

// The forms this package's callers use of members declared under other names: the view models'
// disposables (BaseViewModel.disposables) and the bill's amount due as a number
// (Bill.getDueAmountValue()).

internal val BaseViewModel.disposables2: CompositeDisposable
    get() = disposables

internal val Bill.dueAmountValue: Float
    get() = getDueAmountValue()
