// Stands in for the Freshchat SDK's Freshchat (com.freshchat.consumer.sdk, not served; chat is off in this flavour):
// one instance per process keeps the push token, the user properties and the chat messages handed to it; messages
// count as unread until the conversations are shown. A message is Freshchat's when its data names "freshchat" as its
// source. The SDK's own screens (conversations, FAQs) are not drawn: showing them is logged.
package com.freshchat.consumer.sdk

import android.content.Context
import android.util.Log
import com.google.firebase.messaging.RemoteMessage

class Freshchat private constructor() {
    var pushRegistrationToken: String? = null
        private set
    val messages = mutableListOf<Map<String, String>>()

    val userProperties = mutableMapOf<String, String>()

    fun setPushRegistrationToken(token: String) {
        pushRegistrationToken = token
    }

    fun setUserProperties(properties: Map<String, String>) {
        synchronized(instance) { userProperties += properties }
    }

    /**
     * Calls back at once, on the caller's thread.
     */
    fun getUnreadCountAsync(callback: (Int) -> Unit) {
        callback(synchronized(instance) { messages.size })
    }

    companion object {
        private val instance = Freshchat()

        @JvmStatic
        fun getInstance(context: Context): Freshchat = instance

        /**
         * Opens no screen, unlike the SDK; it only clears the messages.
         */
        @JvmStatic
        fun showConversations(context: Context) {
            synchronized(instance) { instance.messages.clear() }
            Log.i("Freshchat", "Conversations shown")
        }

        @JvmStatic
        fun showFAQs(context: Context) {
            Log.i("Freshchat", "FAQs shown")
        }

        @JvmStatic
        fun isFreshchatNotification(message: RemoteMessage): Boolean = message.data["source"] == "freshchat"

        @JvmStatic
        fun handleFcmMessage(context: Context, message: RemoteMessage) {
            synchronized(instance) { instance.messages += message.data }
        }
    }
}
