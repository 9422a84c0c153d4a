package com.mirenix.driver.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A Lazy whose value is dropped when the owner is destroyed (for a fragment, its view), so it does
 * not outlive the views it points at; the next read after that runs the initializer again.
 */
class LifecycleAwareLazy<T>(private val owner: LifecycleOwner, private val initializer: () -> T) : Lazy<T>, LifecycleEventObserver {

    /**
     * A sentinel rather than null, so an initializer that returns null still counts as
     * initialized.
     */
    private var _value: Any? = UninitializedValue

    private var lifecycle: Lifecycle? = null

    @Suppress("UNCHECKED_CAST")
    override val value: T
        get() {
            // A fragment's value follows its current view; without a view (e.g. on the back stack)
            // the fragment's own lifecycle is used. A new lifecycle means new views, so the value
            // is made afresh.
            val current = (owner as? Fragment)?.let { runCatching { it.viewLifecycleOwner.lifecycle }.getOrNull() }
                ?: owner.lifecycle
            // Moves the observer to the new lifecycle before returning, so that lifecycle's
            // ON_DESTROY clears this value.
            if (_value === UninitializedValue || lifecycle !== current) {
                lifecycle?.removeObserver(this)
                _value = initializer()
                lifecycle = current
                current.addObserver(this)
            }
            return _value as T
        }

    override fun isInitialized(): Boolean = _value !== UninitializedValue

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Only ON_DESTROY clears the value; stopping keeps it.
            _value = UninitializedValue
            lifecycle?.removeObserver(this)
            lifecycle = null
        }
    }
}
