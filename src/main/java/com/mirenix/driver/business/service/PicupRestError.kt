/*
 * Base unchecked error that wraps the underlying cause of REST failures.
 */
package com.mirenix.driver.business.service

open class PicupRestError(cause: Throwable) : RuntimeException(cause)
