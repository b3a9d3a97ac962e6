// Stand-in backend (the app's backend can't be had here): the in-memory state its answers are computed from; handlers change it.
package backend

import com.melvevio.networklibrary.melvevio.model.AccountCancellationInfoModel
import com.melvevio.networklibrary.melvevio.model.BillModel
import com.melvevio.networklibrary.melvevio.model.VerbalPasswordModel
import com.melvevio.networklibrary.melvevio.model.alarmhistory.CustomerSystem
import com.melvevio.networklibrary.melvevio.model.alarmhistory.SysTestData
import com.melvevio.networklibrary.melvevio.model.alarmhistory.SystemIdentificationModel
import com.melvevio.networklibrary.melvevio.model.billing.EasyPayDetailsModel
import com.melvevio.networklibrary.melvevio.model.billing2.BillingAddressModel
import com.melvevio.networklibrary.melvevio.model.billing2.BillingPhoneDetailsModel
import com.melvevio.networklibrary.melvevio.model.billingconsent.DataModel
import com.melvevio.networklibrary.melvevio.model.billingconsent.MonitoringReportModel
import com.melvevio.networklibrary.melvevio.model.billingconsent.PmocModel
import com.melvevio.networklibrary.melvevio.model.dispatchcontact.DispatchContactsModel
import com.melvevio.networklibrary.melvevio.model.dispatchcontact.PrimaryContactModel
import com.melvevio.networklibrary.melvevio.model.flexfi.PaymentDetailsModel
import com.melvevio.networklibrary.melvevio.model.paymentmethod.PaymentMethodModel
import com.melvevio.networklibrary.melvevio.model.scheduling.AppointmentModel
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.Locale
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.math.max
import kotlin.math.roundToLong

/** Everything the stand-in knows: the mobile config, the customers, the tokens and the sessions. */
class BackendState {
    val config = MobileConfig()
    val customers = mutableListOf<Customer>()

    /** Company sites no web login holds yet: registration and "add a location" claim them. */
    val unlinkedSites = mutableListOf<UnlinkedSite>()

    /** The questions GET /api/v2/securityquestions offers. */
    val securityQuestions = mutableListOf<String>()

    /** The emails a forgot-password reset link was sent to, oldest first. */
    val passwordResetLinks = mutableListOf<String>()

    /** Access tokens handed out by oauth/token and oauth/refresh, by token. */
    val grants = mutableMapOf<String, Grant>()
    val sessions = mutableMapOf<String, Session>()

    /** Hosted card form sessions handed out by paymentConfig_v2, by uID. */
    val hpfSessions = mutableMapOf<String, HpfSession>()

    var accessTokenSeconds = 3600L
    var jwtSeconds = 900L
    var sessionIdleSeconds = 1800L

    private val jwtKey = ByteArray(32).also { SecureRandom().nextBytes(it) }
    private var lastNumber = 100_000L

    /** A new number for confirmations, job numbers and ids; each is larger than the last. */
    fun nextNumber(): Long = ++lastNumber

    fun customer(email: String?): Customer? = customers.firstOrNull { it.email.equals(email, ignoreCase = true) }

    fun newGrant(customer: Customer, now: LocalDateTime): Grant {
        val grant = Grant(UUID.randomUUID().toString(), UUID.randomUUID().toString(), customer, now.plusSeconds(accessTokenSeconds))
        grants[grant.token] = grant
        return grant
    }

    fun grantByRefresh(refresh: String?): Grant? = grants.values.firstOrNull { it.refresh == refresh }

    /** A signed JWT (HS256) naming the customer, valid for [jwtSeconds]. */
    fun newJwt(customer: Customer, now: Instant): String {
        val header = base64(Call.gson.toJson(mapOf("alg" to "HS256", "typ" to "JWT")))
        val payload = base64(Call.gson.toJson(linkedMapOf(
            "sub" to customer.email,
            "iat" to now.epochSecond,
            "exp" to now.epochSecond + jwtSeconds,
            "jti" to UUID.randomUUID().toString()
        )))
        return "$header.$payload.${sign("$header.$payload")}"
    }

    /** The customer a JWT names, if its signature holds and it has not expired. */
    fun jwtCustomer(jwt: String?, now: Instant): Customer? {
        val parts = jwt?.split(".") ?: return null
        if (parts.size != 3) return null
        val expected = sign("${parts[0]}.${parts[1]}").toByteArray(StandardCharsets.US_ASCII)
        if (!MessageDigest.isEqual(expected, parts[2].toByteArray(StandardCharsets.US_ASCII))) return null
        val claims = Call.gson.fromJson(String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8), Map::class.java)
        val expires = (claims["exp"] as? Number)?.toLong() ?: return null
        if (expires <= now.epochSecond) return null
        return customer(claims["sub"] as? String)
    }

    fun openSession(customer: Customer, now: Instant): Session {
        val session = Session(UUID.randomUUID().toString().replace("-", ""), customer, now)
        sessions[session.id] = session
        return session
    }

    /** The session of this id if it was used within [sessionIdleSeconds]; using it keeps it alive. */
    fun liveSession(id: String?, now: Instant): Session? {
        val session = sessions[id ?: return null] ?: return null
        if (Duration.between(session.lastUsed, now).seconds > sessionIdleSeconds) {
            sessions.remove(id)
            return null
        }
        session.lastUsed = now
        return session
    }

    private fun base64(text: String) = Base64.getUrlEncoder().withoutPadding().encodeToString(text.toByteArray(StandardCharsets.UTF_8))

    private fun sign(text: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(jwtKey, "HmacSHA256"))
        return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(text.toByteArray(StandardCharsets.UTF_8)))
    }
}

/** What GET internal/config/melvevio answers. */
class MobileConfig {
    /** Older apps are sent to the force-upgrade notice; the app is 3.5.0. */
    var minAndroidVersion = "3.0.0"

    /**
     * true: the config host can't be had; every config request meets a Wi-Fi sign-in page (HTTP 200, HTML), as on a
     * network without internet access, and the app shows its retry dialog.
     */
    var captivePortal = false

    /** false shows the maintenance notice with [title] and [text]. */
    var allowLogin = true
    var reason = ""
    var type = ""
    var title = ""
    var text = ""

    /** Sent as "barkley". */
    var enableBillingV2 = false

    /** Sent as "bert"; true turns payments off in the app. */
    var disablePayments = false

    /** The server picker's list; a url of [THIS_SERVER] is this server's own base URL. */
    val servers = mutableListOf(Server("Stand-in", "Stand-in backend on this machine", THIS_SERVER, "MELVEVIOUSER"))

    class Server(var name: String, var description: String, var url: String, var realm: String)

    companion object {
        const val THIS_SERVER = "{this}"
    }
}

/** An OAuth access token with its refresh token. */
class Grant(val token: String, val refresh: String, val customer: Customer, val expiresAt: LocalDateTime)

/** A main-API session, kept in the session cookie. */
class Session(val id: String, val customer: Customer, var lastUsed: Instant) {
    /** The heartbeats (GET /api/v2/heartbeat) this session has had. */
    var heartbeats = 0

    /** The monitoring account (csNo) whose certificate of insurance coi/populateCertificate prepared for GET /COI. */
    var certificateCsNo: String? = null
}

/** A web login and what it holds. */
class Customer(var email: String, var password: String, var firstName: String, var lastName: String) {
    var timeZone = "America/Chicago"
    var securityQuestion = ""
    var securityAnswer = ""
    val sites = mutableListOf<Site>()

    /** The site the session works on (POST account/modifyCurrentAddress changes it). */
    var currentSiteId = 0

    /** Saved payment methods (savedAccounts/list): cards and bank accounts. */
    val savedAccounts = mutableListOf<PaymentMethodModel>()

    val name: String get() = "$firstName $lastName"
    val currentSite: Site get() = sites.first { it.webAddressId == currentSiteId }

    fun site(webAddressId: Int): Site? = sites.firstOrNull { it.webAddressId == webAddressId }
}

/** A site the company serves but no login holds yet, with what registration checks. */
class UnlinkedSite(val site: Site, var firstName: String, var lastName: String)

class Address(var line1: String, var line2: String, var city: String, var state: String, var zip: String) {
    val oneLine: String get() = listOf(line1, line2).filter { it.isNotBlank() }.joinToString(" ") + ", $city, $state $zip"
}

/** A service location ("web address"): one account with its systems, bills, contacts and preferences. */
class Site(val webAddressId: Int, var locationName: String, var address: Address) {
    /** The customer number, shown as the account id. */
    var accountId = ""
    var siteNo = ""

    /** "R" residential, "C" commercial. */
    var siteType = "R"
    var siteStatusId = "A"
    var isDefault = false
    var primaryPhone = ""
    val systems = mutableListOf<AlarmSystem>()
    val billing = Billing()

    /** Emergency (dispatch) contacts. */
    val contacts = mutableListOf<DispatchContactsModel.Contact>()
    var restrictedOverrides = false

    /** The location's own phone numbers. */
    var siteNumbers = PrimaryContactModel()

    /** Verbal (security) passwords; the first one is the one registration checks. */
    val verbalPasswords = mutableListOf<VerbalPasswordModel>()
    val appointments = mutableListOf<Appointment>()
    val alarmEvents = mutableListOf<AlarmEvent>()
    val preferences = Preferences()
    val documents = mutableListOf<Document>()
    val yardSigns = Allowance(0, 0)
    val decals = Allowance(0, 0)

    /** Yard-sign, decal and battery orders placed (OrderArea). */
    val orders = mutableListOf<Order>()
    var cancellation = AccountCancellationInfoModel.Data()
}

/** An alarm system; its test mode is computed from [testEndsAt] at read time. */
class AlarmSystem(var info: CustomerSystem, var identification: SystemIdentificationModel.System) {
    var testStartedAt: LocalDateTime? = null
    var testEndsAt: LocalDateTime? = null

    fun onTest(now: LocalDateTime): Boolean = testEndsAt?.isAfter(now) == true

    /** The system as allCsListForCustSite answers it at [now]. */
    fun model(now: LocalDateTime): CustomerSystem {
        val ends = testEndsAt
        if (ends == null || !onTest(now)) {
            return info.copy(onTest = false, onTestLabel = "", sysTestData = emptyList(), testExpiresAt = "", testExpiresAtStr = "",
                expirationTimeInMillis = 0L, expirationString = "")
        }
        val millis = ends.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val test = SysTestData(
            seqNo = info.seqNo?.toIntOrNull() ?: 0, systemNo = info.systemNo, siteNo = info.siteNo, csNo = info.csNo,
            testType = "ALL", effectiveDate = Formats.iso(testStartedAt ?: now),
            secondaryCsNo = info.secondaryCsNo, secondarySystemNo = info.secondarySystemNo, secondarySeqNo = info.secondarySeqNo,
            expirationTimeInMillis = millis, testExpiresAtStr = Formats.dateTime(ends), testExpiresAt = Formats.iso(ends)
        )
        return info.copy(onTest = true, onTestLabel = "On test", sysTestData = listOf(test), testExpiresAt = Formats.iso(ends),
            testExpiresAtStr = Formats.dateTime(ends), expirationTimeInMillis = millis, expirationString = Formats.iso(ends))
    }
}

/** The account's money: charges and payments, statements, EasyPay, FlexFi notes, billing address. */
class Billing {
    var dueDate: LocalDate = LocalDate.now()
    var frequency = "Monthly"
    var billingSystem = "MELVEVIO"

    /** Charges (positive) and payments (negative), oldest first; the balance is their sum. */
    val ledger = mutableListOf<LedgerEntry>()
    val statements = mutableListOf<Statement>()

    /** Statements emailed (POST statement_v2/email), oldest first. */
    val statementEmails = mutableListOf<StatementEmail>()

    /** EasyPay (autopay) for the bill; a blank enrollmentType means not enrolled, "ach" or "cc" otherwise. */
    var easyPay = EasyPayDetailsModel()
    var easyPayHardDeclined = false
    val flexFi = mutableListOf<FlexFiNote>()
    var address = BillingAddressModel()
    var phones = BillingPhoneDetailsModel()

    fun balance(): Double = Formats.round(ledger.sumOf { it.amount })

    /** The bill as the billing widget answers it on [today]. */
    fun billInfo(today: LocalDate, customer: Customer): BillModel {
        val balance = balance()
        val pending = ledger.filter { it.pending && it.amount < 0 }.sumOf { -it.amount }
        val byDate = statements.sortedByDescending { it.date }
        val last = byDate.getOrNull(0)?.date ?: LocalDate.MIN
        val previous = byDate.getOrNull(1)?.date ?: LocalDate.MIN
        val newCharges = ledger.filter { it.amount > 0 && it.date.isAfter(previous) && !it.date.isAfter(last) }.sumOf { it.amount }
        val received = ledger.filter { it.amount < 0 && !it.pending && it.date.isAfter(last) }.sumOf { -it.amount }
        val lastPayment = ledger.filter { it.amount < 0 }.maxByOrNull { it.date }
        val overDue = balance > 0 && today.isAfter(dueDate)
        val card = customer.savedAccounts.firstOrNull { it.accountType != PaymentMethods.BANK }
        val bank = customer.savedAccounts.firstOrNull { it.accountType == PaymentMethods.BANK }
        val lastUsed = customer.savedAccounts.firstOrNull { it.id == lastPayment?.methodId }
        return BillModel(
            hasPendingPayment = pending > 0,
            pendingPayment = Formats.money(pending),
            paymentReceived = Formats.money(received),
            newCharges = Formats.money(newCharges),
            pastDue = Formats.money(if (overDue) balance else 0.0),
            amountDue = Formats.money(max(balance, 0.0)),
            balanceDueDate = Formats.longDate(dueDate),
            lastPaymentDate = lastPayment?.let { Formats.longDate(it.date) } ?: "",
            overDue = overDue,
            daysPastDue = if (overDue) ChronoUnit.DAYS.between(dueDate, today).toInt() else 0,
            bankRoutingNumber = bank?.routingNumber ?: "",
            bankAccountNumber = bank?.maskedAccountNumber ?: "",
            bankAccountType = if (bank != null) "Checking" else "",
            creditCardNumber = card?.maskedAccountNumber ?: "",
            profileId = card?.id ?: "",
            ccType = card?.accountType ?: "",
            ccExpirationMonth = card?.expiryDate?.take(2) ?: "",
            ccExpirationYear = card?.expiryDate?.takeLast(4) ?: "",
            ccZipCode = card?.zipCode ?: "",
            nameOnCard = card?.name ?: "",
            addressOnCard = address.addressLine1 ?: "",
            lastUsedPaymentType = when {
                lastUsed == null -> ""
                lastUsed.accountType == PaymentMethods.BANK -> "ACH"
                else -> "CC"
            },
            billingSystem = billingSystem,
            paymentTypeSavable = true,
            enrolledInEasypay = !easyPay.enrollmentType.isNullOrBlank(),
            canViewEasyPay = true,
            currentDate = Formats.longDate(today),
            billingFreq = frequency,
            oneTimePendingPaymentExist = pending > 0
        )
    }
}

/** One line of the account: a charge (amount > 0) or a payment (amount < 0, [methodId] = the saved method or ""). */
class LedgerEntry(
    val date: LocalDate,
    val amount: Double,
    val description: String,
    val invoiceNumber: String = "0",
    val confirmationNumber: Long = 0L,
    val methodId: String = "",
    var pending: Boolean = false
)

/** A bill statement; its PDF is made from these fields. */
class Statement(val docId: String, val date: LocalDate, val amountDue: Double, val newCharges: Double)

/** A statement sent by email: which one, to what address, when. */
class StatementEmail(val docId: String, val email: String, val at: LocalDateTime)

/** A FlexFi (equipment financing) note paid in installments, with its own AutoPay. */
class FlexFiNote(val noteNo: Long, val description: String) {
    var installmentAmt = 0.0
    var remainingInstallments = 0
    var remainingBalance = 0.0
    var lastPaymentAmt = 0.0
    var latestPaymentDate: LocalDate? = null
    var finalPaymentDate: LocalDate = LocalDate.now()
    var autoPay = PaymentDetailsModel()
}

/** A service appointment; its model is computed from the times at read time. */
class Appointment(val jobNo: String, var start: LocalDateTime, var end: LocalDateTime) {
    var jobTypeId = "SERVICE"
    var jobClassId = "SVC"
    var jobStatusId = "SCHEDULED"
    var technicianName = ""
    var technicianEmpNo = 0
    var technicianStatus = "Scheduled"
    var install = false
    var cancelled = false

    fun within24Hours(now: LocalDateTime): Boolean = start.isAfter(now) && start.isBefore(now.plusHours(24))

    fun model(site: Site, now: LocalDateTime): AppointmentModel {
        val soon = within24Hours(now)
        return AppointmentModel(
            jobNo = jobNo, siteNo = site.siteNo, installFlag = if (install) "Y" else "N",
            apptDateString = Formats.iso(start), apptEndDateTime = Formats.iso(end),
            appointmentDateTime = start.format(Formats.SLASHED_DATE),
            apptStartDt = start.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
            jobClassId = jobClassId, jobStatusId = jobStatusId, jobTypeId = jobTypeId,
            eligibleForReschedule = !soon, eligibleForCancel = !soon, technicianName = technicianName,
            eligibleForSchedule = !soon, technicianEstArrivaleDate = Formats.iso(start), technicianEmpNo = technicianEmpNo,
            technicianStatus = technicianStatus, preInstallJob = install, within24hours = soon
        )
    }
}

/** One alarm-history event of a system. */
class AlarmEvent(val at: LocalDateTime, val csNo: String, val text: String, val zone: String = "", val comment: String = "", val user: String = "")

/** Communication preferences: notices (pmoc), monitoring reports, travel reminders, phone consents. */
class Preferences {
    var pmoc = PmocModel()
    var monitoringReport = MonitoringReportModel()
    val travelReminders = mutableListOf<TravelReminder>()
    var phoneConsents = DataModel()
}

class TravelReminder(val id: Int, var start: LocalDate, var end: LocalDate, var email: String, val created: LocalDate)

/** An account document (contract); its PDF is made from these fields. */
class Document(val docId: String, val docType: String, val title: String, val importDate: LocalDate)

/** How many of an item (yard signs, decals) the site may order, and how many it has. */
class Allowance(var limit: Int, var ordered: Int) {
    val remaining: Int get() = max(limit - ordered, 0)
}

object PaymentMethods {
    /** accountType of a saved bank account; any other accountType is a card brand. */
    const val BANK = "Bank"
}

/** The formats the app parses. */
object Formats {
    val LONG_DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("MMMM dd, yyyy", Locale.US)
    val SLASHED_DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US)
    val ISO: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
    val STATEMENT_DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd'T'HH:mm:ss", Locale.US)
    val DATE_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy hh:mm a", Locale.US)

    /** "$1234.50": a dollar sign and two decimals, no thousands comma (the app strips "$" and parses a float). */
    fun money(amount: Double): String = "$" + String.format(Locale.US, "%.2f", amount)

    fun round(amount: Double): Double = (amount * 100).roundToLong() / 100.0

    fun longDate(date: LocalDate): String = date.format(LONG_DATE)
    fun iso(time: LocalDateTime): String = time.format(ISO)
    fun dateTime(time: LocalDateTime): String = time.format(DATE_TIME)
}
