/*
 * Builds and posts the app's notifications: the ongoing foreground notification for the location
 * service, and high-priority alerts for lottery, route, slot and general messages. Each alert
 * method creates its channel on Android 8 and later through setupNotificationChannel and takes the
 * channel id from NotificationResult.channelId. It attaches a tap action from resultPendingIntent
 * that reopens DashboardActivity with deep-link extras, then posts the alert under the incoming
 * notification's id. getNotificationType turns an incoming integer code into a NotificationType,
 * and createSlotRelatedNotification maps that onto a NotificationResult. Enum ordinals travel as
 * integers in extras and request codes, so the order of both enums is part of the contract.
 */
package com.mirenix.driver.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat

import com.mirenix.driver.R
import com.mirenix.driver.business.service.LocationUpdateIntentService
import com.mirenix.driver.business.service.NotificationBroadCastReceiver
import com.mirenix.driver.data.model.NotificationData
import com.mirenix.driver.ui.activity.DashboardActivity

import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Id of the foreground location notification; notify replaces by id, so an alert posted with this
 * same id would replace the ongoing one.
 */
private const val NOTIFICATION_ID = 1337

object NotificationUtils {
    /**
     * Hot stream of NotificationData; a PublishSubject keeps no history, so a subscriber sees only
     * items emitted after it subscribes.
     */
    val notificationOverlayPublishSubject =
        PublishSubject.create<NotificationData>()

    /**
     * Builds an android.resource URI from the package name and a raw resource id, defaulting to
     * R.raw.tweet; if parsing throws, the system default notification sound is used instead.
     */
    private fun Context.notificationSoundUri(defaultSound: Int = R.raw.tweet): Uri {
        return try {
            Uri.parse("android.resource://$packageName/$defaultSound")
        } catch (ex: Exception) {
            Settings.System.DEFAULT_NOTIFICATION_URI
        }
    }

    /**
     * Makes the tap action for an alert: an intent to DashboardActivity carrying deep-link extras
     * chosen by result, with zoneId defaulting to -1 when the caller has none.
     */
    private fun Context.resultPendingIntent(
        result: NotificationResult,
        zoneId: Int = -1
    ): PendingIntent {
        var intent = Intent(this, DashboardActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP reuses a DashboardActivity already at the top of its task and
        // delivers this intent to it, instead of starting a second copy.
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

        // Android 12 and later require an explicit mutability flag on every PendingIntent;
        // FLAG_UPDATE_CURRENT lets a repeat request with the same code refresh the extras.
        val pendingIntentFlag =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT

        // DASHBOARD adds no extras, and the four slot cases all carry the result ordinal and
        // zoneId; for example SLOTS_CONFIRMED in zone 12 puts DEEP_LINK_SLOTS=5 and
        // DEEP_LINK_SLOTS_ZONE=12, and the request code below becomes 31*12+5=377.
        when (result) {
            NotificationResult.DASHBOARD -> {}
            NotificationResult.LOTTERY -> {
                intent = intent.putExtra("DEEP_LINK_LOTTERY", true)
            }
            NotificationResult.AVAILABLE_ROUTES -> {
                intent = intent.putExtra("DEEP_LINK_AVAILABLE_ROUTES", true)
            }
            NotificationResult.SLOTS_THIS_WEEK_SCHEDULE,
            NotificationResult.SLOTS_THIS_WEEK_BOOKING -> {
                intent.putExtra("DEEP_LINK_SLOTS", result.ordinal)
                intent = intent.putExtra("DEEP_LINK_SLOTS_ZONE", zoneId)
            }
            NotificationResult.SLOTS_CONFIRMED -> {
                intent.putExtra("DEEP_LINK_SLOTS", result.ordinal)
                intent = intent.putExtra("DEEP_LINK_SLOTS_ZONE", zoneId)
            }
            NotificationResult.SLOTS_NEXT_WEEK_BOOKING -> {
                intent.putExtra("DEEP_LINK_SLOTS", result.ordinal)
                intent = intent.putExtra("DEEP_LINK_SLOTS_ZONE", zoneId)
            }
        }
        // The request code is derived from the result and zoneId, which fully determine the
        // extras, so FLAG_UPDATE_CURRENT never changes or cancels an older notification's intent.
        return PendingIntent.getActivity(this, 31 * zoneId + result.ordinal, intent, pendingIntentFlag)
    }


    /**
     * Registers the channel for result with high importance, using the channel id as the
     * user-visible name as well. AVAILABLE_ROUTES gets the register sound and every other result
     * gets the default tweet sound. Registering an existing channel id again does not reset its
     * sound or importance, so the settings from the first creation stick.
     */
    private fun Context.setupNotificationChannel(
        notificationManager: NotificationManager,
        result: NotificationResult,
    ) {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
        val soundUri = if (result == NotificationResult.AVAILABLE_ROUTES) {
            notificationSoundUri(R.raw.register)
        } else {
            notificationSoundUri()
        }
        NotificationChannel(result.channelId, result.channelId, NotificationManager.IMPORTANCE_HIGH)
            .apply {
                setSound(soundUri, audioAttributes)
            }.also(notificationManager::createNotificationChannel)
    }

    /**
     * Posts the ongoing "online" notification and promotes the service to the foreground with it;
     * if no NotificationManager is available, the service stops itself instead.
     */
    fun LocationUpdateIntentService.createNotificationForForegroundLocationService() {
        val builder = NotificationCompat.Builder(this, "Driver Online")
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        val notificationIntent = Intent(this, DashboardActivity::class.java)
        // This PendingIntent uses request code -1, which resultPendingIntent never produces, so
        // the two do not invalidate each other.
        val pendingIntent =
            PendingIntent.getActivity(
                this,
                -1,
                notificationIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE
                else PendingIntent.FLAG_CANCEL_CURRENT
            )

        // The low-importance channel must exist before startForeground on Android 8 and later, or
        // the notification cannot be shown; the builder below uses the same channel id string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel("Driver Online", "Driver Online", NotificationManager.IMPORTANCE_LOW)
                .also { notificationChannel -> notificationManager?.createNotificationChannel(notificationChannel) }
        }
        notificationManager?.let {
            NotificationCompat.Builder(this, "Driver Online")
                .setContentTitle("You're online")
                .setContentText("Go offline to stop location tracking")
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.ic_status_bar_notification)
                .setColor(ContextCompat.getColor(this, R.color.colorPrimary)) // sets color for notification texts and small icon in background
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setOngoing(true)
                .build()
                .also {
                    // Android 10 and later get the location foreground-service type passed
                    // explicitly; older versions use the plain two-argument call.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ServiceCompat.startForeground(
                            this,
                            NOTIFICATION_ID,
                            it,
                            ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
                        )
                    } else {
                        startForeground(NOTIFICATION_ID, it)
                    }
                }
        } ?: stopSelf()
    }

    /**
     * Posts a lottery alert on its own channel with the default sound. notificationData.id must be
     * non-null because of !!, and a repeated id replaces the earlier alert without sounding again
     * because of setOnlyAlertOnce.
     */
    fun createLotteryNotification(context: Context, notificationData: NotificationData) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android 8; on older versions the builder's own sound, priority
        // and defaults decide how the alert behaves.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.setupNotificationChannel(
                notificationManager,
                NotificationResult.LOTTERY,
            )
        }
        val channelId = NotificationResult.LOTTERY.channelId
        NotificationCompat.Builder(context, channelId)
            .setContentTitle(notificationData.title)
            .setContentText(notificationData.message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(notificationData.message))
            .setSmallIcon(R.mipmap.ic_status_bar_notification)
            .setColor(ContextCompat.getColor(context, R.color.colorPrimary)) // sets color for notification texts and small icon in background
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(context.resultPendingIntent(NotificationResult.LOTTERY))
            .setSound(context.notificationSoundUri())
            .setOnlyAlertOnce(true)
            .setDefaults(Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS)
            .setChannelId(channelId)
            .build()
            .also { notification ->
                // keep alerting until the user handles the notification
                notification.flags = notification.flags or Notification.FLAG_INSISTENT
                notificationManager.notify(notificationData.id!!, notification)
            }
    }

    /**
     * Same shape as the lottery alert, but it posts on the alert channel with the register sound
     * and without the repeating flag.
     */
    fun createAvailableRouteNotification(context: Context, notificationData: NotificationData) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.setupNotificationChannel(
                notificationManager,
                NotificationResult.AVAILABLE_ROUTES,
            )
        }
        val channelId = NotificationResult.AVAILABLE_ROUTES.channelId
        NotificationCompat.Builder(context, channelId)
            .setContentTitle(notificationData.title)
            .setContentText(notificationData.message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(notificationData.message))
            .setSmallIcon(R.mipmap.ic_status_bar_notification)
            .setColor(ContextCompat.getColor(context, R.color.colorPrimary)) // sets color for notification texts and small icon in background
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(context.resultPendingIntent(NotificationResult.AVAILABLE_ROUTES))
            .setSound(context.notificationSoundUri(R.raw.register))
            .setOnlyAlertOnce(true)
            .setDefaults(Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS)
            .setChannelId(channelId)
            .build().also { notification ->
                notificationManager.notify(notificationData.id!!, notification)
            }
    }

    /**
     * Posts on the general DASHBOARD channel with a tap action that opens DashboardActivity
     * without deep-link extras; the body matches createDefaultNotification.
     */
    fun createActiveRouteNotification(context: Context, notificationData: NotificationData) {

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.setupNotificationChannel(
                notificationManager,
                NotificationResult.DASHBOARD,
            )
        }
        val channelId = NotificationResult.DASHBOARD.channelId

        NotificationCompat.Builder(context, channelId)
            .setContentTitle(notificationData.title)
            .setContentText(notificationData.message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(notificationData.message))
            .setSmallIcon(R.mipmap.ic_status_bar_notification)
            .setColor(ContextCompat.getColor(context, R.color.colorPrimary)) // sets color for notification texts and small icon in background
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(context.resultPendingIntent(NotificationResult.DASHBOARD))
            .setSound(context.notificationSoundUri())
            .setOnlyAlertOnce(true)
            .setDefaults(Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS)
            .setChannelId(channelId)
            .build().also { notification ->
                notificationManager.notify(notificationData.id!!, notification)
            }
    }

    /**
     * Fallback for general messages, built exactly like createActiveRouteNotification on the
     * DASHBOARD channel.
     */
    fun createDefaultNotification(context: Context, notificationData: NotificationData) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.setupNotificationChannel(
                notificationManager,
                NotificationResult.DASHBOARD,
            )
        }
        val channelId = NotificationResult.DASHBOARD.channelId

        NotificationCompat.Builder(context, channelId)
            .setContentTitle(notificationData.title)
            .setContentText(notificationData.message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(notificationData.message))
            .setSmallIcon(R.mipmap.ic_status_bar_notification)
            .setColor(ContextCompat.getColor(context, R.color.colorPrimary)) // sets color for notification texts and small icon in background
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(context.resultPendingIntent(NotificationResult.DASHBOARD))
            .setSound(context.notificationSoundUri())
            .setOnlyAlertOnce(true)
            .setDefaults(Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS)
            .setChannelId(channelId)
            .build().also { notification ->
                notificationManager.notify(notificationData.id!!, notification)
            }
    }

    /**
     * Posts a slot alert whose tap action deep-links to the slot screen for the notification's
     * zone.
     */
    fun createSlotRelatedNotification(
        context: Context,
        notificationData: NotificationData,
        type: NotificationType
    ) {
        // DRIVER_REMOVED_FROM_SLOT and any non-slot type fall back to SLOTS_CONFIRMED, so they
        // open the confirmed-slots view; all four slot results share one channel.
        val result = when (type) {
            NotificationType.SLOTS_THIS_WEEK_SCHEDULE -> NotificationResult.SLOTS_THIS_WEEK_SCHEDULE
            NotificationType.SLOTS_THIS_WEEK_BOOKING -> NotificationResult.SLOTS_THIS_WEEK_BOOKING
            NotificationType.SLOTS_CONFIRMED -> NotificationResult.SLOTS_CONFIRMED
            NotificationType.SLOTS_NEXT_WEEK_BOOKING -> NotificationResult.SLOTS_NEXT_WEEK_BOOKING
            NotificationType.DRIVER_REMOVED_FROM_SLOT -> NotificationResult.SLOTS_CONFIRMED
            else -> NotificationResult.SLOTS_CONFIRMED
        }
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.setupNotificationChannel(
                notificationManager,
                result,
            )
        }
        val channelId = result.channelId
        // If converting zoneId throws, -1 is used, the same value as resultPendingIntent's
        // default, so a malformed zone still posts the alert and deep-links with zone -1.
        val zoneId = try {
            notificationData.zoneId.toInt()
        } catch (e: Exception) {
            -1
        }
        NotificationCompat.Builder(context, channelId)
            .setContentTitle(notificationData.title)
            .setContentText(notificationData.message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(notificationData.message))
            .setSmallIcon(R.mipmap.ic_status_bar_notification)
            .setColor(ContextCompat.getColor(context, R.color.colorPrimary)) // sets color for notification texts and small icon in background
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(context.resultPendingIntent(result, zoneId))
            .setSound(context.notificationSoundUri())
            .setOnlyAlertOnce(true)
            .setDefaults(Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS)
            .setChannelId(channelId)
            .build().also { notification ->
                notificationManager.notify(notificationData.id!!, notification)
            }
    }

    /**
     * Asks NotificationBroadCastReceiver to cancel a notification by sending it a broadcast with
     * the custom action and the id as an extra.
     */
    fun clearNotification(context: Context, notificationId: Int) {
        val intent = Intent(context, NotificationBroadCastReceiver::class.java)
        intent.action = "com.mirenix.driver.action.CANCEL_NOTIFICATION"
        intent.putExtra("notification_id", notificationId)
        // Request code 0 is reused on every call; FLAG_UPDATE_CURRENT overwrites the extras of any
        // earlier PendingIntent, so the broadcast carries this call's notificationId.
        val pendingSwitchIntent = PendingIntent.getBroadcast(
            context,
            0, intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT
        )
        // send() dispatches the broadcast at once; the PendingIntent is not attached to any
        // notification.
        pendingSwitchIntent.send()
    }

    /**
     * Maps a wire code to a NotificationType. Codes 0, 2, 3 and 4 match by enum ordinal (CLEAR,
     * LOTTERY, AVAILABLE_ROUTE, ACTIVE_ROUTE), and 100 to 107 map onto the slot types. Anything
     * else, including 1, becomes INFO: for example 104 gives SLOTS_THIS_WEEK_SCHEDULE and 50 gives
     * INFO. Reordering the enum would silently change which codes map where.
     */
    fun getNotificationType(type: Int) = when {
        type == NotificationType.CLEAR.ordinal -> NotificationType.CLEAR
        type == NotificationType.LOTTERY.ordinal -> NotificationType.LOTTERY
        type == NotificationType.AVAILABLE_ROUTE.ordinal -> NotificationType.AVAILABLE_ROUTE
        type == NotificationType.ACTIVE_ROUTE.ordinal -> NotificationType.ACTIVE_ROUTE
        type == 100 || type == 103 || type == 104 -> NotificationType.SLOTS_THIS_WEEK_SCHEDULE
        type == 101 -> NotificationType.SLOTS_THIS_WEEK_BOOKING
        type == 102 -> NotificationType.SLOTS_CONFIRMED
        type == 105 || type == 106 -> NotificationType.SLOTS_NEXT_WEEK_BOOKING
        type == 107 -> NotificationType.DRIVER_REMOVED_FROM_SLOT
        else -> NotificationType.INFO
    }

    /**
     * The when covers every NotificationResult, so a new result fails to compile until it is given
     * a channel. Changing a string creates a new channel rather than renaming the old one.
     */
    private val NotificationResult.channelId
        get() = when (this) {
            NotificationResult.DASHBOARD -> "Picup General"
            NotificationResult.LOTTERY -> "Picup Lottery"
            NotificationResult.AVAILABLE_ROUTES -> "Picup Alert"
            NotificationResult.SLOTS_THIS_WEEK_SCHEDULE,
            NotificationResult.SLOTS_THIS_WEEK_BOOKING,
            NotificationResult.SLOTS_CONFIRMED,
            NotificationResult.SLOTS_NEXT_WEEK_BOOKING -> "Picup Slots Alerts"
        }


    /**
     * Identifies the tap destination; ordinals go into the DEEP_LINK_SLOTS extra and into
     * PendingIntent request codes, so the order must not change.
     */
    enum class NotificationResult {

        DASHBOARD, // 0
        LOTTERY, // 1
        AVAILABLE_ROUTES, //2
        SLOTS_THIS_WEEK_SCHEDULE, //3
        SLOTS_THIS_WEEK_BOOKING, //4
        SLOTS_CONFIRMED, //5
        SLOTS_NEXT_WEEK_BOOKING; //6
    }


    /**
     * Kind of incoming notification; getNotificationType compares codes against the ordinals of
     * the first five entries, so the wire format fixes their order.
     */
    enum class NotificationType {
        CLEAR,
        INFO,
        LOTTERY,
        AVAILABLE_ROUTE,
        ACTIVE_ROUTE,
        SLOTS_THIS_WEEK_SCHEDULE,
        SLOTS_THIS_WEEK_BOOKING,
        SLOTS_CONFIRMED,
        SLOTS_NEXT_WEEK_BOOKING,
        DRIVER_REMOVED_FROM_SLOT
    }
}
