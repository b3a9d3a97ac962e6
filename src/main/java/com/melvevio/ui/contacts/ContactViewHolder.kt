/*
 * Binds one row of the emergency contacts list to a ContactEntry and picks one of three row forms:
 * primary contact, secondary contact, or a dispatch contact with its phone numbers. bind fills the
 * type label, number text and icon, and builds a spoken message that is handed to
 * AccessibilityUtils at the end. It also wires the row's menu icon. On a primary row the icon
 * calls the listener directly. On the other rows it opens a popup through showContactMenu, which
 * forwards the edit and delete choices to the listener with parameters built in bind.
 */
package com.melvevio.ui.contacts

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.melvevio.apptentive.AccessibilityUtils
import com.melvevio.analytics.AnalyticsDispatcher
import com.melvevio.android.R
import com.melvevio.model.emergencyContacts.DispatchContactParam
import com.melvevio.model.emergencyContacts.EmergencyContactPrimaryParam
import com.melvevio.ui.common.util.formatPhoneNumber
import com.melvevio.ui.common.util.inflate

/**
 * The row layout is inflated once per holder, but its child views are looked up by id again on
 * every bind.
 */
class ContactViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_contact)),
    ContactItemBinder {

    /**
     * Anchors a popup at the tapped icon. Edit calls onDispatchContactAction and delete calls
     * onPrimaryContactAction with both parameter objects. If the listener is null, the menu still
     * shows but its choices do nothing.
     */
    private fun showContactMenu(
        isPrimary: Boolean,
        clicked: ImageView,
        listener: ContactsAdapter.ContactItemListener?,
        primaryParams: EmergencyContactPrimaryParam,
        param: DispatchContactParam
    ) {
        val ctx = itemView.context
        val popup = PopupMenu(ctx, clicked)
        popup.inflate(R.menu.emergency_contacts_menu)
        popup.setOnMenuItemClickListener {
            when (it?.itemId) {
                R.id.editContact -> listener?.onDispatchContactAction(isPrimary, param)
                R.id.deleteContact -> listener?.onPrimaryContactAction(isPrimary, primaryParams, param)
            }
            // Returning false reports the item click as not consumed; the listener call has
            // already run by then.
            false
        }
        popup.show()
    }

    override fun bind(contact: ContactEntry, listener: ContactsAdapter.ContactItemListener?) {
        val ctx = itemView.context
        // The two arrays are paired by index, so they must stay in the same order. zip stops at
        // the shorter array, and values past that point fall back to the unknown label.
        val phoneTypes = ctx.resources.getStringArray(R.array.selectionPhoneType)
        val values = ctx.resources.getStringArray(R.array.selectionPhoneTypeValue)
        // Maps each phone type value to its display name
        val typeMap = values.zip(phoneTypes).toMap()
        // Every branch below assigns this before it is used for accessibility focus.
        var message = ""
        with(contact.dispatchContacts) {
            // This sets the landline icon only when the dispatch contact has numbers. The primary
            // and secondary branches set the same icon anyway.
            if (phoneNumbers.isNotEmpty()) {
                itemView.findViewById<ImageView>(R.id.contactIcon).setImageResource(R.drawable.ic_landline_icon)
            }
            // The checks run in order: a non-blank primary wins over a secondary, and a secondary
            // wins over the dispatch contact's own details.
            if (contact.primaryContact.isNotBlank()) {
                // local variable will be used in accessibility logic below
                val name = ctx.getString(R.string.primary)
                val numberText =  formatPhoneNumber(contact.primaryContact)
                message = ctx.getString(R.string.contact_with_multiple_types, name, numberText)

                itemView.findViewById<TextView>(R.id.type).text = name
                itemView.findViewById<TextView>(R.id.number).text = formatPhoneNumber(contact.primaryContact)
                itemView.findViewById<ImageView>(R.id.contactIcon).setImageResource(R.drawable.ic_landline_icon)
                itemView.findViewById<ImageView>(R.id.contactMenu).setOnClickListener {
                    AnalyticsDispatcher.trackEvent("account_profile_emergency_contacts", "user_select", "loc_primary")

                    // A primary row skips the popup and asks for an edit with isPrimary true and a
                    // default DispatchContactParam.
                    listener?.onDispatchContactAction(true, DispatchContactParam())
                }
            } else if (contact.secondaryContact.isNotBlank()) {
                val name = ctx.getString(R.string.secondary)
                val number = formatPhoneNumber(contact.secondaryContact)
                message = ctx.getString(R.string.contact_with_multiple_types, name, number)

                itemView.findViewById<TextView>(R.id.type).text = name
                itemView.findViewById<TextView>(R.id.number).text = number
                itemView.findViewById<ImageView>(R.id.contactIcon).setImageResource(R.drawable.ic_landline_icon)
                itemView.findViewById<ImageView>(R.id.contactMenu).setOnClickListener {
                    AnalyticsDispatcher.trackEvent("account_profile_emergency_contacts", "user_select", "loc_secondary")

                    val clicked = itemView.findViewById<ImageView>(R.id.contactMenu)
                    // The secondary row also passes isPrimary true. It sends the primary number,
                    // which may be blank here, and the dispatch contact's ecv.
                    showContactMenu(
                        true,
                        clicked,
                        listener,
                        EmergencyContactPrimaryParam(primaryContactNumber = contact.primaryContact),
                        DispatchContactParam(ecv = contact.dispatchContacts.ecv)
                    )
                }
            } else {
                val name = ctx.getString(R.string.user_name_first_last, firstName, lastName)
                itemView.findViewById<TextView>(R.id.type).text = name

                // Exactly one number uses the single-type format. Two or more numbers are
                // concatenated with the multiple-type format, and zero numbers fold to an empty
                // string.
                val numberText = if (!phoneNumbers.isNullOrEmpty() && phoneNumbers.size == 1) {
                    phoneNumbers.first().run {
                        // A type code missing from typeMap is shown with the unknown label.
                        val phoneType = typeMap[type] ?: ctx.getString(R.string.unknown)
                        ctx.getString(R.string.contact_with_single_type, formatPhoneNumber(number), phoneType)
                    }
                } else {
                    phoneNumbers.fold("", { acc, it ->
                        val phoneType = typeMap[it.type] ?: ctx.getString(R.string.unknown)
                        acc + ctx.getString(R.string.contact_with_multiple_types, formatPhoneNumber(it.number), phoneType)
                    })
                }
                itemView.findViewById<TextView>(R.id.number).text = numberText

                message = ctx.getString(R.string.contact_with_multiple_types, name, numberText)

                // The numbers are copied into the parameter type once, at bind time, so the click
                // handler reuses this list.
                val mappedNumbers = mutableListOf<DispatchContactParam.PhoneNumbers>()
                phoneNumbers.forEach {
                    mappedNumbers.add(
                        DispatchContactParam.PhoneNumbers(
                            extension = it.extension,
                            number = it.number,
                            type = it.type,
                            seqNo = it.seqNo
                        )
                    )
                }
                // This keeps the dispatch contact receiver so the click lambda can read its fields
                // when building the parameter on each tap.
                val contactParam = this
                itemView.findViewById<ImageView>(R.id.contactMenu).setOnClickListener {
                    val param = DispatchContactParam(
                        mappedNumbers,
                        contactParam.irregularOpen,
                        contactParam.manage,
                        contactParam.contactNo,
                        contactParam.firstName,
                        contactParam.lastName,
                        contactParam.password,
                        contactParam.ecv,
                        contactParam.resident,
                        contactParam.ctaclinkNo
                    )
                    val clicked = itemView.findViewById<ImageView>(R.id.contactMenu)
                    // A dispatch-contact row is not primary, so it sends a default
                    // EmergencyContactPrimaryParam.
                    showContactMenu(false, clicked, listener, EmergencyContactPrimaryParam(), param)
                }
            }
        }
        // The container gets the message built by whichever branch ran as its accessibility
        // description.
        AccessibilityUtils.focusWithDescription(itemView.findViewById<ConstraintLayout>(R.id.contactContainer), message)
    }
}
