// Stand-in backend (the app's backend can't be had here): the main API's payment calls (saved methods, one-time payments,
// the hosted card form's session and its form page).
package backend

import com.google.gson.JsonObject
import com.melvevio.networklibrary.melvevio.model.GenericResponseModel
import com.melvevio.networklibrary.melvevio.model.payment.MakePaymentResponseModel
import com.melvevio.networklibrary.melvevio.model.payment.PaymentConfigResponseModel
import com.melvevio.networklibrary.melvevio.model.payment.ResponseModel
import com.melvevio.networklibrary.melvevio.model.paymentmethod.PaymentMethodDeleteRequestParamModel
import com.melvevio.networklibrary.melvevio.model.paymentmethod.PaymentMethodModel
import com.melvevio.networklibrary.melvevio.model.paymentmethod.PaymentMethodUpdateRequestParamModel
import com.melvevio.networklibrary.melvevio.model.paymentmethod.PaymentMethodUpdateResponseModel
import java.nio.charset.StandardCharsets
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale
import kotlin.math.ceil

/**
 * A session of the hosted card form, issued by paymentConfig_v2: the page's form posts the card to it, and a
 * payment or an EasyPay enrollment then names it by its uID (once).
 */
class HpfSession(val uID: String, val flowId: String) {
    /** The card the form page took; a session on which none was posted is refused. */
    var card: PaymentMethodModel? = null
    var used = false
}

object PaymentArea : Area {
    /** The one-time payment limits of a bill payment, inclusive. */
    const val MIN_AMOUNT = 5.0
    const val MAX_AMOUNT = 5000.0

    /** Error keys the app looks up in its localization file (unknown keys show its generic message). */
    const val AMOUNT_MISSING = "Payment.amountMissing"
    const val AMOUNT_OUT_OF_RANGE = "Payment.amountOutOfRange"
    const val MORE_THAN_REMAINING = "Payment.moreThanRemainingBalance"
    const val PLAN_NOT_FOUND = "Payment.installmentPlanNotFound"
    const val INVALID_POST_DATE = "Payment.invalidPostDate"
    const val NO_METHOD = "Payment.noPaymentMethod"
    const val METHOD_NOT_FOUND = "Payment.methodNotFound"
    const val CARD_EXPIRED = "Payment.cardExpired"
    const val CARD_SESSION_EXPIRED = "Payment.cardSessionExpired"
    const val INVALID_ROUTING_NUMBER = "Payment.invalidRoutingNumber"
    const val INVALID_ACCOUNT_NUMBER = "Payment.invalidAccountNumber"
    const val ACCOUNT_NUMBERS_DIFFER = "Payment.accountNumbersDoNotMatch"
    const val INVALID_EXPIRY = "Payment.invalidExpiryDate"

    /** Where the hosted form's page (webform.html) sends the card; hpfHostUrl names it, so it ends with "?". */
    const val HPF_FORM_PATH = "/hpf/form"
    const val WEBFORM_PATH = "/static/content/paymentech/android/webform.html"

    private val EXPIRY: DateTimeFormatter = DateTimeFormatter.ofPattern("MM/yyyy", Locale.US)

    override fun register(server: BackendServer) {
        // the login's saved cards and bank accounts (a bare array)
        server.get("/api/v2/auth/savedAccounts/list") {
            json(customer.savedAccounts)
        }
        // a card's new expiry (MM/yyyy); EasyPay's copy of the same card follows it
        server.post("/api/v2/auth/savedAccounts/update") {
            val request = body(PaymentMethodUpdateRequestParamModel::class.java)
            val index = customer.savedAccounts.indexOfFirst { it.id == request.id }
            val card = customer.savedAccounts.getOrNull(index)
            val expiry = parseExpiry(request.expiryDate)
            when {
                card == null || card.accountType == PaymentMethods.BANK ->
                    json(PaymentMethodUpdateResponseModel(success = false, errors = listOf(METHOD_NOT_FOUND), messages = emptyList(), data = emptyMap<String, Any>()))
                expiry == null || expiry.isBefore(YearMonth.from(today)) ->
                    json(PaymentMethodUpdateResponseModel(success = false, errors = listOf(INVALID_EXPIRY), messages = emptyList(), data = emptyMap<String, Any>()))
                else -> {
                    val updated = card.copy(expiryDate = expiry.format(EXPIRY))
                    customer.savedAccounts[index] = updated
                    customer.sites.map { it.billing }.filter { it.easyPay.ccNumber == card.maskedAccountNumber && !it.easyPay.ccNumber.isNullOrBlank() }
                        .forEach { it.easyPay = it.easyPay.copy(ccExpDate = updated.expiryDate) }
                    json(PaymentMethodUpdateResponseModel(success = true, errors = emptyList(), messages = listOf("The card was updated."), data = emptyMap<String, Any>()))
                }
            }
        }
        // delete a saved card or bank account
        server.post("/api/v2/auth/savedAccounts/delete") {
            val id = body(PaymentMethodDeleteRequestParamModel::class.java).id
            if (customer.savedAccounts.removeAll { it.id == id }) {
                json(GenericResponseModel(success = true, errors = emptyList(), messages = emptyList(), data = emptyMap<String, Any>()))
            } else {
                json(GenericResponseModel(success = false, errors = listOf(METHOD_NOT_FOUND), messages = emptyList(), data = emptyMap<String, Any>()))
            }
        }
        // a hosted card form session for a flow; errors and messages are strings in this model
        server.get("/api/v2/bill/paymentConfig_v2/android/{flowId}") {
            val session = HpfSession("HPF-${state.nextNumber()}", param("flowId"))
            state.hpfSessions[session.uID] = session
            json(PaymentConfigResponseModel(success = true, errors = "", messages = "", data = ResponseModel(server.baseUrl + HPF_FORM_PATH.substring(1) + "?", session.uID)))
        }
        // the page the app loads in its WebView (the URL it builds has a double slash after the host: merged)
        val webForm: Handler = { bytes(webFormPage(query["src"].orEmpty()).toByteArray(StandardCharsets.UTF_8), "text/html; charset=utf-8") }
        server.get(WEBFORM_PATH, handler = webForm)
        // the form page posts the card here; the answer is what the page hands to the app's bridge
        server.post(HPF_FORM_PATH) {
            val session = state.hpfSessions[form["uID"]]
            val number = form["cardNumber"].orEmpty().filter { it.isDigit() }
            val expiry = parseExpiry(form["expiry"].orEmpty())
            val zip = form["zip"].orEmpty().trim()
            val error = when {
                session == null || session.used -> "This payment session has expired. Please start again."
                number.length !in 13..19 || !luhn(number) -> "Enter a valid card number."
                expiry == null || expiry.isBefore(YearMonth.from(today)) -> "Enter a valid expiration date (MM/YYYY)."
                !Regex("\\d{5}").matches(zip) -> "Enter a valid ZIP code."
                else -> null
            }
            if (error != null || session == null) {
                json(mapOf("code" to "01", "uID" to form["uID"].orEmpty(), "message" to error))
            } else {
                session.card = PaymentMethodModel(
                    id = "pm-card-${state.nextNumber()}", name = form["name"].orEmpty(), nickname = "${brand(number)} ending ${number.takeLast(4)}",
                    accountType = brand(number), accountNumber = "", routingNumber = "", expiryDate = expiry!!.format(EXPIRY), zipCode = zip,
                    shouldTokenizeProfileId = true, maskedAccountNumber = "*".repeat(number.length - 4) + number.takeLast(4)
                )
                json(mapOf("code" to "00", "uID" to session.uID, "message" to "Approved"))
            }
        }
        // a one-time payment of the bill or of one FlexFi installment, with a saved method, a new bank
        // account or a card from the hosted form; the answer carries a new confirmation number
        server.post("/api/v2/auth/bill/payment_v2") {
            val request = body(JsonObject::class.java)
            val details = request.getAsJsonObject("paymentDetails") ?: JsonObject()
            val noteNo = details.long("noteNo")
            val amount = details.string("paymentAmount").replace("$", "").replace(",", "").toDoubleOrNull()
            val postDate = try {
                LocalDate.parse(details.string("postDate"), Formats.SLASHED_DATE)
            } catch (e: DateTimeParseException) {
                null
            }
            val note = site.billing.flexFi.firstOrNull { it.noteNo == noteNo }
            val amountError = when {
                amount == null -> AMOUNT_MISSING
                noteNo != 0L && note == null -> PLAN_NOT_FOUND
                note != null && amount <= 0.0 -> AMOUNT_MISSING
                note != null && amount > note.remainingBalance + 0.005 -> MORE_THAN_REMAINING
                note == null && (amount < MIN_AMOUNT || amount > MAX_AMOUNT) -> AMOUNT_OUT_OF_RANGE
                postDate == null || postDate.isBefore(today.minusDays(1)) -> INVALID_POST_DATE
                else -> null
            }
            if (amountError != null) return@post paymentFailure(amountError)
            val method = when {
                request.has("achDetails") -> bankMethod(details.string("selectedSavedAccountId"), request.getAsJsonObject("achDetails"))
                request.has("ccDetails") -> cardMethod(request.getAsJsonObject("ccDetails"))
                else -> Result.failure(IllegalArgumentException(NO_METHOD))
            }
            val methodId = method.getOrElse { return@post paymentFailure(it.message.orEmpty()) }
            val paid = Formats.round(amount!!)
            val confirmation = state.nextNumber()
            if (note != null) {
                note.remainingBalance = Formats.round(note.remainingBalance - paid)
                note.lastPaymentAmt = paid
                note.latestPaymentDate = postDate
                note.remainingInstallments = if (note.installmentAmt > 0) ceil(note.remainingBalance / note.installmentAmt - 0.0001).toInt() else 0
            } else {
                site.billing.ledger += LedgerEntry(
                    postDate!!, -paid, "Payment - thank you", confirmationNumber = confirmation, methodId = methodId,
                    pending = postDate.isAfter(today)
                )
            }
            json(
                MakePaymentResponseModel(
                    success = true, errors = emptyList(), messages = listOf("Thank you for your payment."),
                    transactionDate = today.format(Formats.SLASHED_DATE), postDate = postDate!!.format(Formats.SLASHED_DATE),
                    confirmationNumber = confirmation
                )
            )
        }
    }

    /** The saved bank account named, or a new one (saved when asked); its id. */
    private fun Call.bankMethod(savedId: String, ach: JsonObject): Result<String> {
        if (savedId.isNotBlank()) {
            val saved = customer.savedAccounts.firstOrNull { it.id == savedId && it.accountType == PaymentMethods.BANK }
                ?: return Result.failure(IllegalArgumentException(METHOD_NOT_FOUND))
            return Result.success(saved.id.orEmpty())
        }
        val routing = ach.string("routingNumber")
        val account = ach.string("accountNumber")
        val error = when {
            !Regex("\\d{9}").matches(routing) -> INVALID_ROUTING_NUMBER
            !Regex("\\d{4,17}").matches(account) -> INVALID_ACCOUNT_NUMBER
            account != ach.string("accountNumber2") -> ACCOUNT_NUMBERS_DIFFER
            else -> null
        }
        if (error != null) return Result.failure(IllegalArgumentException(error))
        val id = "pm-bank-${state.nextNumber()}"
        if (ach.has("savePayment") && ach.get("savePayment").asBoolean) {
            val type = ach.string("accountType").ifBlank { "Checking" }
            customer.savedAccounts += PaymentMethodModel(
                id = id, name = customer.name, nickname = "$type ending ${account.takeLast(4)}", accountType = PaymentMethods.BANK,
                accountNumber = account, routingNumber = routing, expiryDate = "", zipCode = "", shouldTokenizeProfileId = false,
                maskedAccountNumber = "*".repeat(account.length - 4) + account.takeLast(4)
            )
        }
        return Result.success(id)
    }

    /** The saved card named by profileId, or the card of a hosted form session (saved when asked); its id. */
    private fun Call.cardMethod(cc: JsonObject): Result<String> {
        val profileId = cc.string("profileId")
        if (profileId.isNotBlank()) {
            val saved = customer.savedAccounts.firstOrNull { it.id == profileId && it.accountType != PaymentMethods.BANK }
                ?: return Result.failure(IllegalArgumentException(METHOD_NOT_FOUND))
            val expiry = parseExpiry(saved.expiryDate.orEmpty())
            if (expiry != null && expiry.isBefore(YearMonth.from(today))) {
                return Result.failure(IllegalArgumentException(CARD_EXPIRED))
            }
            return Result.success(saved.id.orEmpty())
        }
        val session = state.hpfSessions[cc.string("uID")]
        val card = session?.card
        if (session == null || session.used || card == null) {
            return Result.failure(IllegalArgumentException(CARD_SESSION_EXPIRED))
        }
        session.used = true
        if (cc.has("savePayment") && cc.get("savePayment").asBoolean) {
            customer.savedAccounts += card.copy(name = card.name.takeUnless { it.isNullOrBlank() } ?: customer.name)
        }
        return Result.success(card.id.orEmpty())
    }

    /** A refused payment: HTTP 200 with success false and the reason's key, whose text the app shows. */
    private fun Call.paymentFailure(message: String): Reply =
        json(MakePaymentResponseModel(success = false, errors = listOf(message), messages = emptyList(), transactionDate = "", postDate = "", confirmationNumber = 0))

    private fun parseExpiry(text: String): YearMonth? = try {
        YearMonth.parse(text.trim(), EXPIRY)
    } catch (e: DateTimeParseException) {
        null
    }

    private fun brand(number: String): String = when {
        number.startsWith("4") -> "Visa"
        number.startsWith("34") || number.startsWith("37") -> "Amex"
        number.startsWith("5") -> "MasterCard"
        number.startsWith("6011") -> "Discover"
        else -> "Card"
    }

    private fun luhn(number: String): Boolean = number.reversed().mapIndexed { i, c ->
        val d = c - '0'
        if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
    }.sum() % 10 == 0

    private fun JsonObject.string(name: String): String = get(name)?.takeUnless { it.isJsonNull }?.asString.orEmpty()

    private fun JsonObject.long(name: String): Long = get(name)?.takeUnless { it.isJsonNull }?.asLong ?: 0L

    /**
     * The page behind the app's WebView: a plain card form in place of the processor's hosted form. It tells the
     * app's `Android` bridge when it has loaded, posts the card to the session named in `src` (hpfHostUrl + "uID=..."),
     * and hands the session's uID to the bridge when the card is taken, or the error when not.
     */
    fun webFormPage(src: String): String {
        val action = src.substringBefore("?")
        val uID = src.substringAfter("uID=", "").substringBefore("&")
        return """
            <!DOCTYPE html>
            <html><head><meta name="viewport" content="width=device-width, initial-scale=1"><title>MelveVio card payment</title>
            <style>body{font-family:sans-serif;margin:16px}label{display:block;margin-top:12px}input{width:100%;padding:8px;font-size:16px}
            button{margin-top:20px;width:100%;padding:12px;font-size:16px;background:#0070A8;color:#fff;border:0}</style></head>
            <body>
            <form id="card" onsubmit="return pay()">
              <label>Name on card<input name="name" autocomplete="cc-name"></label>
              <label>Card number<input name="cardNumber" inputmode="numeric" autocomplete="cc-number"></label>
              <label>Expiration date (MM/YYYY)<input name="expiry" placeholder="MM/YYYY" autocomplete="cc-exp"></label>
              <label>Billing ZIP code<input name="zip" inputmode="numeric" autocomplete="postal-code"></label>
              <input type="hidden" name="uID" value="${escape(uID)}">
              <button type="submit">Pay</button>
            </form>
            <script>
              function bridge() { return window.Android; }
              function pay() {
                var b = bridge();
                if (b) b.startPayment();
                var body = new URLSearchParams(new FormData(document.getElementById('card'))).toString();
                fetch('${escape(action)}', {method: 'POST', headers: {'Content-Type': 'application/x-www-form-urlencoded'}, body: body})
                  .then(function (r) { return r.json(); })
                  .then(function (a) {
                    if (!b) return;
                    if (a.code === '00') b.completePayment_v2(a.code, a.uID, a.message, '');
                    else b.displayErrors(a.message);
                  })
                  .catch(function () { if (b) b.displayErrors('The card could not be checked. Please try again.'); });
                return false;
              }
              window.addEventListener('load', function () { var b = bridge(); if (b) b.iFrameFinishedLoading(); });
            </script>
            </body></html>
        """.trimIndent()
    }

    private fun escape(text: String): String =
        text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;")
}
