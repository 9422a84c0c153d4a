/*
 * Base fragment that connects a view model's Rx subjects to loading, toast and keyboard handling
 * in the host activity, and logs a screen view. Subscriptions are made in onResume and collected
 * in rxSubs, which onPause clears, so each resume subscribes afresh without stacking duplicates.
 * Subclasses provide viewModel, the screen name resource and setupListeners, which runs in the
 * same resume pass. A permission helper either invokes a callback when everything is granted or
 * hands the request to an activity result launcher.
 */
package com.mirenix.driver.ui.fragment

import android.content.Context.INPUT_METHOD_SERVICE
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.mirenix.driver.R
import com.mirenix.driver.business.service.AnalyticsService
import com.mirenix.driver.ui.activity.BaseMVVMActivity
import com.mirenix.driver.ui.viewModel.BaseViewModel

import io.reactivex.rxjava3.disposables.CompositeDisposable

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance

abstract class BaseMVVMFragment<VM : BaseViewModel, A : BaseMVVMActivity>: Fragment(), DIAware {

    override val di: DI by closestDI()

    abstract val viewModel: VM
    @get:StringRes
    protected abstract val screenNameResourceId: Int

    abstract fun setupListeners()

    protected val analyticsService: AnalyticsService by instance()

    /**
     * A resource id of 0 means the screen has no name, so null is returned and no screen view is
     * logged.
     */
    private val screenName: String? get() {
        return when (screenNameResourceId) {
            0 -> { null }
            else -> { resources.getString(screenNameResourceId) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    val baseActivity: A? get() = if (activity != null) activity as A else null

    /**
     * Cleared rather than disposed, so the same container can be reused on the next resume;
     * subclasses add their own subscriptions here from setupListeners.
     */
    protected val rxSubs = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is initialised only on first creation and not when the fragment is
        // restored from saved state.
        if (savedInstanceState == null) {
            viewModel.init()
        }
    }

    override fun onResume() {
        super.onResume()
        setupLoadingListener()
        setupMessageListener()
        setupHideKeyboardListener()
        // Subclass listeners are attached after the base ones, inside the same resumed window that
        // onPause ends.
        setupListeners()
        screenName?.let {
            if (!it.isNullOrBlank()) {
                analyticsService.logScreenView(it)
            }
        }
    }

    override fun onPause() {
        // Hides any spinner before the subscriptions are cleared, since no further loading=false
        // event can reach this fragment after that.
        hideLoading()
        super.onPause()
        rxSubs.clear()
    }

    override fun onDestroyView() {
        hideLoading()
        super.onDestroyView()
    }

    private fun hideKeyboard(){
        val imm = activity?.getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    fun showLoading(){
        baseActivity?.showLoading()
    }

    fun hideLoading(){
        baseActivity?.hideLoading()
    }

    fun showMessage(message: String){
        if (context != null){
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }
    }

    private fun setupLoadingListener(){
        rxSubs.add(viewModel.loadingPublishSubject.subscribe {
            if (it){
                showLoading()
            } else {
                hideLoading()
            }
        })
    }

    private fun setupMessageListener(){
        rxSubs.add(viewModel.messagePublishSubject.subscribe {
            // A false flag means the second value is literal text; a true flag means it is a
            // string resource id written as decimal text, parsed with toInt and resolved.
            if (!it.first)
                showMessage(it.second)
            else
                showMessage(getString(it.second.toInt()))
        })
    }

    private fun setupHideKeyboardListener() {
        rxSubs.add(viewModel.hideKeyboardPublishSubject.subscribe{
            hideKeyboard()
        })
    }

    // =========================
    // ================ PERMISSIONS
    fun requestPermission(
        permissions: Array<String>,
        messages: Array<String>,
        launcher: ActivityResultLauncher<Array<String>>,
        callback: () -> Unit
    ) {
        // This is the first permission that is not yet granted; if there is none, the elvis branch
        // runs the callback directly, and the launcher's result handler takes over otherwise.
        val permissionNotGranted = permissions.firstOrNull { permission -> ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED }
        permissionNotGranted?.let {
            // The rationale check looks at every requested permission, not only the missing one,
            // and the dialog shows all messages joined by newlines.
            val shouldShowRequestPermission = permissions.firstOrNull { permission -> baseActivity?.let { ActivityCompat.shouldShowRequestPermissionRationale(it, permission) } == true }
            if (shouldShowRequestPermission != null ) {
                AlertDialog.Builder(requireContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
                    .setMessage(messages.joinToString("\n"))
                    .setPositiveButton("OK") { dialog, which ->
                        if (isAdded)
                            launcher.launch(permissions)
                    }
                    .show()
            } else {
                launcher.launch(permissions)
            }
        } ?: callback.invoke()
    }
}
