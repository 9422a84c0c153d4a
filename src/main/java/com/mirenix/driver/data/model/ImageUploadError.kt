/*
 * Defines a throwable for failed image uploads, carrying a message and an optional cause.
 */
package com.mirenix.driver.data.model

/**
 * It extends Throwable directly rather than Exception, so a catch of Exception will not catch it.
 */
class ImageUploadError(message: String, cause: Throwable? = null) : Throwable(message, cause)
