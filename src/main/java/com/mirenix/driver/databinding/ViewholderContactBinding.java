/*
 * Declares the binding for the contact card row layout. It holds sixteen named views of that
 * layout as final fields, plus a bindable ContactViewHolder.Data value whose setData is left
 * abstract for a subclass. Callers obtain an instance only through the static inflate and bind
 * factories, which resolve R.layout.viewholder_contact via ViewDataBinding. The factories without
 * a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take
 * one.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirenix.driver.R;
import com.mirenix.driver.ui.viewholder.ContactViewHolder;

public abstract class ViewholderContactBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned only in the constructor, so code holding the binding
   * reads the views directly and cannot repoint them.
   */
  @NonNull
  public final Button btnCannotDeliver;

  @NonNull
  public final AppCompatButton btnScan;

  @NonNull
  public final ImageView callContactIcon;

  @NonNull
  public final TextView callContactName;

  @NonNull
  public final TextView cannotFailMinutes;

  @NonNull
  public final TextView cannotFailSeconds;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView completeTick;

  @NonNull
  public final LinearLayout contactButtons;

  @NonNull
  public final TextView contactInstructions;

  @NonNull
  public final CheckBox contactMarkForFail;

  @NonNull
  public final TextView contactNumParcels;

  @NonNull
  public final TextView failText;

  @NonNull
  public final LinearLayout inProgressCardMain;

  @NonNull
  public final ImageView parcelsIcon;

  @NonNull
  public final TextView typeText;

  /**
   * Read by getData and assigned by the subclass's setData. It is null until setData runs.
   */
  @Bindable
  protected ContactViewHolder.Data mData;

  /**
   * The views are assigned by position. Passing two same-typed arguments in the wrong order, such
   * as the many TextViews, would still compile but wire the fields to the wrong views.
   */
  protected ViewholderContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCannotDeliver, AppCompatButton btnScan, ImageView callContactIcon,
      TextView callContactName, TextView cannotFailMinutes, TextView cannotFailSeconds,
      CardView cardView, ImageView completeTick, LinearLayout contactButtons,
      TextView contactInstructions, CheckBox contactMarkForFail, TextView contactNumParcels,
      TextView failText, LinearLayout inProgressCardMain, ImageView parcelsIcon,
      TextView typeText) {
    // Must run first, since Java requires the superclass constructor before the final fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCannotDeliver = btnCannotDeliver;
    this.btnScan = btnScan;
    this.callContactIcon = callContactIcon;
    this.callContactName = callContactName;
    this.cannotFailMinutes = cannotFailMinutes;
    this.cannotFailSeconds = cannotFailSeconds;
    this.cardView = cardView;
    this.completeTick = completeTick;
    this.contactButtons = contactButtons;
    this.contactInstructions = contactInstructions;
    this.contactMarkForFail = contactMarkForFail;
    this.contactNumParcels = contactNumParcels;
    this.failText = failText;
    this.inProgressCardMain = inProgressCardMain;
    this.parcelsIcon = parcelsIcon;
    this.typeText = typeText;
  }

  /**
   * An implementation is expected to store the value in mData and schedule a rebind; getData only
   * returns that stored field.
   */
  public abstract void setData(@Nullable ContactViewHolder.Data Data);

  @Nullable
  public ContactViewHolder.Data getData() {
    return mData;
  }

  @NonNull
  public static ViewholderContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so this and the four-argument form inflate the same
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated card is added to root immediately or only uses
    // root for layout parameters.
    return ViewDataBinding.<ViewholderContactBinding>inflateInternal(inflater, R.layout.viewholder_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root must be added to a container by the
    // caller.
    return ViewDataBinding.<ViewholderContactBinding>inflateInternal(inflater, R.layout.viewholder_contact, null, false, component);
  }

  @NonNull
  public static ViewholderContactBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, because the base returns a general
    // ViewDataBinding for the given layout id.
    return (ViewholderContactBinding)bind(component, view, R.layout.viewholder_contact);
  }
}
