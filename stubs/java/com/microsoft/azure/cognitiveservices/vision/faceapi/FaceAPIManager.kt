// Stands in for the Azure Face client's FaceAPIManager (absent from the served azure-cognitiveservices-faceapi
// 1.0.0-beta): builds that jar's client, sending the subscription key with every request. Azure Face is a server no
// machine here reaches, so the client is built on the local back end's address (backend.LocalBackEnd, which answers
// the face list, detect and find-similar calls on this machine) rather than the region's host.
package com.microsoft.azure.cognitiveservices.vision.faceapi

import backend.LocalBackEnd
import com.microsoft.azure.AzureResponseBuilder
import com.microsoft.azure.cognitiveservices.vision.faceapi.implementation.FaceAPIImpl
import com.microsoft.azure.cognitiveservices.vision.faceapi.models.AzureRegions
import com.microsoft.azure.serializer.AzureJacksonAdapter
import com.microsoft.rest.RestClient
import com.microsoft.rest.credentials.ServiceClientCredentials
import okhttp3.Interceptor

object FaceAPIManager {
    @JvmStatic
    fun authenticate(region: AzureRegions, subscriptionKey: String): FaceAPI =
        FaceAPIImpl(RestClient.Builder()
            .withBaseUrl("${LocalBackEnd.origin}/face/v1.0/")
            .withCredentials(ServiceClientCredentials { builder ->
                builder.addInterceptor(Interceptor { chain ->
                    chain.proceed(chain.request().newBuilder().header("Ocp-Apim-Subscription-Key", subscriptionKey).build())
                })
            })
            .withSerializerAdapter(AzureJacksonAdapter())
            .withResponseBuilderFactory(AzureResponseBuilder.Factory())
            .build()).withAzureRegion(region)
}
