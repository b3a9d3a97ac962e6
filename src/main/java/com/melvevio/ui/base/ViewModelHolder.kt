/*
 * Lazily resolves a ViewModel of the subclass-given class through ViewModelProviders, scoped to
 * the owner.
 */
package com.melvevio.ui.base

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.LifecycleOwner

abstract class ViewModelHolder<T : BaseViewModel>(owner: LifecycleOwner) {

    protected val viewModel: T
            by lazy {

                // The owner must be an AppCompatActivity or a Fragment, and any other owner fails
                // the Fragment cast. Because this is lazy, it runs after owner, which is declared
                // below, has been set.
                if (this.owner is AppCompatActivity) {

                    ViewModelProviders.of(this.owner as FragmentActivity).get(viewModelClass)

                } else {

                    ViewModelProviders.of(this.owner as Fragment).get(viewModelClass)

                }

            }

    private val owner: LifecycleOwner = owner

    protected abstract val viewModelClass: Class<T>
}
