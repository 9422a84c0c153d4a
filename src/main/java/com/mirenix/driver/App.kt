/*
 * Application entry point that sets up Firebase and Crashlytics, tracks whether the app is in the
 * foreground, builds the Kodein container from the app and view-model modules, and starts
 * background service management. The app registers itself as an observer of the process lifecycle,
 * so onStateChanged keeps the shared appInForeground flag current. The order in onCreate matters:
 * both modules are imported before anything is looked up with instance, because those lookups go
 * to this container. The last step installs a global RxJava error handler.
 */
package com.mirenix.driver

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mirenix.driver.business.di.appModule
import com.mirenix.driver.business.di.viewModelModule
import com.mirenix.driver.business.service.BackgroundServiceManager
import com.mirenix.driver.business.service.FirestoreService
import com.mirenix.driver.business.service.driver.DriverService
import com.mirenix.driver.data.worker.InActiveRouteWorker
import com.mirenix.driver.freshworks.FreshChatService
import com.mirenix.driver.utils.FlavorUtils
import com.mirenix.driver.utils.IdentityUtils
import rxdogtag2.RxDogTag
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.kodein.di.DIAware
import org.kodein.di.instance
import org.kodein.di.conf.ConfigurableDI

class App : MultiDexApplication(), LifecycleEventObserver, DIAware {

    /**
     * Must be mutable because onCreate adds its imports after the container already exists.
     */
    override val di: ConfigurableDI = ConfigurableDI(mutable = true)

    companion object {
        // Shared across the process; it stays false until the first ON_START and is written only
        // by onStateChanged.
        var appInForeground: Boolean = false
    }

    /**
     * ProcessLifecycleOwner sends ON_START when the first activity becomes visible and ON_STOP
     * some time after the last one stops; other events are ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> appInForeground = true
            Lifecycle.Event.ON_STOP -> appInForeground = false
            else -> {
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        val context: Context = this
        FirebaseApp.initializeApp(context)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // Set `true` to activate Firebase Crashlytics
        FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled = true

        // Without this registration onStateChanged never runs and appInForeground stays false.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // The bindings must exist before the instance lookups below and in
        // startManagingBackgroundServices.
        di.addImport(appModule(this))
        di.addImport(viewModelModule())

        val firestoreService by instance<FirestoreService>()

        // Cancel the inactive route worker
        InActiveRouteWorker.cancelWorker(context)

        val driverService by instance<DriverService>()

        // The chat service is looked up only when the flavor enables the chat feature.
        if (FlavorUtils.chatFeature.enabled) {
            val freshChatService by instance<FreshChatService>()
        }

        // Collect the instance id
        IdentityUtils.getInstanceId()

        startManagingBackgroundServices(applicationContext)

        RxDogTag.install()

        // This replaces RxJava's default handling, which passes errors with no subscriber to the
        // thread's uncaught-exception handler. Here, undeliverable errors are dropped and every
        // other error is recorded in Crashlytics.
        RxJavaPlugins.setErrorHandler { error ->
            if (error is UndeliverableException) {
                // Undeliverable exceptions are ignored
            } else {
                // Report all others to Crashlytics
                FirebaseCrashlytics.getInstance().recordException(error)
            }
        }
    }

    private fun startManagingBackgroundServices(appContext: Context) {

        // Looked up from the container, so this must run after the module imports in onCreate.
        val bgServiceManager by instance<BackgroundServiceManager>()
        bgServiceManager.start(appContext)
    }
}
