/*
 * Wraps a failure as an optional message plus an optional Picup REST error or throwable, which the
 * companion factories set one at a time. The read-model wait and unrecoverable flags come from the
 * response's problem details when the REST error is a ResponseError. Otherwise they come from the
 * local waitForReadModel flag.
 */
package com.mirenix.driver.business.service

import com.mirenix.driver.data.model.ProblemDetails
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * This should NEVER be used.
 */
@Deprecated("Do not use this. There is no alternative, and there never should be.")
data class Error(
    val payload:String?,
    val waitForReadModel:Boolean = false,
    val picupError: PicupRestError? = null,
    val error:Throwable? = null
) {

    /**
     * Set once from payload at construction, not recomputed.
     */
    val message:String? = payload

    val shouldWaitForReadModel:Boolean get() {
        return if (picupError is ResponseError) {
            picupError.problemDetails?.waitForReadModel ?: false
        } else {
            waitForReadModel
        }
    }

    val readModelWaitTime: Duration? get() {
        return if (picupError is ResponseError) {
            picupError.problemDetails?.readModelWaitTime
        } else {
            if (waitForReadModel) {
                // For a local error, waitForReadModel=true waits a fixed ten seconds; false yields
                // null, meaning no wait.
                10.toDuration(DurationUnit.SECONDS)
            } else {
                null
            }
        }
    }

    val unrecoverable:Boolean get() {
        // A non-ResponseError or missing problem details yields false.
        return (picupError as? ResponseError)?.problemDetails?.unrecoverable ?: false
    }

    override fun toString(): String {
        return payload ?: "<no message>"
    }

    companion object {
        fun fromPicupError(error: PicupRestError):Error {
            return Error(error.message, picupError = error)
        }
        fun fromError(error: Throwable):Error {
            return Error(error.message, error = error)
        }

        fun fromMessage(message:String?, waitForReadModel:Boolean = false):Error {
            return Error(message, waitForReadModel = waitForReadModel)
        }
    }
}
