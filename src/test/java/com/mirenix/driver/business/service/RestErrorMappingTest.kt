/*
 * Runs Retrofit HTTP errors and a socket timeout through mapNetworkErrors and checks the
 * ResponseError or NoResponseError that comes out. It then checks that
 * mapDuplicateOperationErrorToSuccess completes only for a problem body flagged as a duplicate.
 */
package com.mirenix.driver.business.service

import io.reactivex.rxjava3.core.Completable
import java.net.SocketTimeoutException
import kotlin.time.Duration.Companion.seconds
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class RestErrorMappingTest {
    private fun httpError(code: Int, contentType: String, body: String): HttpException {
        // OkHttp's builder needs a request, protocol, code and message before build(), so
        // placeholders are given; the Content-Type header and the body's media type carry the type
        // under test.
        val raw = okhttp3.Response.Builder().code(code).message("Error").protocol(Protocol.HTTP_1_1)
            .request(Request.Builder().url("http://127.0.0.1/").build()).header("Content-Type", contentType).build()
        return HttpException(Response.error<Unit>(body.toResponseBody(contentType.toMediaType()), raw))
    }

    /**
     * materialize turns the completion or the error into a Notification value, so blockingGet
     * returns it instead of throwing.
     */
    private fun Completable.outcome() = materialize<Unit>().blockingGet()

    /**
     * Expects the mapped chain still to fail; a completion would leave error null and throw here.
     */
    private fun mappedError(error: Throwable): Throwable = Completable.error(error).mapNetworkErrors().outcome().error!!

    @Test
    fun `a problem+json body becomes the ResponseError's problem details`() {
        // The media type carries a charset parameter, and the keys mix capitalised and lower-case
        // names; the mapping is expected to accept both.
        val error = mappedError(httpError(409, "application/problem+json; charset=utf-8",
            """{"title":"Conflict","WaitForReadModel":true,"readModelWaitTime":"00:00:10","unrecoverable":false,
               "ticketNumber":"T-42","duplicateOperation":true,"exceptionDetails":[{"Code":"DUP","message":"Done already"}]}"""))

        val details = (error as ResponseError).problemDetails!!
        assertEquals(409, error.responseCode)
        assertEquals(true, details.waitForReadModel)
        // "00:00:10" is read as hours, minutes and seconds, giving 10 seconds.
        assertEquals(10.seconds, details.readModelWaitTime)
        assertEquals(false, details.unrecoverable)
        assertEquals("T-42", details.ticketNumber)
        assertEquals(true, details.duplicateOperation)
        assertEquals("DUP", details.exceptionDetails!!.single().code)
    }

    @Test
    fun `other bodies carry no problem details and a missing response is a NoResponseError`() {
        // The body has a duplicate flag, but a plain application/json body is not parsed into
        // problem details.
        val error = mappedError(httpError(500, "application/json", """{"duplicateOperation":true}"""))
        assertNull((error as ResponseError).problemDetails)
        assertTrue((mappedError(SocketTimeoutException()) as NoResponseError).timedOut)
    }

    @Test
    fun `only a duplicate operation counts as success`() {
        val duplicate = httpError(409, "application/problem+json", """{"duplicateOperation":true}""")
        assertTrue(Completable.error(duplicate).mapNetworkErrors().mapDuplicateOperationErrorToSuccess().outcome().isOnComplete)
        val other = httpError(409, "application/problem+json", """{"duplicateOperation":false}""")
        // The same 409 with duplicateOperation false stays a ResponseError.
        assertTrue(Completable.error(other).mapNetworkErrors().mapDuplicateOperationErrorToSuccess().outcome().error is ResponseError)
    }
}
