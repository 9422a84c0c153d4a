/*
 * Declares Retrofit calls for driver sign-up and batch creation of contract drivers. Each posts a
 * body with caller headers and emits one reply in a Single.
 */
package com.mirenix.driver.data.rest

import com.mirenix.driver.data.command.body.ContractDriverSignupBody
import com.mirenix.driver.data.command.body.DriverSignUpBody
import com.mirenix.driver.data.command.response.ContractDriverSignupResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface SignUpApi {
    /**
     * The reply is decoded as a plain String, so whichever converter handles String decides how
     * the body is read.
     */
    @POST("driver/signup")
    fun signupDriver(@HeaderMap header: Map<String, String>,
                     @Body body: DriverSignUpBody): Single<String>

    @POST("driver/batch-create")
    fun signUpContractDriver(@HeaderMap header: Map<String, String>,
                             @Body body: ContractDriverSignupBody): Single<ContractDriverSignupResponse>




}
