package com.mirenix.driver

import android.app.Application
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import androidx.lifecycle.ProcessLifecycleOwner
import backend.LocalBackEnd
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication

/**
 * Does what Android does before Application.onCreate and Robolectric leaves out: starts the manifest's content
 * providers (androidx.startup's, which initialises WorkManager and ProcessLifecycleOwner; Picasso's; the FileProvider)
 * and registers its broadcast receivers (NotificationBroadCastReceiver), so broadcasts sent to them arrive; the
 * process lifecycle starts anew (see freshProcessLifecycle).
 * Before them, the earlier test's app ends (Screens.endEarlierApps), and each test's app meets a signed-out device and
 * the local back end's seed, as on a fresh install, so the listeners that App.onCreate opens stay and read the seeded
 * documents. Registered in robolectric.properties.
 */
@Implements(Application::class)
class StartupProviders : ShadowApplication() {
    @RealObject
    private lateinit var application: Application

    @Suppress("UNCHECKED_CAST")
    @Implementation
    protected fun onCreate() {
        // Runs before the sign-out and the cache clear, so nothing of the earlier test's app is
        // still running when the device is reset below.
        Screens.endEarlierApps(application)
        FirebaseAuth.getInstance().signOut()
        // Drops documents cached by earlier tests, so listeners read only what LocalBackEnd.start
        // seeds.
        FirebaseFirestore.getInstance().clearPersistence()
        LocalBackEnd.start(application)
        // Before the providers start: on the first test the owner is not yet set up, and the
        // androidx.startup provider started below does it for this application.
        freshProcessLifecycle()
        // GET_META_DATA keeps the providers' meta-data, which androidx.startup reads to find its
        // initialisers.
        val info = application.packageManager.getPackageInfo(application.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_RECEIVERS or PackageManager.GET_META_DATA)
        // create(it) hands over the manifest's ProviderInfo, so each provider gets its declared
        // authority.
        info.providers?.forEach { Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it) }
        info.receivers?.forEach {
            val filter = IntentFilter()
            // Only the declared actions are copied; categories, data and priority are left out of
            // the filter.
            shadowOf(application.packageManager).getIntentFiltersForReceiver(ComponentName(application, it.name)).forEach { declared -> declared.actionsIterator()?.forEach(filter::addAction) }
            // Each receiver needs a no-argument constructor. NOT_EXPORTED means only this app's
            // own broadcasts reach it.
            application.registerReceiver(Class.forName(it.name).getDeclaredConstructor().newInstance() as BroadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        }
    }

    /**
     * androidx.startup initialises once per JVM, so ProcessLifecycleOwner would go on counting the activities of the
     * first test's application only (and App.appInForeground would stay as the earlier tests left it). From the second
     * test on, it starts again as in a new process: no activity started, and watching this application's activities.
     */
    private fun freshProcessLifecycle() {
        val owner = ProcessLifecycleOwner.get()
        fun field(name: String) = owner.javaClass.getDeclaredField(name).apply { isAccessible = true }
        // A null handler means the owner has not been set up yet, so the startup provider will set
        // it up for this application and there is nothing to reset.
        if (field("handler").get(owner) == null) return
        // Both sent flags true means pause and stop already went out, so the next activity start
        // is reported as a fresh start.
        mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true).forEach { (name, value) -> field(name).set(owner, value) }
        // init is internal to the lifecycle library, so it is reached by this name through
        // reflection.
        owner.javaClass.getMethod("init\$lifecycle_process_release", Context::class.java).invoke(null, application)
    }
}
