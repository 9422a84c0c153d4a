/*
 * Receives Firebase Cloud Messaging tokens and messages for the driver app and routes each message
 * to the chat SDK, a typed app notification, an in-app overlay or a plain fallback notification.
 * Incoming data maps are converted with Gson into NotificationData, and its two validity checks
 * decide between showing, clearing or falling back. Shown notifications branch on the type
 * resolved by NotificationUtils, while the foreground flag in App decides overlay versus system
 * notification. Global state is touched along the way: IdentityUtils.fcmToken and the NavUtils
 * deep-link flags.
 */
package com.mirenix.driver.business.service

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.mirenix.driver.App
import com.mirenix.driver.business.service.driver.DriverService
import com.mirenix.driver.data.model.NotificationData
import com.mirenix.driver.ui.activity.NotificationPopupActivity
import com.mirenix.driver.utils.FlavorUtils
import com.mirenix.driver.utils.IdentityUtils
import com.mirenix.driver.utils.NavUtils
import com.mirenix.driver.utils.NotificationUtils
import com.mirenix.driver.utils.NotificationUtils.NotificationType

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

class MessagingExchangeService : FirebaseMessagingService(), DIAware {

    override val di: DI by closestDI()

    // Objects bound from the DI container
    val driverService: DriverService by instance()
    val context: Context by instance()
    /**
     * Read once when the service is constructed, so a later change to the flavor setting is not
     * seen by this instance.
     */
    private var isChatEnabled: Boolean = FlavorUtils.chatFeature.enabled

    private val appContext: Context
        get() = applicationContext

    /**
     * Stores the new token globally, registers it with the driver backend and, when chat is
     * enabled, hands it to Freshchat for chat pushes.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        IdentityUtils.fcmToken = token
        driverService.registerForMessagingOnNewToken(token)
        if (isChatEnabled) {
            Freshchat.getInstance(this).setPushRegistrationToken(token)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // The chat check is only evaluated when chat is enabled, thanks to short-circuiting.
        if (isChatEnabled && Freshchat.isFreshchatNotification(remoteMessage)) {
            Freshchat.handleFcmMessage(this, remoteMessage)
        } else {
            val gson = Gson()
            // The data payload is a string map, so it is turned into a JSON tree first so Gson can
            // bind it onto NotificationData fields by name.
            val jsonData = gson.toJsonTree(remoteMessage.data)

            // A parse failure is logged to Crashlytics with the raw payload and yields null
            // instead of crashing the service.
            val notificationData = try {
                gson.fromJson(jsonData, NotificationData::class.java)
            } catch (e: Throwable) {
                FirebaseCrashlytics.getInstance().log(remoteMessage.data.toString())
                FirebaseCrashlytics.getInstance().recordException(e)
                Log.e(this::class.simpleName, "Error parsing FCM Message!", e)
                null
            }

            Log.i(this::class.simpleName, "FCM Data Message: $notificationData")

            val isValidNotification = notificationData?.isValidNotification() ?: false
            val isValidClearNotification = notificationData?.isValidClearNotification() ?: false

            // Unparseable data, or data that passes neither check, falls back to the message's own
            // notification title and body.
            if (notificationData == null || !(isValidNotification || isValidClearNotification)) {
                tryDefaultNotification(remoteMessage)
                return
            }

            // A payload valid as both kinds is treated as a clear: for example true and true skips
            // this branch and reaches the clear below.
            if (isValidNotification && !isValidClearNotification) {
                val notificationType = NotificationUtils.getNotificationType(notificationData.type!!)
                when {
                    notificationType == NotificationType.LOTTERY -> {
                        NavUtils.deepLinkLotteryActioned = false
                        // Android 10 and later restrict starting activities from the background,
                        // so a backgrounded app posts a notification instead of opening the popup.
                        if (Build.VERSION.SDK_INT > 28 && !App.appInForeground) {
                            NotificationUtils.createLotteryNotification(context, notificationData)
                        } else {
                            val openOverlay = Intent(context.applicationContext, NotificationPopupActivity::class.java)
                            // Required because the activity is started from a non-Activity
                            // context.
                            openOverlay.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            openOverlay.putExtra("OPEN_DASHBOARD", App.appInForeground)
                            // If the popup cannot be started, the lottery notification is posted
                            // instead so the message is not lost.
                            try {
                                context.startActivity(openOverlay)
                            } catch (e: Exception) {
                                NotificationUtils.createLotteryNotification(context, notificationData)
                            }
                        }
                    }
                    notificationType == NotificationType.AVAILABLE_ROUTE -> {
                        NavUtils.deepLinkAvailableRoutesActioned = false
                        NotificationUtils.createAvailableRouteNotification(context, notificationData)
                    }
                    notificationType == NotificationType.ACTIVE_ROUTE -> {
                        NotificationUtils.createActiveRouteNotification(context, notificationData)
                    }
                    // These five slot types share one builder, which receives the type to tell
                    // them apart.
                    notificationType == NotificationType.SLOTS_THIS_WEEK_SCHEDULE ||
                            notificationType == NotificationType.SLOTS_THIS_WEEK_BOOKING ||
                            notificationType == NotificationType.SLOTS_CONFIRMED ||
                            notificationType == NotificationType.SLOTS_NEXT_WEEK_BOOKING ||
                            notificationType == NotificationType.DRIVER_REMOVED_FROM_SLOT -> {
                        NotificationUtils.createSlotRelatedNotification(context, notificationData, notificationType)
                    }
                    else -> {
                        // Overlay when the app is visible or the payload asks for it; otherwise a
                        // system notification built from the application context.
                        if (App.appInForeground || notificationData.showOverlay) {
                            showOverlay(notificationData)
                        } else {
                            NotificationUtils.createDefaultNotification(appContext, notificationData)
                        }
                    }
                }
            } else if (isValidClearNotification) {
                NotificationUtils.clearNotification(context, notificationData.id!!)
            }
        }
    }

    /**
     * Shows a notification only when both title and body are present in the notification payload;
     * otherwise the message is dropped silently. Every fallback uses the fixed id 9090.
     */
    private fun tryDefaultNotification(remoteMessage: RemoteMessage) {
        val body = remoteMessage.notification?.body
        val title = remoteMessage.notification?.title
        if (body != null && title != null) {
            NotificationUtils.createDefaultNotification(
                appContext,
                NotificationData(
                    title = title,
                    message = body,
                    id = 9090
                )
            )
        }
    }

    /**
     * Publishes the data to NotificationUtils' subject; whatever observes it is responsible for
     * displaying the overlay.
     */
    private fun showOverlay(notificationData: NotificationData) {
        NotificationUtils.notificationOverlayPublishSubject.onNext(notificationData)
    }

}
