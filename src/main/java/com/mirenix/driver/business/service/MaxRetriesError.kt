/*
 * REST error subtype that wraps a cause, used when retries run out.
 */
package com.mirenix.driver.business.service

class MaxRetriesError constructor(cause: Throwable) : PicupRestError(cause)
