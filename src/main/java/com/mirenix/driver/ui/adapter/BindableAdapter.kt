package com.mirenix.driver.ui.adapter

/**
 * An adapter that takes its data from a binding expression (the "data" binding adapter on a
 * RecyclerView hands the bound value to setData).
 */
interface BindableAdapter<T> {
    /**
     * Implementations receive every new value the binding produces, possibly many times.
     */
    fun setData(data: T)
}
