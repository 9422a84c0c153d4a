/*
 * Wraps a request failure that got no response, flagging timeouts and unknown hosts.
 */
package com.mirenix.driver.business.service

import java.net.SocketTimeoutException
import java.net.UnknownHostException

class NoResponseError(cause: Throwable) : PicupRestError(cause) {
    val timedOut = cause is SocketTimeoutException
    val unreachable = cause is UnknownHostException
}
