/*
 * Shows a full-screen loading overlay as a dialog. The user cannot dismiss it with the back button
 * or by tapping outside, so only code can close it. The theme is set in onCreate, before the
 * dialog exists. The view is then inflated and the window background is set to the white_modal
 * colour.
 */
package com.mirenix.driver.ui.fragment

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.mirenix.driver.R
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI

class ProgressDialogFragment: DialogFragment(), DIAware {

    override val di: DI by closestDI()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only affects a dialog created after it, so it is called here, before the dialog
        // is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_loading, container, false)
        // Blocks dismissal by the back button; the next line also blocks taps outside the dialog.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), R.color.white_modal)))

        return view
    }

}
