package com.mirenix.driver

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication

/**
 * Does what Android does before Application.onCreate and Robolectric leaves out: starts the manifest's content
 * providers (androidx.startup's, which initialises WorkManager and ProcessLifecycleOwner; Picasso's; the FileProvider).
 * Registered in robolectric.properties.
 */
@Implements(Application::class)
class StartupProviders : ShadowApplication() {
    @RealObject
    private lateinit var application: Application

    @Suppress("UNCHECKED_CAST")
    @Implementation
    protected fun onCreate() {
        val providers = application.packageManager.getPackageInfo(application.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA).providers
        providers?.forEach { Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it) }
    }
}
