/*
 * Snapshot of refresh progress. ticketNumber and rawProblemDetails come only from a ResponseError
 * and are null for any other error or none.
 */
package com.mirenix.driver.business.service

data class RefreshState(
  val isRefreshing: Boolean,
  val unrecoverable: Boolean = false,
  val error: Throwable? = null
) {
  override fun toString(): String {
    return error?.message ?: "User initiated."
  }

  val ticketNumber: String?
    get() {
      val e = error
      return if (e is ResponseError) e.problemDetails?.ticketNumber
      else null
    }

  val rawProblemDetails: String?
    get() {
      val e = error
      return if (e is ResponseError) e.rawProblemDetails
      else null
    }
}
