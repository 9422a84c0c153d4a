package com.mirenix.driver.data.model

import com.google.gson.annotations.SerializedName
import com.mirenix.driver.utils.NotificationUtils

/**
 * Object to serialize notification data to Json.
 */

data class NotificationData(
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("show_overlay")
    val showOverlay: Boolean = false,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("zoneId")
    val zoneId: String = ""
) {
    /**
     * Checks if notification is valid
     * @return true if it contains Type, Title, Message and Id
     */

    fun isValidNotification(): Boolean {
        // Blank text fails here, so a title of only spaces is rejected even though it is non-null.
        // zoneId and showOverlay are not checked.
        return type != null && title != null && !title.isBlank() && message != null && !message.isBlank() && id != null
    }

    /**
     * Checks if the Clear type Notification contains all the required fields
     * @return true if contains Type as Clear and valid Id
     */

    fun isValidClearNotification(): Boolean {
        // The type is compared with the enum ordinal, so reordering NotificationType entries
        // changes which incoming type counts as a clear.
        return type != null && type == NotificationUtils.NotificationType.CLEAR.ordinal && id != null
    }
}
