/*
 * Shows a full-screen blocking overlay whose header, message and buttons depend on an OverlayType
 * passed in the launching intent, along with optional title, message and ticket-number extras.
 * Callers go through start(), which refuses to launch while the shared opened flag is true. The
 * lifecycle methods set that flag on create and resume and clear it on stop and destroy. While
 * resumed, the activity subscribes to several service and location streams and finishes itself
 * when an emission matches its type's exit condition; onStop drops those subscriptions. setupViews
 * renders the texts and wires the buttons, and runs again on each maintenance-mode emission.
 */
package com.mirenix.driver.ui.activity

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import com.mirenix.driver.R
import com.mirenix.driver.business.service.ForceUpdateService
import com.mirenix.driver.business.service.LastMileService
import com.mirenix.driver.business.service.MaintenanceModeService
import com.mirenix.driver.business.service.RefreshService
import com.mirenix.driver.databinding.ActivityOverlayBinding
import com.mirenix.driver.freshworks.FreshChatService
import com.mirenix.driver.ui.activity.OverlayActivity.Companion.OverlayType
import com.mirenix.driver.utils.FlavorUtils
import com.mirenix.driver.utils.LocationUtils
import com.mirenix.driver.utils.TextFormatUtils
import com.mirenix.driver.utils.clipboardManager
import com.mirenix.driver.utils.getSerializableCompat
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.io.Serializable
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

/**
 * Gets its services through closestDI, so it must run in a context tree whose DI container binds
 * all five injected services.
 */
class OverlayActivity : AppCompatActivity(), DIAware {

    companion object {
        /**
         * Process-wide flag shared by every instance; it is true from onCreate or onResume until
         * onStop or onDestroy, so it is already false while an overlay sits stopped in the
         * background.
         */
        private var opened = false

        fun isOpen(): Boolean {
            return opened
        }

        /**
         * While an overlay is marked open the call is silently dropped, so a second request with a
         * different type or message is lost, not queued. Null extras are still put and come back
         * as null from the lazy getters.
         */
        fun start(
            hostActivity: Activity,
            overlayType: OverlayType,
            title: String?  = null,
            message: String? = null,
            ticketNumber: String? = null,
        ) {
            if(isOpen()) {
                return
            }
            val intent = Intent(hostActivity, OverlayActivity::class.java)
            intent.putExtra(TYPE_EXTRA, overlayType)
            intent.putExtra(TITLE_EXTRA, title)
            intent.putExtra(MESSAGE_EXTRA, message)
            intent.putExtra(TICKET_NUMBER_EXTRA, ticketNumber)
            hostActivity.startActivity(intent)
        }

        /**
         * Serializable so it can travel as an intent extra and be read back with
         * getSerializableCompat.
         */
        enum class OverlayType : Serializable {
            VERSION_INCORRECT,
            MAINTENANCE,
            ADMIN_ACTION,
            INFO,
            MOCK_LOCATION,
            LAST_MILE_ERROR,
            LOCATION_SERVICE_DISABLED,
            NETWORK_SERVICE_DISABLED,
            BIO_VALIDATION_ERROR,
            UNRECOVERABLE_ERROR,
        }

        private const val TYPE_EXTRA = "TYPE_EXTRA"
        private const val TITLE_EXTRA = "TITLE_EXTRA"
        private const val MESSAGE_EXTRA = "MESSAGE_EXTRA"
        private const val TICKET_NUMBER_EXTRA = "TICKET_NUMBER_EXTRA"
    }

    override val di: DI by closestDI()

    /**
     * Set only in onCreate. Once true, the accept button is hidden and neither back nor accept
     * finishes the overlay.
     */
    private var bioBlocked = false

    private val forceUpdateService: ForceUpdateService by instance()
    private val maintenanceModeService: MaintenanceModeService by instance()
    private val lastMileService: LastMileService by instance()
    private val freshChatService: FreshChatService by instance()
    private val refreshService: RefreshService by instance()

    /**
     * Holds the subscriptions made in onResume; onStop clears it rather than disposing it, so the
     * next resume can refill it.
     */
    private val disposables = CompositeDisposable()

    /**
     * First read happens in onCreate, so a missing intent or type extra throws
     * IllegalArgumentException during launch.
     */
    private val type by lazy {
        intent ?: throw IllegalArgumentException("Developer Error. Starting Intent required for OverlayActivity!")
        intent.getSerializableCompat(TYPE_EXTRA, OverlayType::class.java)
            ?: throw IllegalArgumentException("Developer Error. OverlayType starting argument required for OverlayActivity!")
    }

    private val titleText by lazy {
        intent.getStringExtra(TITLE_EXTRA)
    }

    private val messageText by lazy {
        intent.getStringExtra(MESSAGE_EXTRA)
    }

    private val ticketNumber by lazy {
        intent.getStringExtra(TICKET_NUMBER_EXTRA)
    }

    /**
     * Inflated once and reused, so setupViews can render again into the same views when the
     * maintenance stream emits.
     */
    private val binding by lazy {
        ActivityOverlayBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Marked open here as well as in onResume, so start() calls arriving between creation and
        // the first resume are dropped too.
        opened = true
        setContentView(binding.root)
        binding.logo.setImageResource(FlavorUtils.flavorLogo)

        // For example, BIO_VALIDATION_ERROR with only a message extra is blocked, while the same
        // type with no extras leaves back and Retry Validation able to close it.
        if (type == OverlayType.BIO_VALIDATION_ERROR && (titleText != null || messageText != null)) {
            bioBlocked = true
        }

        // Do not allow back press dismissal of our unrecoverable error view
        if (type != OverlayType.UNRECOVERABLE_ERROR) {
            // The callback stays enabled for the life of the activity. Types in the empty branch
            // swallow back presses, so the overlay stays until a stream emission or a button
            // finishes it.
            onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    when (type) {
                        OverlayType.VERSION_INCORRECT,
                        OverlayType.MAINTENANCE,
                        OverlayType.INFO,
                        OverlayType.MOCK_LOCATION,
                        OverlayType.LAST_MILE_ERROR,
                        OverlayType.LOCATION_SERVICE_DISABLED,
                        OverlayType.NETWORK_SERVICE_DISABLED -> {
                        }

                        OverlayType.ADMIN_ACTION -> {
                            finish()
                        }

                        OverlayType.BIO_VALIDATION_ERROR -> {
                            if (!bioBlocked) {
                                finish()
                            }
                        }

                        OverlayType.UNRECOVERABLE_ERROR -> {
                            refreshService.clearErrors()
                            finish()
                        }

                    }
                }
            })
        }

        setupViews(binding, titleText, messageText)
    }

    /**
     * When back arrives through this method, super hands it to the dispatcher callbacks first, so
     * errors are cleared even when the callback chose not to finish.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        refreshService.clearErrors()
    }

    override fun onResume() {
        opened = true
        // Subscriptions are added before super.onResume and rebuilt on every resume after onStop
        // cleared them. Here a false emission closes a VERSION_INCORRECT overlay.
        disposables.add(forceUpdateService.minVersionCodeChangeObserver
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { updated ->
                if (type == OverlayType.VERSION_INCORRECT && !updated) {
                    finish()
                }
            })
        disposables.add(maintenanceModeService.maintenanceModeChangeObserver
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe{
                // The two checks are independent: an inactive emission finishes the overlay, yet
                // setupViews still runs for it. Active emissions refresh header and body with the
                // emitted title and message, and null fields fall back to resource strings.
                if (type == OverlayType.MAINTENANCE && !it.mobile_is_active) {
                    finish()
                }
                if (type == OverlayType.MAINTENANCE) {
                    setupViews(binding, it.mobile_title, it.mobile_message)
                }
            })
        // Only the first component of each emitted value is used, destructured as
        // usingMockLocation.
        disposables.add(LocationUtils.mockLocationOverlayPublishSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (usingMockLocation) ->
                if (type == OverlayType.MOCK_LOCATION && !usingMockLocation) {
                    finish()
                }
            })
        // Each of the two service streams finishes only its matching overlay type, and only on a
        // false emission; emissions seen by other types are ignored.
        disposables.add(LocationUtils.disabledLocationServiceOverlayBehaviorSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribe { locationEnabled ->
                if (type == OverlayType.LOCATION_SERVICE_DISABLED && !locationEnabled) {
                    finish()
                }
            })
        disposables.add(LocationUtils.disabledNetworkServiceOverlayBehaviorSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribe { networkEnabled ->
                if (type == OverlayType.NETWORK_SERVICE_DISABLED && !networkEnabled) {
                    finish()
                }
            })
        disposables.add(lastMileService.activeLastMile
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Errors are cleared before finishing, as on the back and destroy paths.
                if (type == OverlayType.LAST_MILE_ERROR && it.isNotNull) {
                    refreshService.clearErrors()
                    finish()
                }
            })
        super.onResume()
    }

    override fun onStop() {
        super.onStop()

        // Clearing here rather than in onPause keeps the streams live while the overlay is paused
        // but still visible.
        disposables.clear()
        opened = false
    }

    override fun onDestroy() {
        super.onDestroy()

        opened = false
        // Runs on every destruction, including recreation after a configuration change, since
        // nothing here checks isChangingConfigurations.
        refreshService.clearErrors()
    }

    /**
     * Everything is derived from type. headerText and bodyText only replace defaults for types
     * that use an elvis fallback; the other types ignore them.
     */
    private fun setupViews(viewBinding: ActivityOverlayBinding, headerText: String? = null, bodyText: String? = null) {
        viewBinding.header.text = when (type) {
            OverlayType.VERSION_INCORRECT -> getString(R.string.force_update_header)
            OverlayType.MAINTENANCE -> headerText ?: getString(R.string.maintenance_header)
            OverlayType.ADMIN_ACTION -> getString(R.string.admin_action_header)
            OverlayType.INFO -> headerText ?: getString(R.string.info_header)
            OverlayType.MOCK_LOCATION -> headerText ?: "Mocked Location Detected"
            OverlayType.LAST_MILE_ERROR -> "Last Mile Error"
            OverlayType.LOCATION_SERVICE_DISABLED -> "Location Services are Disabled"
            OverlayType.NETWORK_SERVICE_DISABLED -> "No Network Connection"
            OverlayType.BIO_VALIDATION_ERROR -> headerText ?: "Facial Validation Failed"
            OverlayType.UNRECOVERABLE_ERROR -> getString(R.string.unrecoverable_error_title)
        }

        // Only UNRECOVERABLE_ERROR with a non-blank ticket takes this branch. A non-blank bodyText
        // is then shown as-is, without HTML formatting; otherwise the ticket goes into a resource
        // string and becomes tappable.
        viewBinding.message.text = if (type == OverlayType.UNRECOVERABLE_ERROR && ticketNumber?.isNotBlank() == true) {
            val messageBody = if (bodyText.isNullOrBlank()) {
                val messageText = getString(R.string.unrecoverable_error_message_with_reference, ticketNumber)
                // The resource must wrap the ticket in two asterisks. For "Ref *AB12* ok", start
                // is 4 and the second asterisk is at 9, so end is 8. The stripped text "Ref AB12
                // ok" gets a span over 4 to 8, exactly AB12, because removing the first asterisk
                // shifted it left by one. Without asterisks both indexes are negative and setSpan
                // throws.
                val start = messageText.indexOf("*")
                val end = messageText.indexOf("*", start + 1) - 1
                val text = messageText.replace("*", "")

                SpannableString(text).apply {
                    setSpan(object : ClickableSpan() {
                        // Tapping the marked ticket copies it to the clipboard under the label
                        // Ticket.
                        override fun onClick(view: View) {
                            clipboardManager(this@OverlayActivity).setPrimaryClip(
                                ClipData.newPlainText("Ticket", ticketNumber)
                            )
                        }
                    }, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }
            } else {
                bodyText
            }

            messageBody
        } else {
            // Every other case passes a per-type string through TextFormatUtils.formatHtml.
            // UNRECOVERABLE_ERROR lands here only without a usable ticket, and then it ignores
            // bodyText.
            TextFormatUtils.formatHtml(
                when (type) {
                    OverlayType.VERSION_INCORRECT -> getString(R.string.force_update_msg)
                    OverlayType.MAINTENANCE -> bodyText ?: getString(R.string.maintenance_msg)
                    OverlayType.ADMIN_ACTION -> bodyText ?: getString(R.string.admin_action_msg)
                    OverlayType.INFO -> bodyText ?: getString(R.string.info_msg)
                    OverlayType.MOCK_LOCATION ->
                        bodyText ?: "We have detected that you are using Mock Locations. " +
                                    "You will not be able to continue using your app until " +
                                    "you disable the Mock Location App."

                    OverlayType.LAST_MILE_ERROR -> "Error in your Last Mile. Please click Contact Support below to request help."
                    OverlayType.LOCATION_SERVICE_DISABLED -> "Please 'Go To Settings' to enable Location Services. You are currently on a route and not being tracked."
                    OverlayType.NETWORK_SERVICE_DISABLED -> "Please check your network connection and make sure your device network settings are enabled."
                    OverlayType.BIO_VALIDATION_ERROR ->
                        bodyText ?: "We could not validate your face to allow login. " +
                                "Please retry below to allow login"

                    OverlayType.UNRECOVERABLE_ERROR -> getString(R.string.unrecoverable_error_message)
                }
            )
        }

        // LinkMovementMethod is what lets the ClickableSpan receive taps; the transparent
        // highlight removes the tint otherwise drawn over the tapped text.
        viewBinding.message.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.message.highlightColor = Color.TRANSPARENT

        viewBinding.dismissOverlay.text = if (type == OverlayType.UNRECOVERABLE_ERROR) {
            getString(R.string.unrecoverable_error_action_dismiss)
        } else {
            null
        }

        viewBinding.acceptOverlay.text = when (type) {
            OverlayType.VERSION_INCORRECT -> getString(R.string.force_update_store)
            OverlayType.MAINTENANCE,
            OverlayType.MOCK_LOCATION -> null
            OverlayType.ADMIN_ACTION -> getString(R.string.continue_text)
            OverlayType.INFO -> getString(R.string.continue_text)
            OverlayType.LAST_MILE_ERROR -> "Contact Support"
            OverlayType.LOCATION_SERVICE_DISABLED,
            OverlayType.NETWORK_SERVICE_DISABLED -> "Go To Settings"
            OverlayType.BIO_VALIDATION_ERROR -> "Retry Validation"
            OverlayType.UNRECOVERABLE_ERROR -> getString(R.string.unrecoverable_error_action_contact_support)
        }

        viewBinding.dismissOverlay.visibility = if (type == OverlayType.UNRECOVERABLE_ERROR) View.VISIBLE else View.GONE
        // && binds tighter than ||, so the last term hides accept only for UNRECOVERABLE_ERROR or
        // LAST_MILE_ERROR when chat is disabled. For example, LAST_MILE_ERROR with chat enabled
        // shows Contact Support, while MAINTENANCE never shows it.
        val shouldShowAccept = !(
                type == OverlayType.MAINTENANCE ||
                type == OverlayType.MOCK_LOCATION ||
                bioBlocked ||
                (type == OverlayType.UNRECOVERABLE_ERROR || type == OverlayType.LAST_MILE_ERROR) && with(FlavorUtils.chatFeature) { !enabled }
        )
        viewBinding.acceptOverlay.visibility = if (shouldShowAccept) View.VISIBLE else View.GONE

        // The listener is set for every type, but the button is visible only for
        // UNRECOVERABLE_ERROR.
        viewBinding.dismissOverlay.setOnClickListener {
            finish()
        }
        viewBinding.acceptOverlay.setOnClickListener {
            when (type) {
                OverlayType.VERSION_INCORRECT -> goToStore()
                OverlayType.ADMIN_ACTION,
                OverlayType.INFO -> finish()
                // With chat enabled, a non-blank ticket is copied to the clipboard before chat
                // opens. With chat disabled the click does nothing, and the button is hidden in
                // that case.
                OverlayType.LAST_MILE_ERROR ->
                    if (FlavorUtils.chatFeature.enabled) {
                        if (!ticketNumber.isNullOrBlank()) {
                            clipboardManager(this@OverlayActivity).setPrimaryClip(
                                ClipData.newPlainText("Ticket", ticketNumber)
                            )
                        }
                        freshChatService.showChat()
                    }
                // Both settings buttons leave the overlay up. Returning triggers onResume, which
                // resubscribes and lets the streams decide whether to finish.
                OverlayType.LOCATION_SERVICE_DISABLED ->
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                OverlayType.NETWORK_SERVICE_DISABLED ->
                    startActivity(Intent(Settings.ACTION_SETTINGS))
                OverlayType.BIO_VALIDATION_ERROR -> {
                    if (!bioBlocked) {
                        finish()
                    }
                }
                OverlayType.UNRECOVERABLE_ERROR ->
                    if (FlavorUtils.chatFeature.enabled) {
                        if (!ticketNumber.isNullOrBlank()) {
                            clipboardManager(this@OverlayActivity).setPrimaryClip(
                                ClipData.newPlainText("Ticket", ticketNumber)
                            )
                        }
                        freshChatService.showChat()
                    }
                else -> {
                    // No-Op
                }
            }
        }
    }

    /**
     * Opens this package's listing through the store app's scheme. If starting that intent throws,
     * for example because no app handles the scheme, it retries with the web listing, and a
     * failure there is not caught.
     */
    private fun goToStore() {
        val packageName = packageName
        try {
            startActivity(Intent(Intent.ACTION_VIEW, "market://details?id=$packageName".toUri()))
        } catch (exception: Exception) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    "https://play.google.com/store/apps/details?id=$packageName".toUri()
                )
            )
        }
    }

}
