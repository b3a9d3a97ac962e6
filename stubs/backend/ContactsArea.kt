// Stand-in backend (the app's backend can't be had here): the main API's emergency-contact calls.
package backend

import com.melvevio.networklibrary.melvevio.model.EmergencyContactPrimaryParamModel
import com.melvevio.networklibrary.melvevio.model.GenericResponseModel
import com.melvevio.networklibrary.melvevio.model.dispatchcontact.DispatchContactAddParamModel
import com.melvevio.networklibrary.melvevio.model.dispatchcontact.DispatchContactAddResponseModel
import com.melvevio.networklibrary.melvevio.model.dispatchcontact.DispatchContactDeleteParamModel
import com.melvevio.networklibrary.melvevio.model.dispatchcontact.DispatchContactParamModel
import com.melvevio.networklibrary.melvevio.model.dispatchcontact.DispatchContactsModel
import com.melvevio.networklibrary.melvevio.model.dispatchcontact.PrimaryContactModel

object ContactsArea : Area {
    /** A site may have at most this many dispatch contacts. */
    const val MAX_CONTACTS = 10

    /** Error keys the app looks up in its localization file (unknown keys show its generic message). */
    const val INVALID_PRIMARY_PHONE = "Contacts.invalidPrimaryPhone"
    const val INVALID_SECONDARY_PHONE = "Contacts.invalidSecondaryPhone"
    const val TOO_MANY_CONTACTS = "Contacts.tooManyContacts"
    const val CONTACT_NOT_FOUND = "Contacts.contactNotFound"
    const val FIRST_NAME_MISSING = "Contacts.firstNameMissing"
    const val LAST_NAME_MISSING = "Contacts.lastNameMissing"
    const val PHONE_MISSING = "Contacts.phoneNumberMissing"
    const val INVALID_PHONE = "Contacts.invalidPhoneNumbers"

    override fun register(server: BackendServer) {
        // the location's own numbers and its dispatch contacts
        server.get("/api/v2/auth/site/numbers") { json(site.siteNumbers) }
        server.get("/api/v2/auth/contacts") {
            json(DispatchContactsModel(restrictedOverrides = site.restrictedOverrides, contacts = site.contacts))
        }
        // change the location numbers; a blank secondary removes it
        server.post("/api/v2/auth/site/numbers/update") {
            val param = body(EmergencyContactPrimaryParamModel::class.java)
            val primary = digits(param.primaryContactNumber)
            val secondary = digits(param.secondaryContactNumber)
            when {
                primary.length != 10 -> json(GenericResponseModel(success = false, errors = listOf(INVALID_PRIMARY_PHONE)))
                secondary.isNotEmpty() && secondary.length != 10 -> json(GenericResponseModel(success = false, errors = listOf(INVALID_SECONDARY_PHONE)))
                else -> {
                    site.siteNumbers = PrimaryContactModel(primary, secondary, site.siteNumbers.phoneType)
                    site.primaryPhone = primary
                    json(GenericResponseModel(success = true))
                }
            }
        }
        // add a dispatch contact; the answer is the stored contact with its new numbers
        server.post("/api/v2/auth/contacts/add") {
            val param = body(DispatchContactAddParamModel::class.java)
            val error = check(param.firstName, param.lastName, param.phoneNumbers.orEmpty().map { it.number })
            when {
                error != null -> json(DispatchContactAddResponseModel(success = false, errors = listOf(error)))
                site.contacts.size >= MAX_CONTACTS -> json(DispatchContactAddResponseModel(success = false, errors = listOf(TOO_MANY_CONTACTS)))
                else -> {
                    val contactNo = state.nextNumber()
                    val linkNo = state.nextNumber()
                    val numbers = param.phoneNumbers.orEmpty().mapIndexed { i, it ->
                        DispatchContactsModel.PhoneNumbers(it.extension ?: "", digits(it.number), it.type ?: "", i + 1)
                    }
                    site.contacts += DispatchContactsModel.Contact(
                        phoneNumbers = numbers, irregularOpen = param.irregularOpen ?: false, manage = param.manage ?: false,
                        contactNo = contactNo, firstName = param.firstName, lastName = param.lastName, password = param.password ?: "",
                        ecv = param.ecv ?: false, owner = false, resident = false, ctaclinkNo = linkNo, mtmWithEmail = "N"
                    )
                    json(DispatchContactAddResponseModel(
                        success = true, errors = emptyList(), messages = emptyList(), data = emptyMap<String, Any>(),
                        phoneNumbers = numbers.map { DispatchContactAddResponseModel.PhoneNumber(it.type, it.number, it.extension, it.seqNo.toString()) },
                        irregularOpen = param.irregularOpen, manage = param.manage, contactNo = contactNo.toInt(), firstName = param.firstName,
                        lastName = param.lastName, password = param.password, ecv = param.ecv, owner = false, resident = false,
                        ctaclinkNo = linkNo.toInt(), mtmWithEmail = false
                    ))
                }
            }
        }
        // change a dispatch contact's name, password and numbers
        server.post("/api/v2/auth/contacts/update") {
            val param = body(DispatchContactParamModel::class.java)
            val index = site.contacts.indexOfFirst { it.contactNo == param.contactNo && it.ctaclinkNo == param.ctaclinkNo }
            val error = check(param.firstName, param.lastName, param.phoneNumbers.orEmpty().map { it.number })
            when {
                index < 0 -> json(GenericResponseModel(success = false, errors = listOf(CONTACT_NOT_FOUND)))
                error != null -> json(GenericResponseModel(success = false, errors = listOf(error)))
                else -> {
                    val old = site.contacts[index]
                    site.contacts[index] = old.copy(
                        firstName = param.firstName, lastName = param.lastName, password = param.password ?: "",
                        phoneNumbers = param.phoneNumbers.orEmpty().map {
                            DispatchContactsModel.PhoneNumbers(it.extension ?: "", digits(it.number), it.type ?: "", it.seqNo ?: 0)
                        }
                    )
                    json(GenericResponseModel(success = true))
                }
            }
        }
        // remove a dispatch contact
        server.post("/api/v2/auth/contacts/delete") {
            val param = body(DispatchContactDeleteParamModel::class.java)
            if (site.contacts.removeIf { it.contactNo == param.contactNo && it.ctaclinkNo == param.ctaclinkNo }) {
                json(GenericResponseModel(success = true))
            } else {
                json(GenericResponseModel(success = false, errors = listOf(CONTACT_NOT_FOUND)))
            }
        }
    }

    private fun digits(text: String?): String = text.orEmpty().filter { it.isDigit() }

    /** The first thing wrong with a contact's name or numbers, or null. */
    private fun check(firstName: String?, lastName: String?, numbers: List<String?>): String? = when {
        firstName.isNullOrBlank() -> FIRST_NAME_MISSING
        lastName.isNullOrBlank() -> LAST_NAME_MISSING
        numbers.isEmpty() -> PHONE_MISSING
        numbers.any { digits(it).length != 10 } -> INVALID_PHONE
        else -> null
    }
}
