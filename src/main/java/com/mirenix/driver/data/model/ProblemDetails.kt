/*
 * Parses a problem details JSON object into ProblemDetails, reading each member under its
 * camel-case or capitalised key and leaving absent members null.
 */
package com.mirenix.driver.data.model

import java.time.LocalTime
import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The back end's problem details (application/problem+json) for a failed request. Every member is
 * optional; as with ExceptionDetail, each key is read lower- or upper-camel-case.
 */
data class ProblemDetails(
    val waitForReadModel: Boolean?,
    val readModelWaitTime: Duration?,
    val unrecoverable: Boolean?,
    val ticketNumber: String?,
    val duplicateOperation: Boolean?,
    val exceptionDetails: List<ExceptionDetail>?,
) {
    companion object {
        fun fromJson(json: String): ProblemDetails {
            // Throws when the text is not valid JSON or is not a JSON object.
            val jsonObject = Json.parseToJsonElement(json).jsonObject
            // Looks the key up as given, then with its first letter capitalised, for example
            // waitForReadModel and then WaitForReadModel; a JSON null gives null, and an object or
            // array value throws.
            fun string(key: String) =
                valueOrNull(jsonObject, key, key.replaceFirstChar { it.uppercase() })?.jsonPrimitive?.contentOrNull
            // Booleans are read strictly from the value's text, so true and "true" give true while
            // "True" gives null; a readModelWaitTime of "00:00:10" gives 10 seconds through
            // nanoseconds of the day, as "PT10S" does; exceptionDetails stays null unless its
            // value is an array.
            return ProblemDetails(
                waitForReadModel = string("waitForReadModel")?.toBooleanStrictOrNull(),
                readModelWaitTime = string("readModelWaitTime")?.let { parseWaitTime(it) },
                unrecoverable = string("unrecoverable")?.toBooleanStrictOrNull(),
                ticketNumber = string("ticketNumber"),
                duplicateOperation = string("duplicateOperation")?.toBooleanStrictOrNull(),
                exceptionDetails = (valueOrNull(jsonObject, "exceptionDetails", "ExceptionDetails") as? JsonArray)
                    ?.map { ExceptionDetail.fromJsonObject(it.jsonObject) },
            )
        }

        /**
         * A .NET TimeSpan ("00:00:10") or an ISO-8601 duration ("PT10S").
         */
        private fun parseWaitTime(text: String): Duration =
            if (':' in text) LocalTime.parse(text).toNanoOfDay().nanoseconds else Duration.parse(text)
    }
}

/**
 * When both keys are present, the first one wins.
 */
private fun valueOrNull(jsonObject: JsonObject, key: String, alternativeKey: String): JsonElement? =
    jsonObject[key] ?: jsonObject[alternativeKey]

/**
 * Throws IllegalArgumentException when neither key is present.
 */
fun requireValue(jsonObject: JsonObject, key: String, alternativeKey: String): JsonElement =
    requireNotNull(valueOrNull(jsonObject, key, alternativeKey)) { "Missing $key" }
