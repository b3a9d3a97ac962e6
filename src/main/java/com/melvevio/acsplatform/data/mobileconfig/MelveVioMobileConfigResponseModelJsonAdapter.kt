/*
 * Reads and writes MelveVioMobileConfigResponseModel as a JSON object with the keys global,
 * features and message. Each nested value is handled by an adapter taken from the Moshi instance
 * once, at construction. fromJson walks the object in one pass, records which keys appeared and
 * skips unknown ones. It then fills any absent key from a default-constructed model. toJson always
 * writes all three keys in the same fixed order.
 */
package com.melvevio.acsplatform.data.mobileconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MelveVioMobileConfigResponseModelJsonAdapter(
moshi: Moshi
) : JsonAdapter<MelveVioMobileConfigResponseModel>() {

    /**
     * The order here fixes the indices that selectName returns and the when branches match: 0 is
     * global, 1 is features, 2 is message. Changing one without the other sends values to the
     * wrong field.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of(
            "global", "features", "message")

    private val nullableGlobalAdapter: JsonAdapter<MelveVioMobileConfigResponseModel.Global?> =
            moshi.adapter(MelveVioMobileConfigResponseModel.Global::class.java, emptySet(), "global")

    private val nullableFeaturesAdapter: JsonAdapter<MelveVioMobileConfigResponseModel.Features?>
    = moshi.adapter(MelveVioMobileConfigResponseModel.Features::class.java, emptySet(), "features")

    private val nullableMessageAdapter: JsonAdapter<MelveVioMobileConfigResponseModel.Message?> =
            moshi.adapter(MelveVioMobileConfigResponseModel.Message::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): MelveVioMobileConfigResponseModel {
        var global: MelveVioMobileConfigResponseModel.Global? = null
        var features: MelveVioMobileConfigResponseModel.Features? = null
        var message: MelveVioMobileConfigResponseModel.Message? = null

        // The flags tell a missing key apart from an explicit null. With {"global":null}, global
        // stays null, while an object with no global key gets the default Global().
        var globalSet = false
        var featuresSet = false
        var messageSet = false

        reader.beginObject()
        // If a key repeats, each occurrence is parsed and the last one wins.
        while (reader.hasNext()) {
            // selectName returns -1 for any name that is not in options.
            when (reader.selectName(options)) {
                0 -> {
                    global = this@MelveVioMobileConfigResponseModelJsonAdapter
                    .nullableGlobalAdapter.fromJson(reader)
                    globalSet = true
                }
                1 -> {
                    features = this@MelveVioMobileConfigResponseModelJsonAdapter
                    .nullableFeaturesAdapter.fromJson(reader)
                    featuresSet = true
                }
                2 -> {
                    message = this@MelveVioMobileConfigResponseModelJsonAdapter
                    .nullableMessageAdapter.fromJson(reader)
                    messageSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For {"features":{}} only featuresSet is true, so global and message come from fresh
        // default models while features is whatever the nested adapter parsed.
        return MelveVioMobileConfigResponseModel().copy(
                global = if (globalSet) global else MelveVioMobileConfigResponseModel().global,
                features = if (featuresSet) features else MelveVioMobileConfigResponseModel().features,
                message = if (messageSet) message else MelveVioMobileConfigResponseModel().message)
    }

    /**
     * A null model is rejected outright. Null nested values are still passed to their adapters as
     * they are.
     */
    override fun toJson(writer: JsonWriter, value: MelveVioMobileConfigResponseModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("global")
        this.nullableGlobalAdapter.toJson(writer, value.global)
        writer.name("features")
        this.nullableFeaturesAdapter.toJson(writer, value.features)
        writer.name("message")
        this.nullableMessageAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MelveVioMobileConfigResponseModel)"
    }
}
