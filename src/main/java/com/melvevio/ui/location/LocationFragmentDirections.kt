/*
 * Builds the navigation action from step two to step three, which carries one
 * SiteRegistrationParam. The public companion factory wraps the param in a private NavDirections
 * class. That class's getArguments packs the param into a Bundle under the key
 * "siteRegisterParam". Equality and hashing depend only on the param, so two actions built from
 * equal params compare equal.
 */
package com.melvevio.ui.location

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melvevio.android.R
import com.melvevio.model.registration.SiteRegistrationParam
import java.io.Serializable

class LocationFragmentDirections {
  private class StepTwoToStepThreeAction(
    private val siteRegisterParam: SiteRegistrationParam
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionStepTwoFragmentToStepThree

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The branch is chosen by checking the class at runtime, and the Parcelable check comes
        // first, so Parcelable wins if the class implements both. A class that implements neither
        // makes every call throw.
        if (Parcelable::class.java.isAssignableFrom(SiteRegistrationParam::class.java)) {
          result.putParcelable("siteRegisterParam", this.siteRegisterParam as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SiteRegistrationParam::class.java)) {
          result.putSerializable("siteRegisterParam", this.siteRegisterParam as Serializable)
        } else {
          throw UnsupportedOperationException(SiteRegistrationParam::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StepTwoToStepThreeAction) return false
      if (this.siteRegisterParam != other.siteRegisterParam) return false
      return true
    }

    override fun hashCode(): Int = siteRegisterParam.hashCode()

    override fun toString(): String =
        "ActionStepTwoFragmentToStepThree(siteRegisterParam=$siteRegisterParam)"
  }

  companion object {
    /**
     * Callers get back the NavDirections interface, so the private action class never leaks out of
     * this file.
     */
    fun actionStepTwoFragmentToStepThree(siteRegisterParam: SiteRegistrationParam): NavDirections =
        StepTwoToStepThreeAction(siteRegisterParam)
  }
}
