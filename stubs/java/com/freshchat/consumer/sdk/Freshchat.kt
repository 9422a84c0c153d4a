// Stands in for the Freshchat SDK's Freshchat (com.freshchat.consumer.sdk, not served; chat is off in this flavour):
// one instance per process keeps the push token and the chat messages handed to it. A message is Freshchat's when
// its data names "freshchat" as its source.
package com.freshchat.consumer.sdk

import android.content.Context
import com.google.firebase.messaging.RemoteMessage

class Freshchat private constructor() {
    var pushRegistrationToken: String? = null
        private set
    val messages = mutableListOf<Map<String, String>>()

    fun setPushRegistrationToken(token: String) {
        pushRegistrationToken = token
    }

    companion object {
        private val instance = Freshchat()

        @JvmStatic
        fun getInstance(context: Context): Freshchat = instance

        @JvmStatic
        fun isFreshchatNotification(message: RemoteMessage): Boolean = message.data["source"] == "freshchat"

        @JvmStatic
        fun handleFcmMessage(context: Context, message: RemoteMessage) {
            synchronized(instance) { instance.messages += message.data }
        }
    }
}
