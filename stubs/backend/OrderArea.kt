// Stand-in backend (the app's backend can't be had here): the main API's order calls (yard signs, decals, batteries).
package backend

import com.melvevio.networklibrary.melvevio.model.alarmhistory.BatteryDetail
import com.melvevio.networklibrary.melvevio.model.battery.BatteryModel
import com.melvevio.networklibrary.melvevio.model.battery.BatteryOrderConfirmationParamModel
import com.melvevio.networklibrary.melvevio.model.battery.BatteryOrderConfirmationResponseModel
import com.melvevio.networklibrary.melvevio.model.battery.BatteryOrderPricingParamModel
import com.melvevio.networklibrary.melvevio.model.battery.BatteryOrderPricingResponseModel
import com.melvevio.networklibrary.melvevio.model.battery.BatteryTypeModel
import com.melvevio.networklibrary.melvevio.model.equipment.battery.BatteriesListModel
import com.melvevio.networklibrary.melvevio.model.equipment.battery.BatteryDetailsModel
import com.melvevio.networklibrary.melvevio.model.equipment.battery.BatteryDeviceTypeModel
import com.melvevio.networklibrary.melvevio.model.signage.order.ItemOrderInfoModel
import com.melvevio.networklibrary.melvevio.model.signage.order.OrderConfirmationResponseModel
import com.melvevio.networklibrary.melvevio.model.signage.order.OrderInfoModel
import java.time.LocalDate

/** An order the site placed: yard signs, decals or a battery, under its confirmation number. */
class Order(val number: String, val kind: String, val quantity: Int, val placed: LocalDate) {
    var batteryId = 0L
    var csNo = ""
    var shipping = ""
    var total = 0.0
}

object OrderArea : Area {
    const val YARD_SIGNS = "yardsigns"
    const val DECALS = "decals"
    const val BATTERY = "battery"

    /** Shipping costs of a battery order; standard shipping is free. */
    const val STANDARD = "standard"
    const val EXPEDITED = "expedited"
    const val EXPEDITED_COST = 9.99

    /** Sales tax on the battery and its shipping. */
    const val TAX_RATE = 0.0625

    /** Error keys the app looks up in its localization file (unknown keys show its generic message). */
    const val QUANTITY_TOO_LOW = "Order.quantityTooLow"
    const val MORE_THAN_ALLOWED = "Order.moreThanAllowed"

    /** Free batteries a year: one for a control panel, four for sensors. */
    private fun freeYearly(battery: BatteryDetail) = if (battery.sensor == true) 4 else 1

    override fun register(server: BackendServer) {
        // the current location's yard-sign and decal allowances
        server.get("/api/v2/order/order-info", needsSession = true) {
            json(orderInfo(site))
        }
        // order yard signs or decals; the allowance goes down and the order gets a number
        for (kind in listOf(YARD_SIGNS, DECALS)) {
            server.post("/api/v2/order/$kind/{quantity}", needsSession = true) {
                val allowance = if (kind == YARD_SIGNS) site.yardSigns else site.decals
                val quantity = param("quantity").toIntOrNull() ?: 0
                when {
                    quantity < 1 -> json(OrderConfirmationResponseModel(success = false, errors = listOf(QUANTITY_TOO_LOW),
                        orderInfo = orderInfo(site)))
                    quantity > allowance.remaining -> json(OrderConfirmationResponseModel(success = false,
                        errors = listOf(MORE_THAN_ALLOWED), orderInfo = orderInfo(site)))
                    else -> {
                        allowance.ordered += quantity
                        val order = Order("S${state.nextNumber()}", kind, quantity, today)
                        site.orders += order
                        json(OrderConfirmationResponseModel(success = true, messages = listOf("Order ${order.number} placed."),
                            estimatedShipDate = Formats.longDate(today.plusDays(5)), orderInfo = orderInfo(site)))
                    }
                }
            }
        }
        // the batteries of the current location's alarm systems
        server.get("/api/v2/battery/getBatteriesList", needsSession = true) {
            val batteries = batteries(site)
            json(BatteriesListModel(
                batteryList = batteries.map {
                    BatteryModel(
                        ampereHours = it.ampereHours, availableInRetailStore = it.availableInRetailStore,
                        availableMelvevio = it.availableMelvevio, batteryDeviceTypeID = it.batteryDeviceTypeID,
                        batteryDimensionsFormatted = it.batteryDimensionsFormatted, batteryHelpPageUrl = it.batteryHelpPageUrl,
                        batteryID = it.batteryID?.toLong(), batteryImageUrl = absolute(it.batteryImageUrl), batteryName = it.batteryName,
                        batteryPrice = it.batteryPrice, batteryType = it.batteryType, itemNumber = it.itemNumber, sensor = it.sensor,
                        suppliedByADT = it.suppliedByADT, voltage = it.voltage
                    )
                },
                canOrderEligibility = batteries.isNotEmpty(),
                reason = if (batteries.isEmpty()) "This location has no alarm system." else ""
            ))
        }
        // the price of a battery with one shipping option (the app asks once per option)
        for (path in listOf("batteryOrderPricing", "calculateTaxes")) {
            server.post("/api/v2/auth/battery/$path") {
                val request = body(BatteryOrderPricingParamModel::class.java)
                val battery = batteries(site).firstOrNull { it.batteryID?.toLong() == request.batteryId }
                when {
                    site.systems.none { it.info.csNo == request.csNo } -> failure(400, "This alarm system is not at your location.")
                    battery == null -> failure(400, "This battery does not fit your alarm system.")
                    else -> json(pricing(battery, request.csNo, request.shippingOptionSelected))
                }
            }
        }
        // place the battery order; it gets a confirmation number
        server.post("/api/v2/auth/battery/batteryOrderPlacement") {
            val request = body(BatteryOrderConfirmationParamModel::class.java)
            val battery = batteries(site).firstOrNull { it.batteryID?.toLong() == request.batteryId }
            when {
                site.systems.none { it.info.csNo == request.csNo } -> failure(400, "This alarm system is not at your location.")
                battery == null -> failure(400, "This battery does not fit your alarm system.")
                request.shippingOptionSelected !in listOf(STANDARD, EXPEDITED) -> failure(400, "Please choose a shipping method.")
                battery.availableMelvevio != true -> failure(400, "This battery is sold by retailers only.")
                else -> {
                    val order = Order("B${state.nextNumber()}", BATTERY, 1, today).apply {
                        batteryId = request.batteryId
                        csNo = request.csNo
                        shipping = request.shippingOptionSelected
                        total = total(battery, shipping)
                    }
                    site.orders += order
                    json(BatteryOrderConfirmationResponseModel(message = "Your order has been placed.", confirmationNo = order.number,
                        hasError = false, errorMessage = ""))
                }
            }
        }
    }

    private fun orderInfo(site: Site) = OrderInfoModel(
        success = true,
        yardSigns = ItemOrderInfoModel(site.yardSigns.limit, site.yardSigns.ordered, site.yardSigns.remaining),
        decals = ItemOrderInfoModel(site.decals.limit, site.decals.ordered, site.decals.remaining)
    )

    /** Each battery of the site's systems once, in the order the systems list them. */
    private fun batteries(site: Site): List<BatteryDetail> =
        site.systems.flatMap { it.info.batteryDetails.orEmpty() }.distinctBy { it.batteryID }

    private fun shippingCost(option: String) = if (option == EXPEDITED) EXPEDITED_COST else 0.0

    private fun total(battery: BatteryDetail, option: String): Double {
        val beforeTax = (battery.batteryPrice ?: 0.0) + shippingCost(option)
        return Formats.round(beforeTax + Formats.round(beforeTax * TAX_RATE))
    }

    private fun Call.pricing(battery: BatteryDetail, csNo: String, option: String): BatteryOrderPricingResponseModel {
        val price = battery.batteryPrice ?: 0.0
        val beforeTax = price + shippingCost(option)
        val tax = Formats.round(beforeTax * TAX_RATE)
        return BatteryOrderPricingResponseModel(
            batteryId = battery.batteryID?.toLong(), batteryType = battery.batteryType, batteryPrice = Formats.money(price),
            isEligibleForBatteryOrder = battery.availableMelvevio == true, standardShippingCost = Formats.money(0.0),
            expeditedShippingCost = Formats.money(EXPEDITED_COST), hasQSPMaintenancePlan = false, hasLowBatterySignal = false,
            message = "", shippingOptionSelected = option, totalTaxAmount = Formats.money(tax),
            totalPriceBeforeTax = Formats.money(beforeTax), totalPriceAfterTax = Formats.money(beforeTax + tax), csNo = csNo,
            batteryDetailsModel = BatteryDetailsModel(
                batteryId = battery.batteryID?.toLong(), batteryName = battery.batteryName,
                batteryType = BatteryTypeModel(batteryTypeName = battery.batteryType, batteryTypeDesc = battery.batteryType),
                itemNumber = battery.itemNumber,
                batteryDeviceType = BatteryDeviceTypeModel(isSensorBattery = battery.sensor,
                    batteryDeviceTypeId = battery.batteryDeviceTypeID?.toLong(), qspFreeBatteriesYearly = freeYearly(battery)),
                isSuppliedByAdt = battery.suppliedByADT, isAvailableInRetailStore = battery.availableInRetailStore, batteryPrice = price,
                isAvailableMelvevio = battery.availableMelvevio, batteryImageUrl = absolute(battery.batteryImageUrl),
                batteryHelpPageUrl = battery.batteryHelpPageUrl, voltage = battery.voltage, ampereHours = battery.ampereHours,
                batteryDimensionsFormatted = battery.batteryDimensionsFormatted
            )
        )
    }
}
