package com.mirenix.driver.utils

import androidx.databinding.BaseObservable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Holds a property's value on a BaseObservable and tells bindings of the field bindingRes (a BR
 * id) when a different value is set.
 */
class BindableDelegate<R : BaseObservable, T>(private var value: T, private val bindingRes: Int) : ReadWriteProperty<R, T> {

    override fun getValue(thisRef: R, property: KProperty<*>): T = value

    override fun setValue(thisRef: R, property: KProperty<*>, value: T) {
        // Equal values, compared with equals, are ignored, so setting the same value twice does
        // not redraw bound views.
        if (this.value == value) return
        this.value = value
        thisRef.notifyPropertyChanged(bindingRes)
    }
}
