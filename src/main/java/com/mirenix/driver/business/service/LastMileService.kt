package com.mirenix.driver.business.service

import com.mirenix.driver.data.model.ImageUploadError

const val COLLECTION_SIGNATURE = 1
const val DELIVERY_SIGNATURE = 2
const val RETURN_SIGNATURE = 3
/**
 * There is no code 4; it throws in translateSignatureType.
 */
const val BOTH_SIGNATURE = 5

/**
 * Maps a signature code to its name; any other code, 4 or 0 included, throws ImageUploadError.
 */
@Throws(ImageUploadError::class)
fun translateSignatureType(signatureType: Int): String =
    when (signatureType) {
        COLLECTION_SIGNATURE -> "collection"
        DELIVERY_SIGNATURE -> "delivery"
        RETURN_SIGNATURE -> "return"
        BOTH_SIGNATURE -> "both"
        else -> throw ImageUploadError(message = "No Signature Type Available")
    }
