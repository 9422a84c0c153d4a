/*
 * A Throwable that must always be given both a message and a cause.
 */
package com.mirenix.driver.business.factory.lastmile

class LastMileError(message: String, cause: Throwable) : Throwable(message, cause)
