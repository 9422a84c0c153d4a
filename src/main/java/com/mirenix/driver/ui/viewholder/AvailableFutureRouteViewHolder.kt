/*
 * Binds one future-route row of a RecyclerView through data binding. createViewHolder inflates the
 * row layout and wraps the binding. bind then builds a new Data from the route and a click
 * callback, assigns it to the binding and flushes it. Data gives the layout formatted text and a
 * button visibility, and passes the route's order id to the callback when the activate action
 * fires.
 */
package com.mirenix.driver.ui.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mirenix.driver.R
import com.mirenix.driver.data.model.LastMileFutureRoute
import com.mirenix.driver.databinding.ViewholderAvailableFutureRouteBinding
import com.mirenix.driver.utils.FlavorUtils

class AvailableFutureRouteViewHolder(private val binding: ViewholderAvailableFutureRouteBinding) :
        RecyclerView.ViewHolder(binding.root) {

    fun bind(
            futureRoute: LastMileFutureRoute,
            activateListener: (String?) -> Unit
    ) {
        binding.data = Data(
                binding.root.context,
                futureRoute,
                activateListener
        )

        // Applies the bound values now instead of on the next frame, so a recycled row does not
        // briefly show the previous route's text.
        binding.executePendingBindings()
    }

    class Data(private val context: Context, private val routeRequestItem: LastMileFutureRoute,
               private val activateListener: (String?) -> Unit) : BaseObservable() {
        @Bindable
        fun getReference(): String {
            return routeRequestItem.customerReference
        }

        @Bindable
        fun getCollectionDate(): String {
            // The "T" separator becomes a space and everything after the last colon is dropped, so
            // "dateThh:mm:ss" shows as "date hh:mm" inside the label. Only the exact text "Unknown
            // Date" skips this formatting and is shown without the label.
            return if (routeRequestItem.collectionDate != "Unknown Date") context.getString(R.string.collection_date, routeRequestItem.collectionDate.replace("T", " ").substringBeforeLast(":"))
                    else "Unknown Date"
        }

        @Bindable
        fun getDetailItem(): String {
            // Falls back from business name to order id to "No Data", moving on only when the
            // earlier value is null.
            return routeRequestItem.businessName ?: (routeRequestItem.orderId ?: "No Data")
        }

        @Bindable
        fun getParcels(): String {
            // The count, a space, then the label, so 3 gives "3 " followed by the parcel label
            // text.
            return routeRequestItem.assignedCount.toString() + ' ' + context.getString(R.string.parcel_s_label)
        }

        @Bindable
        fun getActivateButtonVisibility(): Int {
            // Depends only on the FlavorUtils.contractSignUp flag, so every row in the list shows
            // or hides the button the same way.
            return if (FlavorUtils.contractSignUp) View.VISIBLE else View.GONE
        }

        fun activateClick() {
            // The order id may be null and is passed to the callback unchanged.
            activateListener(routeRequestItem.orderId)
        }
    }

    companion object {
        fun createViewHolder(parent: ViewGroup): AvailableFutureRouteViewHolder {
            val binding = DataBindingUtil.inflate<ViewholderAvailableFutureRouteBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.viewholder_available_future_route,
                    parent,
                    false)
            return AvailableFutureRouteViewHolder(binding)
        }
    }
}
