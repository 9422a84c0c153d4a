/*
 * Reads the exp claim from the JWT payload to find when the token expires.
 */
package com.mirenix.driver.utils

import android.util.Base64
import java.time.Duration
import java.time.Instant
import java.nio.charset.StandardCharsets
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

data class JwtToken(val token: String) {

    private val decoded: JsonObject by lazy {
        Json.parseToJsonElement(String(Base64.decode(token.split(".")[1], Base64.URL_SAFE), StandardCharsets.UTF_8)) as JsonObject
    }

    /**
     * Evaluated at construction, which forces decoding, so a malformed token or missing exp throws
     * when the object is created.
     */
    val expiry: Instant = Instant.ofEpochSecond(decoded["exp"]!!.jsonPrimitive.long)

    /**
     * toMinutes truncates, so 5m59s left gives 5 and counts as expired.
     */
    fun expiredRelativeToNow() = Duration.between(Instant.now(), expiry).toMinutes() <= 5

}
