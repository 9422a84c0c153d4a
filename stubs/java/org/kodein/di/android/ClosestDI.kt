// Stands in for kodein-di-framework-android-core's closestDI (not served): the DI of the application a Context
// belongs to, looked up on first use (an Activity or Service has no application context before it is attached).
package org.kodein.di.android

import android.content.Context
import org.kodein.di.DI
import org.kodein.di.DIAware

/**
 * Only the application is asked; Kodein's closestDI first asks the context itself.
 */
@JvmName("closestDIOf")
fun closestDI(context: Context): Lazy<DI> = lazy { (context.applicationContext as DIAware).di }

fun Context.closestDI(): Lazy<DI> = closestDI(this)
