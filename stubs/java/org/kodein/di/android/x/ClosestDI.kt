// Stands in for kodein-di-framework-android-x's Fragment.closestDI (not served): the DI of the fragment's activity
// when that is DI-aware, else of the application, looked up on first use (after the fragment is attached).
package org.kodein.di.android.x

import androidx.fragment.app.Fragment
import org.kodein.di.DI
import org.kodein.di.DIAware

/**
 * Parent fragments are skipped here; Kodein's version asks them before the activity.
 */
fun Fragment.closestDI(): Lazy<DI> = lazy {
    (requireActivity() as? DIAware ?: requireActivity().application as DIAware).di
}
