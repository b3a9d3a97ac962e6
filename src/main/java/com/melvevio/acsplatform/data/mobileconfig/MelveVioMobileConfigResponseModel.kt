/*
 * Models the mobile config response: a global server list and minimum Android version, two feature
 * flags, and a message with an allowLogin switch. Every property is nullable and has a default, so
 * a no-argument instance holds empty strings, an empty list, false flags and allowLogin true. The
 * JSON adapter uses such instances to fill top-level keys that are absent from the payload.
 */
package com.melvevio.acsplatform.data.mobileconfig

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MelveVioMobileConfigResponseModel(
    @Json(name = "global") val global: Global? = Global(),
    @Json(name = "features") val features: Features? = Features(),
    @Json(name = "message") val message: Message? = Message()
) {
    data class Global(
        @Json(name = "serverList") val serverList: List<Server>? = listOf(),
        @Json(name = "mobileVersions") val mobileVersions: MobileVersions? = MobileVersions()
    ) {
        data class Server(
            @Json(name = "name") val name: String? = "",
            @Json(name = "description") val description: String? = "",
            @Json(name = "url") val url: String? = "",
            @Json(name = "realm") val realm: String? = ""
        )

        data class MobileVersions(
            @Json(name = "minMobileVersionAndroid") val minMobileVersionAndroid: String? = ""
        )
    }

    data class Features(
        @Json(name = "barkley") val barkley: Boolean? = false,
        @Json(name = "bert") val bert: Boolean? = false
    )

    /**
     * allowLogin is the only field here that defaults to true; the text fields default to empty
     * strings.
     */
    data class Message(
        @Json(name = "reason") val reason: String? = "",
        @Json(name = "type") val type: String? = "",
        @Json(name = "title") val title: String? = "",
        @Json(name = "text") val text: String? = "",
        @Json(name = "allowLogin") val allowLogin: Boolean? = true
    )
}
