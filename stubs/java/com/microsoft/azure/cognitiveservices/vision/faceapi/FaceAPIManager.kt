// Stands in for the Azure Face client's FaceAPIManager (absent from the served azure-cognitiveservices-faceapi
// 1.0.0-beta): builds that jar's client for the region, sending the subscription key with every request.
package com.microsoft.azure.cognitiveservices.vision.faceapi

import com.microsoft.azure.cognitiveservices.vision.faceapi.implementation.FaceAPIImpl
import com.microsoft.azure.cognitiveservices.vision.faceapi.models.AzureRegions
import com.microsoft.rest.credentials.ServiceClientCredentials
import okhttp3.Interceptor

object FaceAPIManager {
    @JvmStatic
    fun authenticate(region: AzureRegions, subscriptionKey: String): FaceAPI =
        FaceAPIImpl(ServiceClientCredentials { builder ->
            builder.addInterceptor(Interceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Ocp-Apim-Subscription-Key", subscriptionKey).build())
            })
        }).withAzureRegion(region)
}
