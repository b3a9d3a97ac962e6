// Stand-in backend (the app's backend can't be had here): the main API's location calls; the affiliation check is in RegistrationArea.
package backend

import com.melvevio.networklibrary.melvevio.model.GenericResponseModel
import com.melvevio.networklibrary.melvevio.model.ManageAccountModel
import com.melvevio.networklibrary.melvevio.model.ModifyCurrentAddressParamModel
import com.melvevio.networklibrary.melvevio.model.SetDefaultLocationParamModel
import com.melvevio.networklibrary.melvevio.model.registration.AddLocationParamModel
import com.melvevio.networklibrary.melvevio.model.registration.AddLocationResponseModel

object LocationArea : Area {
    /** Error keys the app looks up in its localization file (unknown keys show its generic message). */
    const val LOCATION_NOT_FOUND = "Location.locationNotFound"
    const val INVALID_NAME = "Location.invalidLocationName"
    const val ONLY_LOCATION = "Location.cannotRemoveOnlyLocation"
    const val DEFAULT_LOCATION = "Location.cannotRemoveDefaultLocation"
    const val NOT_ADDED = "Location.locationNotAdded"

    override fun register(server: BackendServer) {
        // the login's locations, the current and the default one marked
        server.get("/api/v2/auth/manageAccount/list") {
            json(customer.sites.map {
                ManageAccountModel(
                    siteLine1 = it.address.line1, siteLine2 = it.address.line2, siteLine3 = "", sitePhone1 = it.primaryPhone,
                    sitePhone2 = it.siteNumbers.secondaryContactNumber ?: "", city = it.address.city, state = it.address.state,
                    zip = it.address.zip, street = it.address.line1, locationName = it.locationName, webAddressId = it.webAddressId,
                    notifyEmail = customer.email, loginEmail = customer.email, isDefault = it.isDefault, accountId = it.accountId,
                    privileges = listOf("ADMIN"), currentAccount = it.webAddressId == customer.currentSiteId
                )
            })
        }
        // work on another of the login's locations
        server.post("/api/v2/auth/account/modifyCurrentAddress") {
            val id = body(ModifyCurrentAddressParamModel::class.java).webAddressId.toIntOrNull()
            val target = id?.let { customer.site(it) }
                ?: return@post json(GenericResponseModel(success = false, errors = listOf(LOCATION_NOT_FOUND)))
            customer.currentSiteId = target.webAddressId
            json(GenericResponseModel(success = true))
        }
        // make a location the default one (the one a sign-in starts on)
        server.post("/api/v2/auth/manageAccount/site") {
            val param = body(SetDefaultLocationParamModel::class.java)
            val target = customer.site(param.webAddressId)
                ?: return@post json(GenericResponseModel(success = false, errors = listOf(LOCATION_NOT_FOUND)))
            if (param.isDefault) {
                customer.sites.forEach { it.isDefault = it === target }
            }
            json(GenericResponseModel(success = true))
        }
        // rename a location; the name comes in the path
        server.post("/api/v2/auth/manageAccount/editLocation/{webAddressId}/{locationName}") {
            val target = param("webAddressId").toIntOrNull()?.let { customer.site(it) }
            val name = param("locationName").trim()
            when {
                target == null -> json(GenericResponseModel(success = false, errors = listOf(LOCATION_NOT_FOUND)))
                name.isEmpty() || name.length > 40 -> json(GenericResponseModel(success = false, errors = listOf(INVALID_NAME)))
                else -> {
                    target.locationName = name
                    json(GenericResponseModel(success = true))
                }
            }
        }
        // take a location off the login; the default one stays, and the current one moves to the default
        server.post("/api/v2/auth/manageAccount/delete/{webAddressId}") {
            val target = param("webAddressId").toIntOrNull()?.let { customer.site(it) }
            when {
                target == null -> json(GenericResponseModel(success = false, errors = listOf(LOCATION_NOT_FOUND)))
                customer.sites.size == 1 -> json(GenericResponseModel(success = false, errors = listOf(ONLY_LOCATION)))
                target.isDefault -> json(GenericResponseModel(success = false, errors = listOf(DEFAULT_LOCATION)))
                else -> {
                    customer.sites.remove(target)
                    state.unlinkedSites += UnlinkedSite(target, customer.firstName, customer.lastName)
                    if (customer.currentSiteId == target.webAddressId) {
                        customer.currentSiteId = customer.sites.first { it.isDefault }.webAddressId
                    }
                    json(GenericResponseModel(success = true))
                }
            }
        }
        // add the sites found by the affiliation check to the signed-in login; "success" carries the new webAddressId
        server.post("/api/v2/registration/addLocation", needsSession = true) {
            val param = body(AddLocationParamModel::class.java)
            val lines = param.siteRegistrations.mapNotNull { it.address?.addressLine1 }
            val found = matching(state, param.sitePhone, param.securityPassword).filter { it.site.address.line1 in lines }
            if (found.isEmpty() || !param.siteUsageChecked) {
                return@post json(AddLocationResponseModel(errors = listOf(NOT_ADDED)))
            }
            found.forEach { unlinked ->
                state.unlinkedSites.remove(unlinked)
                // the name given in the last step comes with each registration's web address
                val name = param.siteRegistrations.firstOrNull { it.address?.addressLine1 == unlinked.site.address.line1 }
                    ?.webAddress?.locationName?.trim()
                customer.sites += unlinked.site.apply {
                    isDefault = false
                    if (!name.isNullOrEmpty()) locationName = name
                }
            }
            json(AddLocationResponseModel(errors = emptyList(), messages = listOf("Your location was added."),
                accountNumber = found.first().site.accountId, success = found.first().site.webAddressId.toString()))
        }
    }

    private fun digits(text: String?): String = text.orEmpty().filter { it.isDigit() }

    /** The sites no login holds of the customers one of whose sites has this phone and verbal password (what the affiliation check lists). */
    private fun matching(state: BackendState, sitePhone: String?, password: String?): List<UnlinkedSite> =
        state.unlinkedSites.filter { unlinked ->
            val site = unlinked.site
            digits(sitePhone).isNotEmpty() && digits(site.primaryPhone) == digits(sitePhone) &&
                site.verbalPasswords.firstOrNull()?.password.equals(password?.trim(), ignoreCase = true)
        }.map { it.site.accountId }.toSet().let { customers -> state.unlinkedSites.filter { it.site.accountId in customers } }

}
