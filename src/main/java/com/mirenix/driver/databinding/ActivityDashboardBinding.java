/*
 * Binds the activity_dashboard layout, whose root is a DrawerLayout containing an app bar with a
 * toolbar, a content frame and a navigation view with a footer text. bind walks the required IDs
 * in order, stops at the first missing one and throws; otherwise it builds the binding with every
 * view found. Both inflate overloads create the tree and then call bind. A layout lacking any of
 * these IDs therefore fails when the binding is made, not on first use of a view.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.mirenix.driver.R;

public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView navFooterTextview;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDashboardBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout content,
      @NonNull DrawerLayout drawerLayout, @NonNull TextView navFooterTextview,
      @NonNull NavigationView navView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.content = content;
    this.drawerLayout = drawerLayout;
    this.navFooterTextview = navFooterTextview;
    this.navView = navView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the view is added by hand below and
    // addView on null throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    int id;
    // id records the ID being searched before each lookup, so a break leaves it pointing at the
    // view to report.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.app_bar_layout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      // No null check here because the root itself is the drawer. The cast throws
      // ClassCastException if the root is another type. id keeps R.id.content meanwhile, which
      // does no harm because nothing can break out before the next assignment.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_footer_textview;
      // The search goes through every level below the root, so this text view may sit deep inside
      // the navigation view's tree and still be found.
      TextView navFooterTextview = ViewBindings.findChildViewById(rootView, R.id.nav_footer_textview);
      if (navFooterTextview == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, R.id.nav_view);
      if (navView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both casts yield the same object.
      return new ActivityDashboardBinding((DrawerLayout) rootView, appBarLayout, content,
          drawerLayout, navFooterTextview, navView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view, for example "com.mirenix.driver:id/nav_view".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
