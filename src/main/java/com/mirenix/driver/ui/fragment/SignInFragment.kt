/*
 * Shows the sign-in form and reacts to three view-model events: sign in, forgot password and go to
 * sign-up. Sign-in calls authService.signIn and then fetches the Firebase ID token. If both
 * succeed, the dashboard opens and the host activity finishes; otherwise known Firebase exceptions
 * are mapped to localised messages. Forgot password opens a dialog prefilled with the typed email
 * and sends a reset email. Every subscription is added to rxSubs, and each time the view is
 * created the view model gets fresh form data.
 */
package com.mirenix.driver.ui.fragment

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.mirenix.driver.R
import com.mirenix.driver.databinding.FragmentSigninBinding
import com.mirenix.driver.ui.activity.DashboardActivity
import com.mirenix.driver.ui.activity.LandingActivity
import com.mirenix.driver.ui.activity.SignUpActivity
import com.mirenix.driver.ui.model.SigninData
import com.mirenix.driver.ui.viewModel.SignInViewModel
import com.mirenix.driver.utils.FlavorUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.kodein.di.instance

class SignInFragment() : BaseMVVMFragment<SignInViewModel, LandingActivity>() {

    override val viewModel: SignInViewModel by instance()
    override val screenNameResourceId = R.string.screen_login

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentSigninBinding>(
            inflater,
            R.layout.fragment_signin,
            container,
            false
        )

        // Replaces whatever form data the view model held before, so a recreated view binds to a
        // new SigninData object.
        viewModel.signinData = SigninData()
        binding.viewModel = viewModel

        baseActivity?.setSupportActionBar(binding.toolbarHolder.toolbar)
        baseActivity?.setHeader(R.string.sign_in)
        // parentFragmentManager throws when the fragment is not attached, so the back arrow is
        // only set while added. It is shown only when there is a back-stack entry to return to.
        if (isAdded) {
            baseActivity?.showHideBack(parentFragmentManager.backStackEntryCount > 0)
        }

        // The tint is applied only when the flavor flag is set. The getColor overload that takes a
        // theme exists from API 23 (M), so older versions use the deprecated one.
        if (FlavorUtils.applyTint) {
            binding.logoLayout.imageTintList = ColorStateList.valueOf(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Marshmallow+
                    resources.getColor(R.color.colorPrimary, null)
                } else {
                    // PRE Marshmallow
                    @Suppress("DEPRECATION")
                    resources.getColor(R.color.colorPrimary)
                }
            )
        }

        return binding.root
    }

    override fun setupListeners() {
        rxSubs.add(viewModel.signInPublishSubject.subscribe {
            doSignIn(it)
        })
        rxSubs.add(viewModel.showForgotPasswordPublishSubject.subscribe {
            showForgotPassword(it)
        })

        rxSubs.add(viewModel.gotToSignUpPublishSubject.subscribe {
            goToSignUp()
        })
    }

    /**
     * Email and password are asserted non-null with !!, so a null field throws before any request
     * is made. The email is trimmed but the password is sent exactly as typed.
     */
    private fun doSignIn(signInData: SigninData) {
        showLoading()
        // andThen starts the ID-token request only after signIn completes, and a failure in either
        // step reaches the same error handler.
        rxSubs.add(
            viewModel.authService
                .signIn(
                    email = signInData.email!!.trim(),
                    password = signInData.password!!
                )
                .andThen(viewModel.authService.firebaseAuthIdToken())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // A detached fragment skips navigation, and because loading is hidden only
                        // in the error branch, it stays shown in that case.
                        if (context != null) {
                            startActivity(
                                Intent(
                                    requireContext(),
                                    DashboardActivity::class.java
                                )
                            )
                            requireActivity().finish()
                        }
                    },
                    {

                        hideLoading()
                        // Known Firebase failures map to localised strings; any other error shows
                        // its raw message, or its description when it has no message.
                        val errorMessage = when (it) {
                            is FirebaseAuthInvalidUserException -> {
                                // The no-user message is formatted with the app name as its
                                // argument.
                                getString(
                                    R.string.sign_in_no_user,
                                    getString(R.string.app_name)
                                )
                            }
                            is FirebaseAuthInvalidCredentialsException -> {
                                getString(R.string.sign_in_error)
                            }
                            is FirebaseTooManyRequestsException -> {
                                getString(R.string.sign_in_to_many)
                            }
                            is FirebaseNetworkException -> {
                                getString(R.string.network_error)
                            }
                            else -> {
                                it.message ?: it.toString()
                            }
                        }
                        showMessage(errorMessage)
                    }
                )
        )

    }

    /**
     * The dialog's email field starts with whatever the user has already typed in the sign-in
     * form, if anything.
     */
    private fun showForgotPassword(signInData: SigninData) {
        if (context != null) {
            val edittext = EditText(requireContext())
            //setting input type
            edittext.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            edittext.setText(signInData.email)

            AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.hint_email))
                .setView(edittext)
                .setNegativeButton(getString(R.string.cancel)) { _, _ -> }
                .setPositiveButton(getString(R.string.request)) { _, _ ->
                    if (edittext.text.isNullOrEmpty()) {
                        // A null or empty field shows this message and sends no request, but
                        // whitespace-only text is still submitted.
                        showMessage(getString(R.string.no_email))

                    } else {
                        forgotPasswordSubmit(edittext.text.toString())
                    }
                }
                .show()
        }
    }

    private fun forgotPasswordSubmit(email: String) {
        val subscription = viewModel.authService.sendPasswordResetEmail(email)
            .subscribe(
                {
                    // getString needs an attached fragment, so a detached one falls back to fixed
                    // English text.
                    showMessage(
                        if (context != null) {
                            getString(R.string.sign_in_forgot_password_success)
                        } else {
                            "Password Reset"
                        }
                    )
                },
                {
                    showMessage(
                        if (context != null) {
                            // Only network failures get their own message; every other error
                            // shares the generic failure text.
                            when (it) {
                                is FirebaseNetworkException -> getString(R.string.network_error)
                                else -> getString(R.string.sign_in_forgot_password_failed)
                            }
                        } else {
                            "Unknown Error"
                        }
                    )
                }
            )

        rxSubs.add(subscription)
    }

    private fun goToSignUp() {
        // After launching sign-up, back navigation runs on the host just as a back press would, so
        // this screen does not stay in front.
        startActivity(Intent(context, SignUpActivity::class.java))
        baseActivity?.onBackPressedDispatcher?.onBackPressed()
    }

    companion object {
        val TAG: String by lazy { "SignInFragment" }
    }
}
