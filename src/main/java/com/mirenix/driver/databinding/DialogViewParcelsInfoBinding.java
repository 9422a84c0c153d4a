/*
 * Binds the dialog_view_parcels_info layout, exposing its LinearLayout root, a RecyclerView list
 * and a header text view. Either inflate overload leads to bind, which looks up both children by
 * id and throws NullPointerException naming the first missing one.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenix.driver.R;

public final class DialogViewParcelsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind sets no adapter or layout manager on this list; it only stores the reference.
   */
  @NonNull
  public final RecyclerView parcelRefList;

  @NonNull
  public final TextView parcelRefsHeader;

  private DialogViewParcelsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView parcelRefList, @NonNull TextView parcelRefsHeader) {
    this.rootView = rootView;
    this.parcelRefList = parcelRefList;
    this.parcelRefsHeader = parcelRefsHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewParcelsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewParcelsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent, if given, shapes root's layout params. addView attaches on
    // request, throwing NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.dialog_view_parcels_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewParcelsInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.parcel_ref_list;
      RecyclerView parcelRefList = ViewBindings.findChildViewById(rootView, id);
      if (parcelRefList == null) {
        break missingId;
      }

      id = R.id.parcel_refs_header;
      TextView parcelRefsHeader = ViewBindings.findChildViewById(rootView, id);
      if (parcelRefsHeader == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException unless the
      // bound view is a LinearLayout.
      return new DialogViewParcelsInfoBinding((LinearLayout) rootView, parcelRefList,
          parcelRefsHeader);
    }
    // id holds parcel_ref_list or parcel_refs_header, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
