/*
 * Builds an error code and message pair from a JSON object.
 */
package com.mirenix.driver.data.model

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

data class ExceptionDetail(
    val code: String,
    val message: String,
) {
    companion object {
        /**
         * requireValue gets both the lowercase and capitalised key; content gives the primitive's
         * text, and a non-primitive value throws.
         */
        fun fromJsonObject(jsonObject: JsonObject): ExceptionDetail {
            return ExceptionDetail(requireValue(jsonObject, "code", "Code").jsonPrimitive.content,
                requireValue(jsonObject, "message", "Message").jsonPrimitive.content)
        }
    }
}
