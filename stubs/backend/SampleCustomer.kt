// Stand-in backend (the app's backend can't be had here): the sample customer it starts with, and its sign-in.
package backend

import com.melvevio.networklibrary.melvevio.model.VerbalPasswordModel
import com.melvevio.networklibrary.melvevio.model.alarmhistory.BatteryDetail
import com.melvevio.networklibrary.melvevio.model.alarmhistory.CustomerSystem
import com.melvevio.networklibrary.melvevio.model.alarmhistory.SystemIdentificationModel
import com.melvevio.networklibrary.melvevio.model.billing.EasyPayDetailsModel
import com.melvevio.networklibrary.melvevio.model.billing2.BillingAddressModel
import com.melvevio.networklibrary.melvevio.model.billing2.BillingPhoneDetailsModel
import com.melvevio.networklibrary.melvevio.model.billingconsent.DataModel
import com.melvevio.networklibrary.melvevio.model.billingconsent.MonitoringReportModel
import com.melvevio.networklibrary.melvevio.model.billingconsent.PmocContactModel
import com.melvevio.networklibrary.melvevio.model.billingconsent.PmocModel
import com.melvevio.networklibrary.melvevio.model.billingconsent.PmocNotificationsModel
import com.melvevio.networklibrary.melvevio.model.billingconsent.PmocPaperlessOptionModel
import com.melvevio.networklibrary.melvevio.model.dispatchcontact.DispatchContactsModel.Contact
import com.melvevio.networklibrary.melvevio.model.dispatchcontact.DispatchContactsModel.PhoneNumbers
import com.melvevio.networklibrary.melvevio.model.dispatchcontact.PrimaryContactModel
import com.melvevio.networklibrary.melvevio.model.paymentmethod.PaymentMethodModel
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/**
 * The sample customer: one login with two locations. "Home" (current, default) has two alarm systems (the main
 * one testable), six monthly statements with the latest one unpaid, EasyPay on the saved card (expiring in two
 * months), a FlexFi note without AutoPay, three emergency contacts, two appointments, alarm history and
 * preferences. "Lake Cabin" has no system, three statements and no EasyPay. The login also holds a saved card
 * and a saved bank account. Three company sites no login holds yet (two of one customer) wait for registration and
 * "add a location".
 * Dates are counted from today.
 */
object SampleCustomer {
    const val EMAIL = "jordan.sample@example.com"
    const val PASSWORD = "Sample2024!"
    const val SECURITY_QUESTION = "What was the name of your first pet?"
    const val SECURITY_ANSWER = "Biscuit"

    const val HOME_ID = 501
    const val CABIN_ID = 502
    const val CARD_ID = "pm-card-1"
    const val BANK_ID = "pm-bank-1"

    /** Registration finds this customer number with its verbal password and site phone. */
    const val UNREGISTERED_CUSTOMER_NUMBER = "400055501"
    const val UNREGISTERED_VERBAL_PASSWORD = "harbor"
    const val UNREGISTERED_SITE_PHONE = "3125550160"

    /** "Add a location" finds this one the same way. */
    const val NEW_LOCATION_CUSTOMER_NUMBER = "400055502"
    const val NEW_LOCATION_VERBAL_PASSWORD = "meadow"
    const val NEW_LOCATION_SITE_PHONE = "2175550131"

    fun newState(today: LocalDate = LocalDate.now()): BackendState {
        val state = BackendState()
        state.securityQuestions += listOf(
            SECURITY_QUESTION, "In what city were you born?", "What is your favorite book?", "What street did you grow up on?"
        )
        val customer = Customer(EMAIL, PASSWORD, "Jordan", "Sample").apply {
            securityQuestion = SECURITY_QUESTION
            securityAnswer = SECURITY_ANSWER
            sites += home(today, this)
            sites += cabin(today)
            currentSiteId = HOME_ID
            savedAccounts += PaymentMethodModel(
                id = CARD_ID, name = "Jordan Sample", nickname = "Visa ending 1111", accountType = "Visa",
                accountNumber = "", routingNumber = "", expiryDate = cardExpiry(today), zipCode = "62704",
                shouldTokenizeProfileId = false, maskedAccountNumber = "************1111"
            )
            savedAccounts += PaymentMethodModel(
                id = BANK_ID, name = "Jordan Sample", nickname = "Checking ending 6789", accountType = PaymentMethods.BANK,
                accountNumber = "4401236789", routingNumber = "011000015", expiryDate = "", zipCode = "",
                shouldTokenizeProfileId = false, maskedAccountNumber = "******6789"
            )
        }
        state.customers += customer
        state.unlinkedSites += UnlinkedSite(
            unlinked(503, "Office", Address("200 Commerce Avenue", "Suite 5", "Chicago", "IL", "60601"),
                UNREGISTERED_CUSTOMER_NUMBER, "7003", UNREGISTERED_SITE_PHONE, UNREGISTERED_VERBAL_PASSWORD, today).apply { siteType = "C" },
            "Taylor", "Newcomer"
        )
        // a second site of the same customer, so registration asks which address to register
        state.unlinkedSites += UnlinkedSite(
            unlinked(505, "Warehouse", Address("88 Dock Road", "", "Chicago", "IL", "60608"),
                UNREGISTERED_CUSTOMER_NUMBER, "7005", "3125550188", UNREGISTERED_VERBAL_PASSWORD, today).apply { siteType = "C" },
            "Taylor", "Newcomer"
        )
        state.unlinkedSites += UnlinkedSite(
            unlinked(504, "Rental", Address("7 Orchard Lane", "", "Springfield", "IL", "62711"),
                NEW_LOCATION_CUSTOMER_NUMBER, "7004", NEW_LOCATION_SITE_PHONE, NEW_LOCATION_VERBAL_PASSWORD, today),
            "Jordan", "Sample"
        )
        return state
    }

    /** MM/yyyy two months ahead: the EasyPay card "expires soon". */
    private fun cardExpiry(today: LocalDate): String = today.plusMonths(2).format(DateTimeFormatter.ofPattern("MM/yyyy"))

    private fun home(today: LocalDate, customer: Customer) = Site(HOME_ID, "Home", Address("12 Maple Street", "", "Springfield", "IL", "62704")).apply {
        accountId = "400012345"
        siteNo = "7001"
        isDefault = true
        primaryPhone = "2175550123"
        siteNumbers = PrimaryContactModel(primaryContactNumber = "2175550123", secondaryContactNumber = "2175550177", phoneType = "Mobile")
        verbalPasswords += VerbalPasswordModel(existingPassword = "", password = "bluebird", picLevel = 1, passwordId = 1, manage = true, irregularOpen = false)
        monthlyBills(this, today.minusDays(10), months = 6, charge = 54.99, description = "Monthly monitoring service", paidWith = CARD_ID)
        billing.easyPay = EasyPayDetailsModel(
            enrollmentType = "cc", nameOnAccount = "", hasRecentChanges = false, achAccountType = "", achRoutingNumber = "",
            achAccountNumber = "", ccType = "Visa", ccNumber = "************1111", ccExpDate = cardExpiry(today),
            ccBillingZip = "62704", nameOnCard = customer.name, streetAddress = address.line1
        )
        billing.flexFi += FlexFiNote(7700123, "Smart lock and camera package").apply {
            installmentAmt = 24.99
            remainingInstallments = 18
            remainingBalance = 449.82
            lastPaymentAmt = 24.99
            latestPaymentDate = today.minusDays(12)
            finalPaymentDate = today.plusMonths(18)
        }
        billing.address = BillingAddressModel(
            addressType = "STREET", addressLine1 = address.line1, addressLine2 = "", suite = "", city = address.city,
            state = address.state, zipCode = address.zip, county = "Sangamon", country = "US", returnMailFlag = false, stopMailingFlag = false
        )
        billing.phones = BillingPhoneDetailsModel(
            customerPhone1 = "2175550123", customerPhone1Ext = "", customerPhone1TextConsent = true, customerPhone1CallConsent = true,
            customerPhone1Type = "Mobile", phone1ConsentNeeded = false, customerPhone2 = "2175550177", customerPhone2Ext = "",
            customerPhone2TextConsent = false, customerPhone2CallConsent = true, customerPhone2Type = "Landline",
            phone2ConsentNeeded = false
        )
        systems += AlarmSystem(
            CustomerSystem(
                csNo = "A1002345", siteNo = siteNo, systemNo = "9001", csNoAlias = "Main House", systemImageUrl = "/static/systems/101.png",
                troubleShootUrl = "/help/trouble/101", equipmentId = "EQ-101", seqNo = "1", effective = "2019-06-14",
                effectiveDate = "2019-06-14", current = "Y", systemId = 101, allowSystemInformationEmail = true, panelLocation = "Hall closet",
                showInFilter = true, batteryDetails = listOf(PANEL_BATTERY, SENSOR_BATTERY), pulse = true, inService = true, systemTestable = true
            ),
            identification(101, "Touchscreen panel", "Wireless touchscreen control panel", "Code, Away", "Code, Off", "Code, Off, Off", "Code, Off",
                listOf(PANEL_BATTERY, SENSOR_BATTERY))
        )
        systems += AlarmSystem(
            CustomerSystem(
                csNo = "A1002346", siteNo = siteNo, systemNo = "9002", csNoAlias = "Garage", systemImageUrl = "/static/systems/102.png",
                troubleShootUrl = "/help/trouble/102", equipmentId = "EQ-102", seqNo = "1", effective = "2021-03-02",
                effectiveDate = "2021-03-02", current = "Y", systemId = 102, panelLocation = "Garage wall",
                showInFilter = true, batteryDetails = listOf(SMALL_PANEL_BATTERY), inService = true, systemTestable = false
            ),
            identification(102, "Keypad panel", "Wired keypad control panel", "Code, 2", "Code, 1", "Code, 1, 1", "Code, 1",
                listOf(SMALL_PANEL_BATTERY))
        )
        contacts += Contact(
            phoneNumbers = listOf(PhoneNumbers("", "2175550123", "Mobile", 1)), irregularOpen = false, manage = true,
            contactNo = 3101, firstName = "Jordan", lastName = "Sample", password = "", ecv = true, owner = true, resident = true,
            ctaclinkNo = 4101, mtmWithEmail = "N"
        )
        contacts += Contact(
            phoneNumbers = listOf(PhoneNumbers("", "2175550188", "Home", 1), PhoneNumbers("12", "2175550199", "Work", 2)),
            irregularOpen = false, manage = false, contactNo = 3102, firstName = "Casey", lastName = "Sample", password = "",
            ecv = true, owner = false, resident = true, ctaclinkNo = 4102, mtmWithEmail = "N"
        )
        contacts += Contact(
            phoneNumbers = listOf(PhoneNumbers("", "2175550142", "Mobile", 1)), irregularOpen = false, manage = false,
            contactNo = 3103, firstName = "Riley", lastName = "Neighbor", password = "", ecv = false, owner = false, resident = false,
            ctaclinkNo = 4103, mtmWithEmail = "N"
        )
        appointments += Appointment("5501201", today.plusDays(6).atTime(10, 0), today.plusDays(6).atTime(12, 0)).apply {
            technicianName = "Sam Rivera"
            technicianEmpNo = 4521
        }
        appointments += Appointment("5501202", today.plusDays(20).atTime(13, 0), today.plusDays(20).atTime(15, 0)).apply {
            jobTypeId = "INSPECTION"
            technicianName = "Alex Chen"
            technicianEmpNo = 4533
        }
        val morning = LocalTime.of(7, 42)
        alarmEvents += AlarmEvent(today.minusDays(1).atTime(morning), "A1002345", "Closed/Armed Away", user = "Jordan")
        alarmEvents += AlarmEvent(today.minusDays(1).atTime(17, 5), "A1002345", "Opened/Disarmed", user = "Jordan")
        alarmEvents += AlarmEvent(today.minusDays(3).atTime(21, 30), "A1002345", "Door opened", zone = "3", comment = "Front door")
        alarmEvents += AlarmEvent(today.minusDays(9).atTime(14, 12), "A1002346", "Closed/Armed Stay", user = "Casey")
        alarmEvents += AlarmEvent(today.minusDays(25).atTime(2, 48), "A1002345", "Low battery", zone = "5", comment = "Back door sensor")
        alarmEvents += AlarmEvent(today.minusDays(60).atTime(11, 0), "A1002345", "Test signal")
        preferences.pmoc = PmocModel(
            paperlessOption = PmocPaperlessOptionModel(enrolled = true, pending = ""),
            contacts = listOf(PmocContactModel(EMAIL, "")),
            notifications = listOf(
                PmocNotificationsModel("Primary", listOf(PmocContactModel(EMAIL, ""))),
                PmocNotificationsModel("Billing", listOf(PmocContactModel(EMAIL, ""))),
                PmocNotificationsModel("Service", listOf(PmocContactModel(EMAIL, ""), PmocContactModel("casey.sample@example.com", "")))
            )
        )
        preferences.monitoringReport = MonitoringReportModel(intervalInMonths = 1, email = EMAIL)
        preferences.travelReminders += TravelReminder(1, today.plusDays(30), today.plusDays(37), EMAIL, today.minusDays(4))
        preferences.phoneConsents = DataModel(
            phone1 = "2175550123", phone1Type = "Mobile", phone1BillingTextConsent = true, phone1SrvcApptTextConsent = true,
            phone2 = "2175550177", phone2Type = "Landline", phone1BillingCallConsent = true, phone1SrvcApptCallConsent = true,
            phone2BillingCallConsent = true, phone2SrvcApptCallConsent = false
        )
        documents += Document("DOC-88001", "CONTRACT", "Monitoring service agreement", LocalDate.of(2019, 6, 14))
        documents += Document("DOC-88002", "CONTRACT", "Equipment financing agreement", today.minusMonths(6))
        yardSigns.limit = 2
        decals.limit = 6
        decals.ordered = 2
    }

    private fun cabin(today: LocalDate) = Site(CABIN_ID, "Lake Cabin", Address("48 Shoreline Drive", "Unit 2", "Lakeview", "MI", "49946")).apply {
        accountId = "400067890"
        siteNo = "7002"
        primaryPhone = "9065550147"
        siteNumbers = PrimaryContactModel(primaryContactNumber = "9065550147", secondaryContactNumber = "", phoneType = "Landline")
        verbalPasswords += VerbalPasswordModel(existingPassword = "", password = "pinecone", picLevel = 1, passwordId = 2, manage = true, irregularOpen = false)
        monthlyBills(this, today.minusDays(15), months = 3, charge = 39.99, description = "Monitoring service", paidWith = BANK_ID)
        billing.address = BillingAddressModel(
            addressType = "STREET", addressLine1 = "12 Maple Street", addressLine2 = "", suite = "", city = "Springfield",
            state = "IL", zipCode = "62704", county = "Sangamon", country = "US", returnMailFlag = false, stopMailingFlag = false
        )
        contacts += Contact(
            phoneNumbers = listOf(PhoneNumbers("", "2175550123", "Mobile", 1)), irregularOpen = false, manage = true,
            contactNo = 3201, firstName = "Jordan", lastName = "Sample", password = "", ecv = true, owner = true, resident = false,
            ctaclinkNo = 4201, mtmWithEmail = "N"
        )
        preferences.pmoc = PmocModel(
            paperlessOption = PmocPaperlessOptionModel(enrolled = false, pending = ""),
            contacts = listOf(PmocContactModel(EMAIL, "")),
            notifications = listOf(
                PmocNotificationsModel("Primary", listOf(PmocContactModel(EMAIL, ""))),
                PmocNotificationsModel("Billing", listOf(PmocContactModel(EMAIL, ""))),
                PmocNotificationsModel("Service", listOf(PmocContactModel(EMAIL, "")))
            )
        )
        preferences.monitoringReport = MonitoringReportModel(intervalInMonths = 0, email = "")
        preferences.phoneConsents = DataModel(phone1 = "9065550147", phone1Type = "Landline")
        yardSigns.limit = 2
        decals.limit = 6
    }

    private fun unlinked(id: Int, name: String, address: Address, customerNumber: String, siteNo: String, phone: String,
                         verbalPassword: String, today: LocalDate) = Site(id, name, address).apply {
        accountId = customerNumber
        this.siteNo = siteNo
        primaryPhone = phone
        siteNumbers = PrimaryContactModel(primaryContactNumber = phone, secondaryContactNumber = "", phoneType = "Mobile")
        verbalPasswords += VerbalPasswordModel(existingPassword = "", password = verbalPassword, picLevel = 1, passwordId = id, manage = true, irregularOpen = false)
        monthlyBills(this, today.minusDays(13), months = 2, charge = 44.99, description = "Monitoring service", paidWith = "")
    }

    /**
     * [months] statements, one a month with the latest on [latest]; each brings [charge],
     * and each but the latest was paid eight days after it. The bill is due twenty days after the latest statement.
     */
    private fun monthlyBills(site: Site, latest: LocalDate, months: Int, charge: Double, description: String, paidWith: String) {
        for (i in months - 1 downTo 0) {
            val date = latest.minusMonths(i.toLong())
            val invoice = site.accountId.takeLast(4) + date.format(DateTimeFormatter.ofPattern("yyyyMM"))
            site.billing.ledger += LedgerEntry(date, charge, description, invoiceNumber = invoice)
            site.billing.statements += Statement(site.accountId + date.format(DateTimeFormatter.ofPattern("yyyyMM")), date, charge, charge)
            if (i > 0) {
                site.billing.ledger += LedgerEntry(date.plusDays(8), -charge, "Payment - thank you", confirmationNumber = 880000L + i + site.webAddressId * 100L,
                    methodId = paidWith)
            }
        }
        site.billing.dueDate = latest.plusDays(20)
    }

    private fun identification(id: Int, name: String, description: String, arm: String, disarm: String, reset: String, silence: String,
                               batteries: List<BatteryDetail>) = SystemIdentificationModel.System(
        systemId = id, systemStandardizedName = name, systemDetailDescr = description, systemImageUrl = "/static/systems/$id.png",
        systemManualUrl = "/help/manuals/$id.pdf", quickGuideLink = "/help/guides/$id.pdf", troubleShootUrl = "/help/trouble/$id",
        canTalk = "Y", hasDisplay = if (id == 101) "Y" else "N", armingSequence = arm, disarmingSequence = disarm,
        resetSystemSequence = reset, silenceBeepingSequence = silence, showInFilter = true, batteryDetails = batteries
    )

    private val PANEL_BATTERY = BatteryDetail(
        batteryID = 11, batteryDeviceTypeID = 1, batteryName = "Panel backup battery", batteryType = "12V 7Ah sealed lead acid",
        itemNumber = "BAT-1270", voltage = "12V", ampereHours = "7Ah", batteryHelpPageUrl = "help/alpha/81",
        batteryImageUrl = "/static/batteries/11.png", batteryDimensionsFormatted = "5.9 x 2.6 x 3.7 in", batteryPrice = 29.99,
        sensor = false, availableInRetailStore = true, availableMelvevio = true
    )
    private val SMALL_PANEL_BATTERY = BatteryDetail(
        batteryID = 13, batteryDeviceTypeID = 1, batteryName = "Keypad panel battery", batteryType = "12V 4Ah sealed lead acid",
        itemNumber = "BAT-1240", voltage = "12V", ampereHours = "4Ah", batteryHelpPageUrl = "help/alpha/81",
        batteryImageUrl = "/static/batteries/13.png", batteryDimensionsFormatted = "3.5 x 2.8 x 4.0 in", batteryPrice = 22.99,
        sensor = false, availableInRetailStore = true, availableMelvevio = true
    )
    private val SENSOR_BATTERY = BatteryDetail(
        batteryID = 12, batteryDeviceTypeID = 2, batteryName = "Door sensor battery", batteryType = "CR2032 coin cell",
        itemNumber = "BAT-2032", voltage = "3V", ampereHours = "0.22Ah", batteryHelpPageUrl = "help/alpha/generalBattery",
        batteryImageUrl = "/static/batteries/12.png", batteryDimensionsFormatted = "0.8 x 0.1 in", batteryPrice = 4.99,
        sensor = true, availableInRetailStore = true, availableMelvevio = true
    )
}
