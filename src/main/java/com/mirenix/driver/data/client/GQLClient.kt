/*
 * Builds a GraphQL client with Apollo on top of OkHttp, where every request passes through an
 * interceptor that adds a bearer token fetched from AccMeTokenService. The server URL is read from
 * resources when the object is constructed, and a blank value makes the constructor throw. The
 * Apollo client itself is created lazily on first access. If fetching the token fails, the caller
 * gets a local 400 response instead of a network call.
 */
package com.mirenix.driver.data.client

import android.content.res.Resources
import android.util.Log
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.logCacheMisses
import com.apollographql.apollo3.network.okHttpClient
import com.mirenix.driver.R
import com.mirenix.driver.business.service.AccMeTokenService
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer

class GQLClient(
    private val resources: Resources,
    private val accMeTokenService: AccMeTokenService
) {
    /**
     * This is declared before the init block, so it is already set when the blank check runs; if
     * the property were moved below init, the check would see null.
     */
    private val serverUrl = resources.getString(R.string.accme_gql_base_url)

    /**
     * Kept as an unbuilt builder; the interceptor is added and the client built only inside the
     * lazy block, which runs once.
     */
    private val okHttpClient = OkHttpClient.Builder()

    init {
        if (serverUrl.isBlank()) {
            throw IllegalArgumentException("ACCME URL is blank. Did you configure the build flavour correctly in the flavoured config.xml file?")
        }
    }

    private inner class AuthorizationInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val token = try {
                // blockingGet blocks the OkHttp calling thread until the token emits, and any
                // error it throws is caught below.
                accMeTokenService.getToken().blockingGet()
            } catch (ex: Throwable) {
                // chain.proceed is never called here, so the request never reaches the server; the
                // body is the exception message, or null if there is none.
                return Response.Builder()
                    .request(chain.request())
                    .protocol(Protocol.HTTP_1_1)
                    .code(400)
                    .message("Could not retrieve authorization!")
                    .body(ex.message?.toResponseBody()).build()
            }
            // addHeader appends rather than replaces, so a request that already carries an
            // Authorization header would end up with two.
            val modifiedRequest = chain.request().newBuilder()
                .addHeader("Authorization", "Bearer $token").build()
            return chain.proceed(modifiedRequest)
        }
    }

    // Logs each request's method and body; not attached to the client.
    @Suppress("unused")
    private inner class RequestLoggingInterceptor: Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()

            Log.i("GQLClient", "OKHTTP ${request.method}: ${humanReadableBody(request)}")

            return chain.proceed(request)
        }

        private fun humanReadableBody(request: Request): String? {
            val body = request.body ?: return null

            // The body, already checked non-null above, is copied into an in-memory buffer and
            // read back in full as UTF-8.
            val localRequest = request.newBuilder().build()
            val buffer = Buffer()
            localRequest.body!!.writeTo(buffer)
            return buffer.readUtf8()
        }
    }

    /**
     * The interceptor is attached when this lazy block first runs, so the shared builder gets
     * exactly one AuthorizationInterceptor.
     */
    val accMeGQLClient by lazy {
       ApolloClient.Builder()
           // server url
           .serverUrl(serverUrl)
           .logCacheMisses()
           .okHttpClient(okHttpClient
               .addInterceptor(AuthorizationInterceptor())
               .build())
           .build()
    }

    companion object {
        private const val APOLLO_DB = "apollo.db"
    }
}
