package com.mirenix.driver.data.model

/**
 * Wraps exception to have a constructor which accepts the exception message as a parameter.
 */

class OnlineOfflineReportException(message: String?, cause: Throwable?): Throwable(message, cause)
