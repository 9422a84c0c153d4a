/*
 * Builds the Kodein module that wires the process-wide objects from the Application. The
 * Application, its context and its resources are bound as ready instances. Every client, service
 * and manager after them is a singleton created on first lookup, with each instance() call
 * resolved by the parameter's type from the same container. Per-driver last-mile listeners are
 * made on demand by a factory rather than held as singletons.
 */
package com.mirenix.driver.business.di

import android.app.Application
import android.content.Context
import android.content.res.Resources
import androidx.room.Room
import com.mirenix.driver.business.factory.firestore.CloudFirestore
import com.mirenix.driver.business.factory.lastmile.DriverDetails
import com.mirenix.driver.business.factory.lastmile.FirestoreLastMileListener
import com.mirenix.driver.business.factory.lastmile.LastMileListener
import com.mirenix.driver.business.factory.lastmile.LocalParcelsManager
import com.mirenix.driver.business.factory.lastmile.configuration.CloudFirestoreConfigurationListener
import com.mirenix.driver.business.service.AccMeTokenService
import com.mirenix.driver.business.service.AnalyticsService
import com.mirenix.driver.business.service.AuthService
import com.mirenix.driver.business.service.BackgroundServiceManager
import com.mirenix.driver.business.service.BlockFailOnWaypointService
import com.mirenix.driver.business.service.CloudFunctionsService
import com.mirenix.driver.business.service.FileService
import com.mirenix.driver.business.service.FirebaseAuthService
import com.mirenix.driver.business.service.FirebaseConfigService
import com.mirenix.driver.business.service.FirestoreService
import com.mirenix.driver.business.service.ForceUpdateService
import com.mirenix.driver.business.service.GQLService
import com.mirenix.driver.business.service.LastMileService
import com.mirenix.driver.business.service.LocationService
import com.mirenix.driver.business.service.LotteryService
import com.mirenix.driver.business.service.MaintenanceModeService
import com.mirenix.driver.business.service.PreferenceService
import com.mirenix.driver.business.service.RefreshService
import com.mirenix.driver.business.service.RestService
import com.mirenix.driver.business.service.SignUpService
import com.mirenix.driver.business.service.driver.DriverService
import com.mirenix.driver.business.service.driver.PlusDriverService
import com.mirenix.driver.data.client.GQLClient
import com.mirenix.driver.data.client.RestClient
import com.mirenix.driver.data.db.PicupDriverDatabase
import com.mirenix.driver.freshworks.FreshChatService
import com.mirenix.driver.performance.GPSWarmupTracer
import com.mirenix.driver.stash.Stash
import org.kodein.di.DI
import org.kodein.di.bindFactory
import org.kodein.di.bindInstance
import org.kodein.di.bindSingleton
import org.kodein.di.instance

/**
 * The services of the app, one of each for the process; a LastMileListener is made for each
 * driver (DriverDetails) that LastMileService asks for.
 */
fun appModule(app: Application) = DI.Module("app") {
    // These come first only in reading order; Kodein resolves by type, so later bindings that need
    // a Context or Resources find these wherever they sit.
    bindInstance<Application> { app }
    bindInstance<Context> { app.applicationContext }
    bindInstance<Resources> { app.resources }

    // Each instance() is resolved by the constructor parameter's type when this singleton is first
    // requested, so a type left unbound, or a cycle between two singletons, fails only at that
    // first lookup and not when the module is built.
    bindSingleton { Stash(instance()) }
    bindSingleton {
        // Room opens the database by file name, so renaming this string would give the app a new,
        // empty database.
        Room.databaseBuilder(instance<Context>(), PicupDriverDatabase::class.java, "picup_driver_database").build()
    }
    bindSingleton { PreferenceService(instance()) }
    bindSingleton { FirebaseAuthService(instance()) }
    bindSingleton { AuthService(instance(), instance(), instance()) }
    bindSingleton { AnalyticsService(instance(), instance()) }
    bindSingleton { RestClient(instance()) }
    bindSingleton { AccMeTokenService(instance(), instance()) }
    bindSingleton { RestService(instance(), instance(), instance(), instance()) }
    bindSingleton { GQLClient(instance(), instance()) }
    bindSingleton { GQLService(instance(), instance()) }
    bindSingleton { CloudFirestore() }
    bindSingleton { CloudFunctionsService() }
    bindSingleton { FileService(instance()) }
    bindSingleton { BlockFailOnWaypointService() }
    bindSingleton { GPSWarmupTracer() }
    bindSingleton { ForceUpdateService() }
    bindSingleton { MaintenanceModeService() }
    bindSingleton { FirebaseConfigService(instance(), instance(), instance(), instance()) }
    bindSingleton { FirestoreService(instance(), instance(), instance(), instance(), instance()) }
    bindSingleton { FreshChatService(instance()) }
    bindSingleton { LocationService(instance(), instance(), instance(), instance(), instance()) }
    bindSingleton {
        // The configuration listener is built inline with a default ListenOn rather than bound, so
        // LastMileService holds the only instance and nothing else can look it up.
        LastMileService(
            instance(), instance(), instance(), instance(), instance(), instance(),
            CloudFirestoreConfigurationListener(instance(), CloudFirestoreConfigurationListener.ListenOn()),
        )
    }
    // Nine dependencies are resolved purely by type, so two parameters of the same type receive
    // the same singleton.
    bindSingleton { DriverService(instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance()) }
    bindSingleton { PlusDriverService(instance(), instance(), instance(), instance()) }
    bindSingleton { RefreshService(instance(), instance(), instance(), instance(), instance()) }
    bindSingleton { LotteryService(instance(), instance()) }
    bindSingleton { SignUpService(instance()) }
    bindSingleton { BackgroundServiceManager(instance(), instance(), instance(), instance(), instance(), instance()) }
    bindSingleton { LocalParcelsManager(instance()) }
    // A factory, not a singleton: each lookup with a DriverDetails builds a new
    // FirestoreLastMileListener with its own streams, so a caller must keep the listener it got to
    // avoid opening duplicates.
    bindFactory<DriverDetails, LastMileListener> { driverDetails: DriverDetails ->
        FirestoreLastMileListener(driverDetails, instance(), instance(), instance(), instance())
    }
}
