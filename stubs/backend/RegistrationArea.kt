// Stand-in backend (the app's backend can't be had here): the main API's calls without a session for registration and forgot password.
package backend

import com.melvevio.networklibrary.melvevio.model.AddressModel
import com.melvevio.networklibrary.melvevio.model.ForgotPasswordEmailParamModel
import com.melvevio.networklibrary.melvevio.model.ForgotPasswordEmailResponseModel
import com.melvevio.networklibrary.melvevio.model.ForgotPasswordSecQueParamModel
import com.melvevio.networklibrary.melvevio.model.ForgotPasswordSecQueResponseModel
import com.melvevio.networklibrary.melvevio.model.GenericResponseModel
import com.melvevio.networklibrary.melvevio.model.SsoForgotPasswordResetSecQueParamModel
import com.melvevio.networklibrary.melvevio.model.registration.CheckAffiliationsParamModel
import com.melvevio.networklibrary.melvevio.model.registration.CheckAffiliationsResponseModel
import com.melvevio.networklibrary.melvevio.model.registration.RegisterParamModel
import com.melvevio.networklibrary.melvevio.model.registration.RegisterResponseModel
import com.melvevio.networklibrary.melvevio.model.registration.SiteModel
import com.melvevio.networklibrary.melvevio.model.registration.SiteRegistration
import com.melvevio.networklibrary.melvevio.model.registration.WebAddressModel

/**
 * Registration finds the company sites no login holds yet ([BackendState.unlinkedSites]) by site phone, verbal
 * password and customer number, and turns the picked ones into a new login that can sign in at once. Forgot
 * password sends a reset link (recorded in [BackendState.passwordResetLinks]) or, after the login's own
 * security question is answered, sets the new password the SSO host then accepts.
 */
object RegistrationArea : Area {
    /** Error keys the app looks up in its localization file (unknown keys show its generic message). */
    const val ACCOUNT_NOT_FOUND = "Registration.accountNotFound"
    const val EMAIL_IN_USE = "Registration.emailAlreadyRegistered"
    const val PASSWORD_INVALID = "Registration.passwordInvalid"
    const val NO_SITE = "Registration.noSiteToRegister"
    const val LOGIN_NOT_FOUND = "ForgotPassword.loginNotFound"
    const val WRONG_ANSWER = "ForgotPassword.incorrectSecurityAnswer"

    override fun register(server: BackendServer) {
        // registration step 1 (and the add-location step): every unclaimed site of the customer the three values verify
        server.post("/api/v2/registration/checkAffiliations") {
            val param = body(CheckAffiliationsParamModel::class.java)
            val verified = state.unlinkedSites.filter { matches(it.site, param.sitePhone, param.securityPassword) }
                .filter { param.customerNumber.isBlank() || it.site.accountId == param.customerNumber.trim() }
            if (verified.isEmpty()) {
                return@post json(CheckAffiliationsResponseModel(errors = listOf(ACCOUNT_NOT_FOUND), success = false))
            }
            val customerNumbers = verified.map { it.site.accountId }.toSet()
            val sites = state.unlinkedSites.filter { it.site.accountId in customerNumbers }
            val first = verified.first()
            json(
                CheckAffiliationsResponseModel(
                    errors = emptyList(), accountNumber = first.site.accountId, firstName = first.firstName, lastName = first.lastName,
                    sitePhone = digits(param.sitePhone), securityPassword = param.securityPassword,
                    siteUsageChecked = param.siteUsageChecked, readyToGenerateWebUser = true, cannotProceed = false,
                    siteRegistrations = sites.map { registration(it.site) }, success = true,
                    customerNumber = first.site.accountId, adtGo = false
                )
            )
        }
        // registration step 4: a new login holding the picked sites
        server.post("/api/v2/registration/register") {
            val param = body(RegisterParamModel::class.java)
            val email = param.emailAddress.orEmpty().trim()
            val password = param.password.orEmpty()
            val picked = param.siteRegistrations.orEmpty().filter { it.shouldRegister != false }.mapNotNull { wanted ->
                state.unlinkedSites.firstOrNull {
                    it.site.address.line1.equals(wanted.address?.addressLine1, ignoreCase = true) &&
                        it.site.verbalPasswords.firstOrNull()?.password.equals(param.securityPassword, ignoreCase = true)
                }
            }.distinct()
            val error = when {
                email.isEmpty() || !email.equals(param.confirmEmailAddress.orEmpty().trim(), ignoreCase = true) -> PASSWORD_INVALID
                state.customer(email) != null -> EMAIL_IN_USE
                password.length < 8 || password != param.confirmPassword -> PASSWORD_INVALID
                picked.isEmpty() -> NO_SITE
                else -> null
            }
            if (error != null) {
                return@post json(RegisterResponseModel(success = false, errors = listOf(error), hasError = true))
            }
            val customer = Customer(email, password, param.firstName.orEmpty().trim(), param.lastName.orEmpty().trim()).apply {
                securityQuestion = param.question1.orEmpty()
                securityAnswer = param.secretAnswer1.orEmpty().trim()
                picked.forEach { sites += it.site }
                currentSiteId = picked.first().site.webAddressId
                picked.first().site.isDefault = true
            }
            state.unlinkedSites.removeAll(picked)
            state.customers += customer
            json(RegisterResponseModel(success = true, errors = emptyList<String>(), hasError = false))
        }
        // forgot password by email: the link "is sent" to the login's email
        server.post("/api/v2/password/emailResetLink") {
            val param = body(ForgotPasswordEmailParamModel::class.java)
            val customer = state.customer(param.loginId?.trim())
                ?: return@post json(ForgotPasswordEmailResponseModel(loginId = param.loginId, success = false, errors = listOf(LOGIN_NOT_FOUND)))
            state.passwordResetLinks += customer.email
            json(
                ForgotPasswordEmailResponseModel(
                    loginId = customer.email, selectedEmail = customer.email, otherEmails = emptyList(), emailSent = true,
                    needSecurityQuestion = false, success = true, errors = emptyList(), messages = emptyList(), data = emptyMap<String, Any>()
                )
            )
        }
        // forgot password by security question: the login's question (never its answer)
        server.post("/api/v2/password/securityQuestion") {
            val param = body(ForgotPasswordSecQueParamModel::class.java)
            val customer = state.customer(param.loginId?.trim())
                ?: return@post json(ForgotPasswordSecQueResponseModel(loginId = param.loginId, success = false, errors = listOf(LOGIN_NOT_FOUND)))
            json(
                ForgotPasswordSecQueResponseModel(
                    loginId = customer.email, securityQuestion = customer.securityQuestion, needSecurityQuestion = true,
                    success = true, errors = emptyList(), messages = emptyList(), data = emptyMap<String, Any>()
                )
            )
        }
        // the answer checked, the new password set (the SSO form with the question, or the older one without)
        server.post("/api/v2/password/resetWithSecurityQuestion") {
            val param = body(SsoForgotPasswordResetSecQueParamModel::class.java)
            val customer = state.customer(param.loginId?.trim())
            val answer = param.securityAnswer?.trim()
            when {
                customer == null -> refused(LOGIN_NOT_FOUND)
                answer.isNullOrEmpty() || !answer.equals(customer.securityAnswer, ignoreCase = true) -> refused(WRONG_ANSWER)
                param.password1.isNullOrBlank() || param.password1.length < 8 || param.password1 != param.password2 -> refused(PASSWORD_INVALID)
                else -> {
                    customer.password = param.password1
                    json(GenericResponseModel(success = true, errors = emptyList(), messages = emptyList(), data = emptyMap<String, Any>()))
                }
            }
        }
    }

    private fun digits(text: String?): String = text.orEmpty().filter { it.isDigit() }

    private fun matches(site: Site, phone: String, verbalPassword: String): Boolean =
        digits(site.primaryPhone) == digits(phone) &&
            site.verbalPasswords.firstOrNull()?.password.equals(verbalPassword.trim(), ignoreCase = true)

    /** A site as checkAffiliations lists it: no registration errors, so the app counts it eligible. */
    private fun registration(site: Site): SiteRegistration {
        val address = site.address
        return SiteRegistration(
            unrecoverableRegistrationErrors = emptyList(), recoverableRegistrationErrors = emptyList(), systemTypes = emptyList(),
            siteType = site.siteType,
            address = AddressModel(
                addressLine1 = address.line1, addressLine2 = address.line2, addressLine3 = "", city = address.city, state = address.state,
                zip = address.zip, webAddressId = site.webAddressId, current = false, privileges = listOf("ADMIN"),
                locationName = site.locationName, primaryPhoneNumber = site.primaryPhone, siteStatusId = site.siteStatusId,
                siteType = site.siteType
            ),
            validPicProvided = true, eligibleServiceDate = true, eligibleSiteType = true, accountInfoRetreivedSuccessfully = true,
            accountInfoMarkedCancelled = false,
            webAddress = WebAddressModel(
                addressId = site.webAddressId.toString(), custNo = site.accountId.toIntOrNull() ?: 0, siteNo = site.siteNo.toIntOrNull() ?: 0,
                acctNo = site.accountId, email = "", inMtm = "", lastValidatedPic = "", isDefault = false, isManuallyEntered = false,
                locationName = site.locationName, isDeleted = false, billingSystem = site.billing.billingSystem, oldAcctNo = "",
                site = SiteModel(
                    systemNumber = 0, csNumber = "", siteName = site.locationName, siteAddr1 = address.line1, siteAddr2 = address.line2,
                    cityName = address.city, stateId = address.state, zipCode = address.zip, phone1 = site.primaryPhone,
                    siteNumber = site.siteNo.toIntOrNull() ?: 0, siteTypeId = site.siteType, siteStatId = site.siteStatusId
                ),
                privileges = listOf("ADMIN")
            ),
            olbppEnrollmentErrorCode = "", olbppEnrollmentIsAllowed = true, role = "ADMIN", shouldRegister = true,
            manuallyEnteredAccountNumber = "", accountInfoEligiblityCode = 0, accountInfoErrorCode = 0,
            firstTimeRegistrationForCustNo = true, customerSince = ""
        )
    }

    private fun Call.refused(key: String): Reply =
        json(GenericResponseModel(success = false, errors = listOf(key), messages = emptyList(), data = emptyMap<String, Any>()))
}
