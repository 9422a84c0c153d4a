package com.mirenix.driver.utils

/**
 * Instances come only from the factory methods, so a topic tag always exists when chat is enabled.
 */
class ChatConfiguration
/**
 * @param enabled Whether or not chat is accessible by the driver.
 * @param topicTag The chat topic tag; required when chat is enabled.
 */
private constructor(val enabled: Boolean, val topicTag: String?) {
    init {
        // Rejects an enabled configuration that has no topic tag.
        if (enabled && topicTag == null)
            throw IllegalArgumentException("The topic tag is required when chat is enabled!")
    }

    companion object {
        private const val DEV_TOPIC_TAG = "driver-app-dev-bot"
        private const val PROD_TOPIC_TAG = "driver-app"

        fun enabledForDev() = ChatConfiguration(enabled = true, topicTag = DEV_TOPIC_TAG)
        fun enabledForProd() = ChatConfiguration(enabled = true, topicTag = PROD_TOPIC_TAG)
        fun disabled() = ChatConfiguration(enabled = false, topicTag = null)
    }
}
