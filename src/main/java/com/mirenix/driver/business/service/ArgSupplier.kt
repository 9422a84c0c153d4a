/*
 * Wraps a fixed value, possibly null, as a no-argument function that returns it on every call.
 */
package com.mirenix.driver.business.service

class ArgSupplier(private val arg: Any?) : () -> Any? {
    override fun invoke(): Any? = arg
}
