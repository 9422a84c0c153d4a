/*
 * Wraps initializer in a LifecycleAwareLazy tied to this LifecycleOwner.
 */
package com.mirenix.driver.utils

import androidx.lifecycle.LifecycleOwner

fun <T> LifecycleOwner.lifecycleAwareLazy(initializer: () -> T): Lazy<T> = LifecycleAwareLazy(this, initializer)
