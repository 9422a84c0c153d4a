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

    private var _value: Any? = UninitializedValue

    private var lifecycle: Lifecycle? = null

    @Suppress("UNCHECKED_CAST")
    override val value: T
        get() {
            // A value read again after its lifecycle ended (e.g. in onDestroyView) belongs to the old
            // views, so it is made afresh once a new lifecycle is there.
            if (_value === UninitializedValue || lifecycle?.currentState == Lifecycle.State.DESTROYED) {
                _value = initializer()
                lifecycle = ((owner as? Fragment)?.viewLifecycleOwner ?: owner).lifecycle
                lifecycle?.addObserver(this)
            }
            return _value as T
        }

    override fun isInitialized(): Boolean = _value !== UninitializedValue

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            _value = UninitializedValue
            lifecycle?.removeObserver(this)
            lifecycle = null
        }
    }
}
