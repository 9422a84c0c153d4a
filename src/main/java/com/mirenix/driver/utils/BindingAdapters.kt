/*
 * Data-binding adapters that map layout attributes onto view setup: error text, listeners, images,
 * colour filters, backgrounds, margins and constraint ends. The listener adapters for ViewPager2
 * and text fields remove the given listener before adding it, so binding the same object again
 * leaves one registration. The RecyclerView adapters install an adapter and then hand data to it
 * when it implements BindableAdapter. The parcels adapter rebuilds a LinearLayout with one row per
 * parcel, each built by getParcelValueView and reporting icon taps with that parcel's waybill.
 */
package com.mirenix.driver.utils

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.LinearLayout.LayoutParams
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.mirenix.driver.R
import com.mirenix.driver.data.model.LastMileParcel
import com.mirenix.driver.signaturePad.views.SignaturePad
import com.mirenix.driver.ui.adapter.BindableAdapter
import com.mirenix.driver.ui.viewholder.PaymentInfoViewHolder

@BindingAdapter("errorText")
fun TextInputLayout.setErrorMessage(errorMessage: String?) {
    error = errorMessage
}

@BindingAdapter("endIconListener")
fun TextInputLayout.setEndIconListener(method: () -> Unit) {
    // Clears any earlier end-icon listener, then installs one that calls method on each tap.
    this.setEndIconOnClickListener(null)

    this.setEndIconOnClickListener {
        method()
    }
}

@BindingAdapter("onPageChangeListener")
fun ViewPager2.setOnPageChangeListenerBinding(listener: ViewPager2.OnPageChangeCallback) {
    // Unregistering first keeps a re-bound callback from being registered twice and firing twice
    // per page change.
    unregisterOnPageChangeCallback(listener)
    registerOnPageChangeCallback(listener)
}

@Suppress("UNCHECKED_CAST")
@BindingAdapter("data")
fun <T> RecyclerView.setRecyclerViewData(data: T) {
    // Only adapters implementing BindableAdapter receive data, and only once it is there (their
    // setData may not take null); any other adapter is left untouched.
    if (data != null && adapter != null && adapter is BindableAdapter<*>) {
        val adapter = adapter as BindableAdapter<T>?
        adapter!!.setData(data)
    }
}

@BindingAdapter("adapter")
fun <VH : RecyclerView.ViewHolder> RecyclerView.setRecyclerViewAdapter(newAdapter: RecyclerView.Adapter<VH>) {
    // An adapter of a different class is detached through null first; one of the same class is
    // simply replaced by the assignment below.
    if (adapter != null && newAdapter::class.java != adapter!!::class.java) {
        adapter = null
    }
    adapter = newAdapter
}

@BindingAdapter("driverPhoto")
fun ImageView.setImage(url: String?) {
    var url = url
    // An empty URL is turned into null so it takes the same path as a missing photo, with the
    // profile placeholder as the drawable.
    if (url != null && url.isEmpty()) {
        url = null
    }
    UIUtils.setImageFromUrlFit(this, url, R.drawable.ic_profile_placeholder, context)
}

@BindingAdapter("android:src")
fun ImageView.setImage(resource: Int) {
    setImageResource(resource)
}

@BindingAdapter("scanIndicator")
fun ImageView.setCompatImage(drawable: Drawable?) {
    setImageDrawable(drawable)
}

@BindingAdapter("colorFilter")
fun ImageView.setColourFilter(resource: Int) {
    // -1 means no filter; any other value is treated as a colour resource id and resolved against
    // this view's context.
    if (resource == -1) {
        clearColorFilter()
    } else {
        setColorFilter(ContextCompat.getColor(context, resource))
    }
}

@BindingAdapter("android:background")
fun TextView.setBGColor(resource: Int) {
    // Unlike colorFilter, the value is passed on as a colour value, not resolved as a resource id.
    setBackgroundColor(resource)
}

@BindingAdapter("android:background")
fun Button.setBGDrawableButton(resource: Drawable?) {
    background = resource
}

@BindingAdapter("bgColorStateList")
fun AppCompatButton.setBGColorStateList(colorStateList: ColorStateList) {
    this.supportBackgroundTintList = colorStateList
}

@BindingAdapter("signaturePadListener")
fun SignaturePad.setSigningListener(listener: SignaturePad.OnSignedListener) {
    this.setOnSignedListener(listener)
}

@BindingAdapter("flavorLogo")
fun ImageView.setFlavorLogo(logoID: Int) {
    setImageResource(logoID)
}

@BindingAdapter("textChangeListener")
fun TextInputEditText.setTextChangedListener(listener: TextWatcher) {
    // Removing before adding means repeated bindings of the same watcher leave exactly one
    // attached.
    this.removeTextChangedListener(listener)
    this.addTextChangedListener(listener)
}

@BindingAdapter("snapCode")
fun WebView.setSnapCodeImage(snapCodeUrl: String?) {
    // Wraps the URL in a minimal HTML page that centres a single image; a null URL is written into
    // the markup as the text null.
    loadData(
        "<html><body><div style='text-align:center'><img src='$snapCodeUrl'></div></body></html>",
        "text/html",
        "UTF-8"
    )
}

@BindingAdapter(value = ["parcels", "toBePaid", "parcelClickListener"], requireAll = true)
fun LinearLayout.setParcels(
    parcels: List<LastMileParcel>,
    toBePaid: Boolean,
    parcelClickListener: PaymentInfoViewHolder.ParcelInfoParcelClick,
) {
    // Clearing first makes each binding replace the rows instead of appending to those already
    // shown.
    this.removeAllViews()
    for (parcel in parcels) {
        this.addView(getParcelValueView(this, parcel, toBePaid, parcelClickListener))
    }
}

/**
 * Builds one horizontal row for a parcel: waybill text, formatted cost and a 48dp status icon that
 * reports taps with the waybill.
 */
fun getParcelValueView(
    parent: LinearLayout,
    parcel: LastMileParcel,
    toBePaid: Boolean,
    parcelClickListener: PaymentInfoViewHolder.ParcelInfoParcelClick,
): LinearLayout {
    val container = LinearLayout(parent.context)
    container.layoutParams = LayoutParams(
        LayoutParams.MATCH_PARENT,
        LayoutParams.WRAP_CONTENT
    )
    container.orientation = LinearLayout.HORIZONTAL

    val dynamicWaybillTextView = TextView(parent.context)
    // Width 0 with weight 0.6 lets the weights split the space left after the fixed 48dp icon;
    // with 250px remaining the waybill gets 150px and the cost 100px.
    var layoutParams: LayoutParams = LayoutParams(
        ViewUtils.dipToPixels(0, parent.context),
        ViewUtils.dipToPixels(48, parent.context),
        0.6f
    )
    dynamicWaybillTextView.maxLines = 1
    dynamicWaybillTextView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
    dynamicWaybillTextView.text = parcel.waybill
    dynamicWaybillTextView.textSize = 16f

    val dynamicCostTextView = TextView(parent.context)
    val costLayoutParams = LayoutParams(
        0,
        LayoutParams.WRAP_CONTENT,
        0.4f
    )
    dynamicCostTextView.maxLines = 1
    dynamicCostTextView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
    dynamicCostTextView.text = parent.context.getString(R.string.rands_template_decimal, parcel.cost)
    dynamicCostTextView.textSize = 16f

    val dynamicImageView = ImageView(parent.context)
    val imageLayoutParams = LayoutParams(
        ViewUtils.dipToPixels(48, parent.context),
        ViewUtils.dipToPixels(48, parent.context)
    )
    // The tick drawable marks a parcel when toBePaid is true; otherwise the red error drawable is
    // shown.
    dynamicImageView.setImage(
        if (toBePaid) R.drawable.timeline_tick_blue else R.drawable.ic_error_red_24dp
    )
    dynamicImageView.setOnClickListener { parcelClickListener.parcelClick(parcel.waybill) }

    container.addView(dynamicWaybillTextView, layoutParams)
    container.addView(dynamicCostTextView, costLayoutParams)
    container.addView(dynamicImageView, imageLayoutParams)

    return container
}

@BindingAdapter("lotteryEndConstraint")
fun LinearLayout.setLotteryEndConstraint(parent: Boolean) {
    val params = layoutParams as ConstraintLayout.LayoutParams
    // True ends the layout at the parent's start edge; false ends it at guideline5.
    params.endToStart = if (parent) ConstraintLayout.LayoutParams.PARENT_ID else R.id.guideline5
    layoutParams = params
}

@BindingAdapter("layoutMarginBottom")
fun setLayoutMarginBottom(view: View, dimen: Int) {
    // The cast assumes the view already has MarginLayoutParams; any other params type throws
    // ClassCastException.
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    params.bottomMargin = dimen
    view.layoutParams = params
}

@BindingAdapter("layoutMarginEnd")
fun setLayoutMarginEnd(view: View, dimen: Int) {
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    // The dimen value is written as rightMargin in pixels.
    params.rightMargin = dimen
    view.layoutParams = params
}
