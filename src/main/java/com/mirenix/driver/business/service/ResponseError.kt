package com.mirenix.driver.business.service

import com.mirenix.driver.data.model.ProblemDetails
import java.io.IOException
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response

class ResponseError : PicupRestError {
  val responseCode: Int
  override val message: String?
  val response: Response<*>?
  val hasProblemDetails: Boolean
  val rawProblemDetails: String?
  val problemDetails: ProblemDetails?

  private val errorResponse: HttpException

  @Throws(IOException::class)
  constructor(errorResponse: HttpException) : super(errorResponse) {
    this.errorResponse = errorResponse
    responseCode = errorResponse.code()
    message = errorResponse.message
    response = errorResponse.response()

    val contentType = response?.headers()?.get("Content-Type")
    // Problem details are parsed only when the response declares the problem+json content type.
    hasProblemDetails = contentType?.contains("application/problem+json") ?: false

    // Reads the error body here, which consumes its stream, so later reads of the same body may
    // find it empty.
    rawProblemDetails = if (hasProblemDetails) response!!.errorBody()!!.string() else null

    // Parsing happens once at construction, keeping the raw text alongside the parsed form.
    problemDetails = if (hasProblemDetails && rawProblemDetails != null) ProblemDetails.fromJson(
      rawProblemDetails
    ) else null
  }

  /**
   * Gets the HTTP Response error message received.
   */
  fun responseMessage(): String {
    // Uses the HTTP status message from the exception, not the body.
    return errorResponse.message()
  }

  /**
   * Gets the value of the 'message' response field
   * from the response body as a String.
   *
   * @return the String (or null if it cant be found in the response body).
   */
  @Deprecated(message = "Prefer to examine the problem details instead.")
  fun errorMessage(): String? {
    var response: String? = null
    if (this.response != null && this.response
        .errorBody() != null
    ) {
      // Any failure to read or parse the body, or a missing message field, yields null instead of
      // throwing.
      try {
        val errorBody = this.response
          .errorBody()!!
          .string()
        response = JSONObject(errorBody).getString("message")
      } catch (e: Throwable) {
        // The body is unreadable or has no message field.
      }
    }
    return response
  }
}
