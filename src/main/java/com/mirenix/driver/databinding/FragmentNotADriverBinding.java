/*
 * Abstract base of the not-a-driver screen binding. It holds four typed views and the bound
 * NotADriverViewModel, and leaves setViewModel to a subclass that observes the view model and
 * updates the views. Every inflate and bind overload resolves to the fragment_not_a_driver layout.
 * Those without a component argument pass the default component from DataBindingUtil to the
 * deprecated overloads, which call into the library.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewModel.NotADriverViewModel;

public abstract class FragmentNotADriverBinding extends ViewDataBinding {
  @NonNull
  public final Button contactSupport;

  @NonNull
  public final ImageView logoLayout;

  @NonNull
  public final TextView notADriverMessage;

  @NonNull
  public final Button signInWithAnother;

  /**
   * Marked Bindable so changes to it can be announced. Only the subclass's setViewModel assigns
   * it, so getViewModel returns null until then.
   */
  @Bindable
  protected NotADriverViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks; the views arrive
   * already resolved from the layout.
   */
  protected FragmentNotADriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button contactSupport, ImageView logoLayout, TextView notADriverMessage,
      Button signInWithAnother) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactSupport = contactSupport;
    this.logoLayout = logoLayout;
    this.notADriverMessage = notADriverMessage;
    this.signInWithAnother = signInWithAnother;
  }

  public abstract void setViewModel(@Nullable NotADriverViewModel viewModel);

  @Nullable
  public NotADriverViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNotADriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotADriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotADriverBinding>inflateInternal(inflater, R.layout.fragment_not_a_driver, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotADriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotADriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root itself.
    return ViewDataBinding.<FragmentNotADriverBinding>inflateInternal(inflater, R.layout.fragment_not_a_driver, null, false, component);
  }

  @NonNull
  public static FragmentNotADriverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotADriverBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_not_a_driver layout, since the cast relies on the
    // library returning this binding type for it.
    return (FragmentNotADriverBinding)bind(component, view, R.layout.fragment_not_a_driver);
  }
}
