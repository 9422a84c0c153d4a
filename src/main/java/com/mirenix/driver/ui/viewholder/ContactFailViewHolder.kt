/*
 * Binds a row whose only job is to trigger a failure action. bind wraps the given callback in a
 * Listener, sets it on the binding and flushes it. The layout then calls submitFailureForSelected,
 * which runs the callback. The row carries no data of its own.
 */
package com.mirenix.driver.ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mirenix.driver.R
import com.mirenix.driver.databinding.ViewholderContactFailBinding

class ContactFailViewHolder(private val binding: ViewholderContactFailBinding) :
        RecyclerView.ViewHolder(binding.root) {

    fun bind(listener: () -> Unit) {
        binding.listener = Listener(listener)

        binding.executePendingBindings()
    }

    class Listener(private val listener: () -> Unit) : BaseObservable() {
        /**
         * Called from the layout. It forwards the click with no arguments, so the owner of the
         * callback decides what counts as selected.
         */
        fun submitFailureForSelected() {
            listener()
        }
    }

    companion object {
        fun createViewHolder(parent: ViewGroup): ContactFailViewHolder {
            val binding = DataBindingUtil.inflate<ViewholderContactFailBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.viewholder_contact_fail,
                    parent,
                    false)
            return ContactFailViewHolder(binding)
        }
    }
}
