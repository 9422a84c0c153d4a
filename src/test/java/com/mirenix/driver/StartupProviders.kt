package com.mirenix.driver

import android.app.Application
import androidx.startup.InitializationProvider
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplication

/**
 * Does what Android does before Application.onCreate and Robolectric leaves out: starts the manifest's androidx.startup
 * provider, which initialises WorkManager and ProcessLifecycleOwner. Registered in robolectric.properties.
 */
@Implements(Application::class)
class StartupProviders : ShadowApplication() {
    @Implementation
    protected fun onCreate() {
        Robolectric.setupContentProvider(InitializationProvider::class.java)
    }
}
