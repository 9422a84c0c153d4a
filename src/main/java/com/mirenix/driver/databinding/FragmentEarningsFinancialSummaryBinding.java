/*
 * Wraps the inflated fragment_earnings_financial_summary layout so callers reach its twelve child
 * views through typed final fields instead of repeated lookups. Callers get an instance from
 * inflate, which inflates the layout and hands the root to bind, or from bind directly on an
 * existing view. bind resolves every child by resource ID and stops at the first ID it cannot
 * find, naming it in the exception. After construction the object only hands back the references
 * it stored.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenix.driver.R;

/**
 * Instances come only from bind, since the constructor is private; every field refers to a view
 * inside the hierarchy under rootView.
 */
public final class FragmentEarningsFinancialSummaryBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy, returned by getRoot; bind casts the passed view to
   * ConstraintLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView earnings;

  @NonNull
  public final LinearLayout earningsAmountLayout;

  @NonNull
  public final RecyclerView earningsList;

  @NonNull
  public final TextView earningsPrefix;

  @NonNull
  public final TextView earningsSufix;

  @NonNull
  public final ImageView fakeArrow;

  @NonNull
  public final TextView noItems;

  @NonNull
  public final TextView totalEarningsHeader;

  @NonNull
  public final TextView tripDate;

  @NonNull
  public final ConstraintLayout tripHeader;

  @NonNull
  public final TextView tripId;

  @NonNull
  public final TextView tripIdEarnings;

  /**
   * Stores the references without checking them; bind has already rejected any lookup that came
   * back null before calling this.
   */
  private FragmentEarningsFinancialSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView earnings, @NonNull LinearLayout earningsAmountLayout,
      @NonNull RecyclerView earningsList, @NonNull TextView earningsPrefix,
      @NonNull TextView earningsSufix, @NonNull ImageView fakeArrow, @NonNull TextView noItems,
      @NonNull TextView totalEarningsHeader, @NonNull TextView tripDate,
      @NonNull ConstraintLayout tripHeader, @NonNull TextView tripId,
      @NonNull TextView tripIdEarnings) {
    this.rootView = rootView;
    this.earnings = earnings;
    this.earningsAmountLayout = earningsAmountLayout;
    this.earningsList = earningsList;
    this.earningsPrefix = earningsPrefix;
    this.earningsSufix = earningsSufix;
    this.fakeArrow = fakeArrow;
    this.noItems = noItems;
    this.totalEarningsHeader = totalEarningsHeader;
    this.tripDate = tripDate;
    this.tripHeader = tripHeader;
    this.tripId = tripId;
    this.tripIdEarnings = tripIdEarnings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout's root parameters are not resolved
   * against a container.
   */
  @NonNull
  public static FragmentEarningsFinancialSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEarningsFinancialSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than the parent; adding it
    // by hand afterward keeps root pointing at the layout, which is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_earnings_financial_summary, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order, storing the current ID in id before each lookup
   * so the failure path knows which one was absent. Example: if earnings and
   * earnings_amount_layout resolve but earnings_list does not, id holds R.id.earnings_list when
   * the block is left and the exception names that resource.
   */
  @NonNull
  public static FragmentEarningsFinancialSummaryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, skipping the
    // constructor call.
    missingId: {
      id = R.id.earnings;
      TextView earnings = ViewBindings.findChildViewById(rootView, id);
      if (earnings == null) {
        break missingId;
      }

      id = R.id.earnings_amount_layout;
      LinearLayout earningsAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (earningsAmountLayout == null) {
        break missingId;
      }

      id = R.id.earnings_list;
      RecyclerView earningsList = ViewBindings.findChildViewById(rootView, id);
      if (earningsList == null) {
        break missingId;
      }

      id = R.id.earnings_prefix;
      TextView earningsPrefix = ViewBindings.findChildViewById(rootView, id);
      if (earningsPrefix == null) {
        break missingId;
      }

      id = R.id.earnings_sufix;
      TextView earningsSufix = ViewBindings.findChildViewById(rootView, id);
      if (earningsSufix == null) {
        break missingId;
      }

      id = R.id.fake_arrow;
      ImageView fakeArrow = ViewBindings.findChildViewById(rootView, id);
      if (fakeArrow == null) {
        break missingId;
      }

      id = R.id.no_items;
      TextView noItems = ViewBindings.findChildViewById(rootView, id);
      if (noItems == null) {
        break missingId;
      }

      id = R.id.total_earnings_header;
      TextView totalEarningsHeader = ViewBindings.findChildViewById(rootView, id);
      if (totalEarningsHeader == null) {
        break missingId;
      }

      id = R.id.trip_date;
      TextView tripDate = ViewBindings.findChildViewById(rootView, id);
      if (tripDate == null) {
        break missingId;
      }

      id = R.id.trip_header;
      ConstraintLayout tripHeader = ViewBindings.findChildViewById(rootView, id);
      if (tripHeader == null) {
        break missingId;
      }

      id = R.id.trip_id;
      TextView tripId = ViewBindings.findChildViewById(rootView, id);
      if (tripId == null) {
        break missingId;
      }

      id = R.id.trip_id_earnings;
      TextView tripIdEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tripIdEarnings == null) {
        break missingId;
      }

      return new FragmentEarningsFinancialSummaryBinding((ConstraintLayout) rootView, earnings,
          earningsAmountLayout, earningsList, earningsPrefix, earningsSufix, fakeArrow, noItems,
          totalEarningsHeader, tripDate, tripHeader, tripId, tripIdEarnings);
    }
    // Reached only through a break from the block above; turns the numeric ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
