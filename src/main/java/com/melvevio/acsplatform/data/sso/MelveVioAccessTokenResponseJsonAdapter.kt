/*
 * Converts access-token responses between JSON and MelveVioAccessTokenResponse. fromJson reads the
 * object key by key, matching each name against a fixed options table whose position picks the
 * branch. It also records whether each key appeared. It then builds a default response and copies
 * in only the fields that were seen, so missing keys keep their defaults while explicit nulls stay
 * null. toJson always writes all five keys in the same fixed order.
 */
package com.melvevio.acsplatform.data.sso

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MelveVioAccessTokenResponseJsonAdapter(moshi:Moshi) : JsonAdapter<MelveVioAccessTokenResponse>()
{
    /**
     * The order here must match the when branches in fromJson: token is index 0 and refresh is
     * index 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "expires-at", "expires-in-seconds", "token_type", "refresh", )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "token")

    override fun toString(): String = "GeneratedJsonAdapter(" + "MelveVioAccessTokenResponse" + ")"

    override fun fromJson(reader: JsonReader): MelveVioAccessTokenResponse {

        reader.beginObject()
        var token: String? = null
        var expiresAt: String? = null
        var expiresInSeconds: String? = null
        var tokenType: String? = null
        var refresh: String? = null
        // A flag is set even when the key's value is null, so {"token": null} gives token null
        // rather than the empty-string default.
        var token_set = 0
        var expiresAt_set = 0
        var expiresInSeconds_set = 0
        var tokenType_set = 0
        var refresh_set = 0

        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    token = nullableStringAdapter.fromJson(reader)
                    token_set = 1 shl 0
                }
                1 -> {
                    expiresAt = nullableStringAdapter.fromJson(reader)
                    expiresAt_set = 1 shl 1
                }
                2 -> {
                    expiresInSeconds = nullableStringAdapter.fromJson(reader)
                    expiresInSeconds_set = 1 shl 2
                }
                3 -> {
                    tokenType = nullableStringAdapter.fromJson(reader)
                    tokenType_set = 1 shl 3
                }
                4 -> {
                    refresh = nullableStringAdapter.fromJson(reader)
                    refresh_set = 1 shl 4
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in a
                    // response do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields absent from the JSON keep the class defaults
        val result = MelveVioAccessTokenResponse()
        return result.copy(
            token = if (token_set == 0) result.token else token,
            expiresAt = if (expiresAt_set == 0) result.expiresAt else expiresAt,
            expiresInSeconds = if (expiresInSeconds_set == 0) result.expiresInSeconds else expiresInSeconds,
            tokenType = if (tokenType_set == 0) result.tokenType else tokenType,
            refresh = if (refresh_set == 0) result.refresh else refresh
        )
    }

    override fun toJson(writer: JsonWriter, value: MelveVioAccessTokenResponse?) {
        // Only the response object itself is rejected when null; null field values are still
        // written through the string adapter.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.run {
            name("token")
            nullableStringAdapter.toJson(this, value.token)
            name("expires-at")
            nullableStringAdapter.toJson(this, value.expiresAt)
            name("expires-in-seconds")
            nullableStringAdapter.toJson(this, value.expiresInSeconds)
            name("token_type")
            nullableStringAdapter.toJson(this, value.tokenType)
            name("refresh")
            nullableStringAdapter.toJson(this, value.refresh)
        }
        writer.endObject()
    }
}
