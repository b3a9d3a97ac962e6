// Stand-in backend (the app's backend can't be had here): the main API's EasyPay (autopay) calls: enroll, validate and switch.
package backend

import com.google.gson.JsonParser
import com.melvevio.networklibrary.melvevio.model.billing.EasyPayDetailsModel
import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPayEnrollBankParamModel
import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPayEnrollCardParamModel
import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPayEnrollResponseModel
import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPayManageBankModel
import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPayManageBankParamModel
import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPayManageResponseModel
import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPaySwitchToCardParamModel
import com.melvevio.networklibrary.melvevio.model.flexfi.PaymentDetailsModel

/**
 * EasyPay of the bill (noteNo 0) lives in the location's `billing.easyPay`, that of a FlexFi note in the note's
 * `autoPay`; a blank enrollmentType means not enrolled, "ach" a bank account, "cc" a card. Enrolling or switching
 * marks the method as changed recently, which the app shows as a warning instead of the edit button.
 */
object EasyPayArea : Area {
    /** The name the stand-in gives every bank whose routing number is valid. */
    const val BANK_NAME = "First Community Bank"

    /** Error keys the app looks up in its localization file (unknown keys show its generic message). */
    const val CARD_NOT_VERIFIED = "EasyPay.cardNotVerified"
    const val NOTE_NOT_FOUND = "EasyPay.flexFiNoteNotFound"
    const val ALREADY_ENROLLED = "EasyPay.accountAlreadyEnrolled"
    const val NOTE_ALREADY_ENROLLED = "EasyPay.flexFiNoteAlreadyEnrolled"
    const val NOT_ENROLLED = "EasyPay.accountNotEnrolled"
    const val INVALID_ROUTING_NUMBER = "EasyPay.invalidRoutingNumber"
    const val INVALID_ACCOUNT_NUMBER = "EasyPay.invalidAccountNumber"
    const val ACCOUNT_NUMBERS_DIFFER = "EasyPay.accountNumbersDoNotMatch"

    override fun register(server: BackendServer) {
        // check a bank account before enrolling it
        server.post("/api/v2/easypay/validate", needsSession = true) {
            val form = body(EasyPayEnrollBankParamModel::class.java).bankForm
            val error = bankError(form.routingNumber, form.accountNumber, form.confirmedAccountNumber)
            json(if (error != null) enrollFailure(error) else EasyPayEnrollResponseModel(success = true, errors = emptyList<String>(), bankName = BANK_NAME))
        }
        // enroll with the bank account (paymentType bankAccount) or the hosted form's card (creditCard)
        server.post("/api/v2/easypay/enroll_v2", needsSession = true) {
            val card = JsonParser.parseString(body).asJsonObject.get("paymentType")?.asString == "creditCard"
            val noteNo = if (card) body(EasyPayEnrollCardParamModel::class.java).noteNo else body(EasyPayEnrollBankParamModel::class.java).noteNo
            val current = method(noteNo)
            val error = when {
                current == null -> NOTE_NOT_FOUND
                !current.enrollmentType.isNullOrBlank() -> if (noteNo == 0L) ALREADY_ENROLLED else NOTE_ALREADY_ENROLLED
                card -> cardError(body(EasyPayEnrollCardParamModel::class.java).creditCardForm.uID)
                else -> body(EasyPayEnrollBankParamModel::class.java).bankForm.let { bankError(it.routingNumber, it.accountNumber, it.confirmedAccountNumber) }
            }
            if (error != null) return@post json(enrollFailure(error))
            if (card) {
                val uID = body(EasyPayEnrollCardParamModel::class.java).creditCardForm.uID
                setMethod(noteNo, cardMethod(uID))
                json(EasyPayEnrollResponseModel(success = true, errors = emptyList<String>(), isCardPayment = true))
            } else {
                val form = body(EasyPayEnrollBankParamModel::class.java).bankForm
                setMethod(noteNo, bankMethod(form.accountType, form.routingNumber, form.accountNumber))
                json(EasyPayEnrollResponseModel(success = true, errors = emptyList<String>(), bankName = BANK_NAME))
            }
        }
        // check the bank account the EasyPay method is to switch to
        server.post("/api/v2/auth/manageEasypay/validateACHDetails") {
            val param = body(EasyPayManageBankParamModel::class.java)
            val ach = param.bankDetails
            json(manageAnswer(enrolledError(param.paymentDetails.noteNo) ?: bankError(ach.routingNumber, ach.accountNumber, ach.confirmedAccountNumber)))
        }
        // switch the EasyPay method to that bank account
        server.post("/api/v2/auth/manageEasypay/switchACH") {
            val param = body(EasyPayManageBankParamModel::class.java)
            val ach = param.bankDetails
            val error = enrolledError(param.paymentDetails.noteNo) ?: bankError(ach.routingNumber, ach.accountNumber, ach.confirmedAccountNumber)
            if (error == null) setMethod(param.paymentDetails.noteNo, bankMethod(ach.accountType, ach.routingNumber, ach.accountNumber))
            json(manageAnswer(error))
        }
        // switch the EasyPay method to the hosted form's card
        server.post("/api/v2/auth/manageEasypay/switchCC_v2") {
            val param = body(EasyPaySwitchToCardParamModel::class.java)
            val error = enrolledError(param.paymentDetails.noteNo) ?: cardError(param.cardDetails.uID)
            if (error == null) setMethod(param.paymentDetails.noteNo, cardMethod(param.cardDetails.uID))
            json(manageAnswer(error, bankName = ""))
        }
    }

    /** What a bank account is refused for, or null: a routing number of 9 digits with a valid checksum, 4-17 digits matching the confirmation. */
    private fun bankError(routing: String?, account: String?, confirmation: String?): String? = when {
        routing == null || !validRouting(routing) -> INVALID_ROUTING_NUMBER
        account == null || !account.matches(Regex("\\d{4,17}")) -> INVALID_ACCOUNT_NUMBER
        account != confirmation -> ACCOUNT_NUMBERS_DIFFER
        else -> null
    }

    /** The ABA checksum: 3, 7 and 1 times the digits in turn add up to a multiple of 10. */
    private fun validRouting(routing: String): Boolean {
        if (!routing.matches(Regex("\\d{9}"))) return false
        val weights = intArrayOf(3, 7, 1)
        return routing.mapIndexed { i, c -> (c - '0') * weights[i % 3] }.sum() % 10 == 0
    }

    /** The EasyPay method of the bill (noteNo 0) or of a FlexFi note, in the bill's shape; null for an unknown note. */
    private fun Call.method(noteNo: Long): EasyPayDetailsModel? {
        if (noteNo == 0L) return site.billing.easyPay
        val autoPay = site.billing.flexFi.firstOrNull { it.noteNo == noteNo }?.autoPay ?: return null
        return EasyPayDetailsModel(enrollmentType = autoPay.enrollmentType)
    }

    private fun Call.enrolledError(noteNo: Long): String? {
        val current = method(noteNo) ?: return NOTE_NOT_FOUND
        return if (current.enrollmentType.isNullOrBlank()) NOT_ENROLLED else null
    }

    private fun Call.setMethod(noteNo: Long, method: EasyPayDetailsModel) {
        if (noteNo == 0L) {
            site.billing.easyPay = method
            return
        }
        site.billing.flexFi.first { it.noteNo == noteNo }.autoPay = PaymentDetailsModel(
            achAccountNumber = method.achAccountNumber, achAccountType = method.achAccountType, achRoutingNumber = method.achRoutingNumber,
            ccBillingZip = method.ccBillingZip, ccExpDate = method.ccExpDate, ccNumber = method.ccNumber, ccType = method.ccType,
            changesMadeRecently = method.hasRecentChanges, enrollmentType = method.enrollmentType, nameOnAccount = method.nameOnAccount,
            nameOnCard = method.nameOnCard, prepayNumber = 0L, profileId = "", streetAddress = method.streetAddress
        )
    }

    /** A bank method; the account type arrives as the app's label ("Checking", the enroll path with its leading space). */
    private fun Call.bankMethod(type: String, routing: String, account: String) = EasyPayDetailsModel(
        enrollmentType = "ach", nameOnAccount = customer.name, hasRecentChanges = true, achAccountType = type.trim(),
        achRoutingNumber = routing, achAccountNumber = "*".repeat(account.length - 4) + account.takeLast(4),
        ccType = "", ccNumber = "", ccExpDate = "", ccBillingZip = "", nameOnCard = "", streetAddress = ""
    )

    /**
     * What a hosted form session is refused for, or null: it must be one paymentConfig_v2 handed out, not used yet,
     * with the card its form page posted.
     */
    private fun Call.cardError(uID: String): String? {
        val session = state.hpfSessions[uID]
        return if (session == null || session.used || session.card == null) CARD_NOT_VERIFIED else null
    }

    /** A card method: the card entered on the hosted form of session [uID], which is used up. */
    private fun Call.cardMethod(uID: String): EasyPayDetailsModel {
        val session = state.hpfSessions.getValue(uID)
        session.used = true
        val card = session.card!!
        return EasyPayDetailsModel(
            enrollmentType = "cc", nameOnAccount = "", hasRecentChanges = true, achAccountType = "", achRoutingNumber = "", achAccountNumber = "",
            ccType = card.accountType, ccNumber = card.maskedAccountNumber, ccExpDate = card.expiryDate, ccBillingZip = card.zipCode,
            nameOnCard = card.name?.takeUnless { it.isBlank() } ?: customer.name, streetAddress = site.billing.address.addressLine1 ?: ""
        )
    }

    private fun enrollFailure(error: String) = EasyPayEnrollResponseModel(success = false, errors = listOf(error), messages = emptyList())

    private fun manageAnswer(error: String?, bankName: String = BANK_NAME) = EasyPayManageResponseModel(
        success = error == null, errors = listOfNotNull(error), messages = emptyList(),
        data = EasyPayManageBankModel(bankName = if (error == null) bankName else "", errorDescription = error ?: "")
    )
}
