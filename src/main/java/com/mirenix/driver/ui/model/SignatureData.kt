/*
 * Holds a signer's name, relationship and optional bitmap; @Transient keeps the bitmap out of JVM
 * serialization, while signature_url stays reassignable.
 */
package com.mirenix.driver.ui.model

import android.graphics.Bitmap
import kotlin.jvm.Transient

data class SignatureData(
    val name: String,
    val relationship: String,
    @Transient val signatureBitmap: Bitmap? = null,
    var signature_url: String? = null
)
