/*
 * Supplies header maps and lazily built Retrofit instances for several backends. All of the
 * instances share one OkHttpClient, and each uses Moshi for JSON and RxJava3 call adapters. Base
 * URLs come from string resources; three of them are made by formatting frontdoor_base_url with a
 * service-specific resource as its argument. Each adapter and the shared client are built only on
 * first access.
 */
package com.mirenix.driver.data.client

import android.content.res.Resources
import com.mirenix.driver.R
import com.mirenix.driver.utils.DebugUtils
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

class RestClient(private val resources: Resources) {
    companion object {
        /**
         * require throws IllegalArgumentException for a blank token; the result is a read-only
         * copy holding the originated-from and Authorization entries.
         */
        fun authorisationHeader(authToken: String): Map<String, String> {
            require(authToken.isNotBlank())
            val headers = mutableMapOf<String, String>()
            headers.put("originated-from", "android_app")
            headers.put("Authorization", "Bearer $authToken")
            return headers.toMap()
        }

        /**
         * Sends the literal text "Bearer null" rather than leaving out the Authorization header.
         */
        fun authorisationHeader(): Map<String, String> {
            val headers = mutableMapOf<String, String>()
            headers.put("originated-from", "android_app")
            headers.put("Authorization", "Bearer null")
            return headers.toMap()
        }

        /**
         * Uses an api-key header in place of Authorization, with the same non-blank rule as the
         * token overload.
         */
        fun apiKeyHeader(apiKey: String): Map<String, String> {
            require(apiKey.isNotBlank())
            val headers = mutableMapOf<String, String>()
            headers.put("originated-from", "android_app")
            headers.put("api-key", apiKey)
            return headers.toMap()
        }
    }


    /**
     * Every adapter below passes this one instance to Retrofit, so timeouts and pool settings
     * apply to all backends alike.
     */
    private val httpService: OkHttpClient by lazy {
        val okHttpClient = OkHttpClient.Builder()
            .connectionPool(ConnectionPool(0, 1, TimeUnit.NANOSECONDS))
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)

        // This receives the builder before build(), so any change it makes is part of the shared
        // client.
        DebugUtils.modifyHttpClient(okHttpClient)

        okHttpClient.build()
    }

    val restAdapter: Retrofit by lazy {
        // Each adapter builds its own Moshi instance; KotlinJsonAdapterFactory adapts Kotlin
        // classes by reflection.
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()

        // Unlike the frontdoor-based adapters, this base URL is used directly, without formatting.
        Retrofit.Builder()
            .baseUrl(resources.getString(R.string.rest_base_url))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(httpService)
            .build()
    }

    val accMeRestAdapter: Retrofit by lazy {
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()

        // getString with an argument formats frontdoor_base_url, putting accme_base_url in its
        // placeholder to produce the final base URL.
        val apiBaseUrl = resources.getString(R.string.frontdoor_base_url,
            resources.getString(R.string.accme_base_url))

        Retrofit.Builder()
            .baseUrl(apiBaseUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(httpService)
            .build()
    }

    val billingRestAdapter: Retrofit by lazy {
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()

        // Same formatting as the AccMe adapter, with billing_base_url as the argument.
        val baseUrl = resources.getString(R.string.frontdoor_base_url,
            resources.getString(R.string.billing_base_url))


        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(httpService)
            .build()
    }

    val reportingRestAdapter: Retrofit by lazy {
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()

        // Same formatting again, with reporting_base_url as the argument.
        val baseUrl = resources.getString(R.string.frontdoor_base_url,
            resources.getString(R.string.reporting_base_url))

        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(httpService)
            .build()
    }

    val w3wRestAdapter: Retrofit by lazy {
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()

        // Read from resources like rest_base_url; no flavour overrides it, so it is the same in
        // every build flavour. Retrofit requires the trailing slash.
        val apiBaseUrl = resources.getString(R.string.w3w_base_url)

        Retrofit.Builder()
            .baseUrl(apiBaseUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(httpService)
            .build()
    }
}
