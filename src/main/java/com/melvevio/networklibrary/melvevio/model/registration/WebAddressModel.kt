/*
 * Maps an address JSON object into a Gson data class that nests a Role, a SiteModel and privilege
 * lists; every field has a default, used when the key is absent.
 */
package com.melvevio.networklibrary.melvevio.model.registration

import com.google.gson.annotations.SerializedName
import kotlin.collections.emptyList

/**
 * The top-level privileges and Role.privileges come from separate keys and nothing here merges
 * them. oldBillingSystem and tempBSAdminStmtsDocType default to null, not to empty strings.
 * Because billingSystem is typed Any, Gson fills it with whatever generic value the JSON holds,
 * such as a string, number or map, and callers must check its type before use.
 */
data class WebAddressModel(

    @SerializedName("addressId")
    val addressId: String? = "",

    @SerializedName("custNo")
    val custNo: Int? = 0,

    @SerializedName("siteNo")
    val siteNo: Int? = 0,

    @SerializedName("acctNo")
    val acctNo: String? = "",

    @SerializedName("email")
    val email: String? = "",

    @SerializedName("inMtm")
    val inMtm: String? = "",

    @SerializedName("lastValidatedPic")
    val lastValidatedPic: String? = "",

    @SerializedName("isDefault")
    val isDefault: Boolean? = false,

    @SerializedName("isManuallyEntered")
    val isManuallyEntered: Boolean? = false,

    @SerializedName("locationName")
    val locationName: String? = "",

    @SerializedName("isDeleted")
    val isDeleted: Boolean? = false,

    @SerializedName("billingSystem")
    val billingSystem: Any? = Any(),

    @SerializedName("role")
    val role: Role? = Role(),

    @SerializedName("oldBillingSystem")
    val oldBillingSystem: String? = null,

    @SerializedName("oldAcctNo")
    val oldAcctNo: String? = "",

    @SerializedName("tempBSAdminStmtsDocType")
    val tempBSAdminStmtsDocType: String? = null,

    @SerializedName("site")
    val site: SiteModel? = SiteModel(),

    @SerializedName("privileges")
    val privileges: List<String>? = emptyList()
) {
    /**
     * An absent role key leaves this default Role: id 0, an empty description and no privileges.
     */
    data class Role(
        @SerializedName("id")
        val id: Int? = 0,

        @SerializedName("description")
        val description: String? = "",

        @SerializedName("privileges")
        val privileges: List<String>? = emptyList()
    )
}
