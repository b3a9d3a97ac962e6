/*
 * First step of the add-location flow, which shows a fixed title and has one action. The Next
 * button moves to step two through the Navigation component, using the action defined for this
 * destination.
 */
package com.melvevio.ui.location

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.melvevio.ViewIds
import com.melvevio.android.R
import com.melvevio.ui.base.BaseMelveVioFragment

class AddLocationStepOneFragment : BaseMelveVioFragment() {

    override fun initialize() {}

    override fun getLayoutId() = R.layout.fragment_add_location_step_one

    override fun getScreenName() = "add_location_screen"

    @StringRes
    override fun getTitleRes(): Int = R.string.add_location

    fun clearViews() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is bound in onViewCreated because requireView throws until the fragment has
        // a view.
        requireView().findViewById<MaterialButton>(ViewIds.btnNext).setOnClickListener {
            // Navigate only while this fragment is still the current destination
            if (findNavController().currentDestination?.id == R.id.addLocationStepOneFragment) {
                // navigate throws if this action id is not defined for the current destination,
                // which is one reason for the destination check above.
                findNavController().navigate(
                    R.id.actionStepOneFragmentToStepTwo
                )
            }
        }
    }
}
