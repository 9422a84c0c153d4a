package com.mirenix.driver.data.model

/**
 * Occurs if authentication against AccMe fails.
 */
class AccMeAuthException(message: String?, cause: Throwable?) : Throwable(message, cause)
