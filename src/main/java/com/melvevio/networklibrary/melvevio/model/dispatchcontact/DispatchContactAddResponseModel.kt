/*
 * Response to adding a dispatch contact: the success, errors and messages envelope with the
 * contact's own fields laid out beside it rather than inside data.
 */
package com.melvevio.networklibrary.melvevio.model.dispatchcontact

/**
 * data is typed Any, so its contents have no structure at this level; success defaults to true,
 * unlike EasyPayManageResponseModel, whose default is false.
 */
data class DispatchContactAddResponseModel(
    val success: Boolean? = true,
    val errors: List<String>? = emptyList(),
    val messages: List<String>? = emptyList(),
    val data: Any? = Any(),
    val phoneNumbers: List<PhoneNumber>? = emptyList(),
                val irregularOpen: Boolean? = false,
                val manage: Boolean? = false,
                val contactNo: Int? = 0,
                val firstName: String? = "",
                val lastName: String? = "",
                val password: String? = "",
                val ecv: Boolean? = false,
                val owner: Boolean? = false,
                val resident: Boolean? = false,
                val ctaclinkNo: Int? = 0,
                val mtmWithEmail: Boolean? = false

) {
    /**
     * Response phone entry; it adds a seqNo string that the request's PhoneNumber lacks.
     */
    data class PhoneNumber(
        val type: String? = "",
        val number: String? = "",
        val extension: String? = "",
        val seqNo: String? = "",
    )


}
