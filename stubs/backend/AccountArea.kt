// Stand-in backend (the app's backend can't be had here): the main API's account and location calls.
package backend

import com.melvevio.networklibrary.melvevio.model.AccountInfoModel
import com.melvevio.networklibrary.melvevio.model.AddressModel

object AccountArea : Area {
    override fun register(server: BackendServer) {
        // J13, J28 and others: the current location's account
        server.get("/api/v2/auth/account/info") {
            val address = site.address
            json(
                AccountInfoModel(
                    accountId = site.accountId,
                    email = customer.email,
                    name = AccountInfoModel.Name(customer.name),
                    address = AccountInfoModel.AccountAddressModel(
                        primaryPhoneNumber = site.primaryPhone, addressLine1 = address.line1, addressLine2 = address.line2,
                        addressLine3 = "", city = address.city, state = address.state, zip = address.zip,
                        siteStatusId = site.siteStatusId, siteType = site.siteType
                    )
                )
            )
        }
        // J5 (read after sign-in), J36: the login's locations, the current one marked
        server.get("/api/v2/auth/account/addressList") {
            json(customer.sites.map {
                AddressModel(
                    addressLine1 = it.address.line1, addressLine2 = it.address.line2, addressLine3 = "", city = it.address.city,
                    state = it.address.state, zip = it.address.zip, webAddressId = it.webAddressId,
                    current = it.webAddressId == customer.currentSiteId, privileges = listOf("ADMIN"), locationName = it.locationName,
                    primaryPhoneNumber = it.primaryPhone, siteStatusId = it.siteStatusId, siteType = it.siteType
                )
            })
        }
    }
}
