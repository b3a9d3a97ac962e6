/*
 * Builds the navigation action that opens the add-dispatch-contact destination, carrying an
 * editing flag and a dispatch contact. Callers get it only through the companion factory; the
 * private data class then supplies the action id and packs both values into a Bundle when
 * navigation asks for the arguments.
 */
package com.melvevio.ui.contacts

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melvevio.android.R
import com.melvevio.model.emergencyContacts.DispatchContactParam
import java.io.Serializable

class ContactsFragmentDirections private constructor() {
    private data class ActionAddDispatchContacts(
        private val isEditing: Boolean,
        private val dispatchContact: DispatchContactParam
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionAddDispatchContacts

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("isEditing", this.isEditing)
            // Parcelable is checked before Serializable, so a type implementing both is stored as
            // a Parcelable under "dispatch_contact".
            if (Parcelable::class.java.isAssignableFrom(DispatchContactParam::class.java)) {
                result.putParcelable("dispatch_contact", this.dispatchContact as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DispatchContactParam::class.java)) {
                result.putSerializable("dispatch_contact", this.dispatchContact as Serializable)
            } else {
                // This only fails when getArguments runs, not when the action is created.
                throw UnsupportedOperationException(DispatchContactParam::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionAddDispatchContacts(
            isEditing: Boolean,
            dispatchContact: DispatchContactParam
        ): NavDirections = ActionAddDispatchContacts(isEditing, dispatchContact)
    }
}
