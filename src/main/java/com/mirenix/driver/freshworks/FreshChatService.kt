/*
 * Wraps the Freshchat SDK for the driver app: it opens the conversation and FAQ screens and keeps
 * a stream of the unread message count. It also copies driver and Plus business details into chat
 * user properties. The SDK instance is fetched from the application context on each use.
 */
package com.mirenix.driver.freshworks

import android.content.Context
import com.freshchat.consumer.sdk.Freshchat
import com.mirenix.driver.business.service.driver.Driver
import com.mirenix.driver.data.command.response.PlusInfoBusiness
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Support chat and training (FAQs) through Freshchat, and the driver's details and current route
 * as chat user properties.
 */
class FreshChatService(private val applicationContext: Context) {
    private val freshchat: Freshchat get() = Freshchat.getInstance(applicationContext)

    /**
     * Starts at 0 and replays the latest count to each new subscriber; hide() keeps callers from
     * pushing values.
     */
    private val unreadCountSubject = BehaviorSubject.createDefault(0)

    fun getUnreadCount(): Observable<Int> = unreadCountSubject.hide()

    fun refreshUnreadMessagesCount() {
        freshchat.getUnreadCountAsync { count -> unreadCountSubject.onNext(count) }
    }

    fun showChat() {
        Freshchat.showConversations(applicationContext)
        refreshUnreadMessagesCount()
    }

    fun launchTraining() {
        Freshchat.showFAQs(applicationContext)
    }

    fun setDriverInformation(driver: Driver) {
        freshchat.setUserProperties(
            mapOf(
                "cf_driver_id" to driver.id.orEmpty(),
                "cf_driver_name" to driver.name.orEmpty(),
                "cf_driver_email" to driver.email.orEmpty(),
                "cf_driver_phone" to driver.phone.orEmpty(),
                "cf_driver_vehicle" to driver.activeVehicle.orEmpty(),
            )
        )
    }

    fun updatePlusDriverInformation(businesses: List<PlusInfoBusiness>) {
        // Lists each business by name, or by business_id when the name is null, joined with ", ";
        // an empty list gives an empty value.
        freshchat.setUserProperties(mapOf("cf_plus_businesses" to businesses.joinToString { it.name ?: it.business_id }))
    }

    fun updateUserEvents(events: Map<String, String>) {
        freshchat.setUserProperties(events)
    }
}
