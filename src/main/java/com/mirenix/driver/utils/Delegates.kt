/*
 * Wraps a value and a binding id in a BindableDelegate typed by R.
 */
package com.mirenix.driver.utils

import androidx.databinding.BaseObservable

inline fun <reified R: BaseObservable, T> bindable(value: T, bindingRes: Int) =
    BindableDelegate<R, T>(value, bindingRes)
