/*
 * Gives typed access to the parcel-size screen under a ConstraintLayout root: a close icon, four
 * Guidelines, and five size options (doc, small, med, large, xlarge). Each option is a plain View
 * plus a size TextView and a title TextView. inflate builds the layout and hands it to bind, which
 * performs twenty lookups in a fixed order and only then calls the private constructor. A missing
 * view stops the lookups and raises a NullPointerException carrying that view's resource name.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenix.driver.R;

public final class ActivityParcelSizeBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView docSize;

  @NonNull
  public final TextView docTitle;

  /**
   * The Guidelines are required like every other view here, so removing one from the layout makes
   * bind throw even though it only positions other views.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView largeSize;

  @NonNull
  public final TextView largeTitle;

  @NonNull
  public final TextView medSize;

  @NonNull
  public final TextView medTitle;

  /**
   * The five parcel fields are typed as plain View, so any view class under these ids passes bind.
   * The TextView, ImageView and Guideline fields fail with ClassCastException if the view found is
   * of another class.
   */
  @NonNull
  public final View parcelDoc;

  @NonNull
  public final View parcelLarge;

  @NonNull
  public final View parcelMed;

  @NonNull
  public final View parcelSmall;

  @NonNull
  public final View parcelXlarge;

  @NonNull
  public final TextView smallSize;

  @NonNull
  public final TextView smallTitle;

  @NonNull
  public final TextView xlargeSize;

  @NonNull
  public final TextView xlargeTitle;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded; it stores the
   * references without further checks.
   */
  private ActivityParcelSizeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull TextView docSize, @NonNull TextView docTitle, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull TextView largeSize, @NonNull TextView largeTitle, @NonNull TextView medSize,
      @NonNull TextView medTitle, @NonNull View parcelDoc, @NonNull View parcelLarge,
      @NonNull View parcelMed, @NonNull View parcelSmall, @NonNull View parcelXlarge,
      @NonNull TextView smallSize, @NonNull TextView smallTitle, @NonNull TextView xlargeSize,
      @NonNull TextView xlargeTitle) {
    this.rootView = rootView;
    this.close = close;
    this.docSize = docSize;
    this.docTitle = docTitle;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.largeSize = largeSize;
    this.largeTitle = largeTitle;
    this.medSize = medSize;
    this.medTitle = medTitle;
    this.parcelDoc = parcelDoc;
    this.parcelLarge = parcelLarge;
    this.parcelMed = parcelMed;
    this.parcelSmall = parcelSmall;
    this.parcelXlarge = parcelXlarge;
    this.smallSize = smallSize;
    this.smallTitle = smallTitle;
    this.xlargeSize = xlargeSize;
    this.xlargeTitle = xlargeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParcelSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParcelSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually, so the returned root is the inflated layout. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_parcel_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParcelSizeBinding bind(@NonNull View rootView) {
    // id holds the last id tried and names the failing view in the exception; once one lookup
    // misses, the rest are skipped.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.doc_size;
      TextView docSize = ViewBindings.findChildViewById(rootView, id);
      if (docSize == null) {
        break missingId;
      }

      id = R.id.doc_title;
      TextView docTitle = ViewBindings.findChildViewById(rootView, id);
      if (docTitle == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the id names, which decides which id the error
      // names when several are missing. For example, with guideline3 and small_title both absent,
      // the message names guideline3.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.large_size;
      TextView largeSize = ViewBindings.findChildViewById(rootView, id);
      if (largeSize == null) {
        break missingId;
      }

      id = R.id.large_title;
      TextView largeTitle = ViewBindings.findChildViewById(rootView, id);
      if (largeTitle == null) {
        break missingId;
      }

      id = R.id.med_size;
      TextView medSize = ViewBindings.findChildViewById(rootView, id);
      if (medSize == null) {
        break missingId;
      }

      id = R.id.med_title;
      TextView medTitle = ViewBindings.findChildViewById(rootView, id);
      if (medTitle == null) {
        break missingId;
      }

      // These assignments target plain View, so no cast can fail for the parcel lookups; only a
      // missing view stops them.
      id = R.id.parcel_doc;
      View parcelDoc = ViewBindings.findChildViewById(rootView, id);
      if (parcelDoc == null) {
        break missingId;
      }

      id = R.id.parcel_large;
      View parcelLarge = ViewBindings.findChildViewById(rootView, id);
      if (parcelLarge == null) {
        break missingId;
      }

      id = R.id.parcel_med;
      View parcelMed = ViewBindings.findChildViewById(rootView, id);
      if (parcelMed == null) {
        break missingId;
      }

      id = R.id.parcel_small;
      View parcelSmall = ViewBindings.findChildViewById(rootView, id);
      if (parcelSmall == null) {
        break missingId;
      }

      id = R.id.parcel_xlarge;
      View parcelXlarge = ViewBindings.findChildViewById(rootView, id);
      if (parcelXlarge == null) {
        break missingId;
      }

      id = R.id.small_size;
      TextView smallSize = ViewBindings.findChildViewById(rootView, id);
      if (smallSize == null) {
        break missingId;
      }

      id = R.id.small_title;
      TextView smallTitle = ViewBindings.findChildViewById(rootView, id);
      if (smallTitle == null) {
        break missingId;
      }

      id = R.id.xlarge_size;
      TextView xlargeSize = ViewBindings.findChildViewById(rootView, id);
      if (xlargeSize == null) {
        break missingId;
      }

      id = R.id.xlarge_title;
      TextView xlargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (xlargeTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout as the layout's top view. The argument order
      // must match the constructor's parameter list exactly, since many parameters share a type.
      return new ActivityParcelSizeBinding((ConstraintLayout) rootView, close, docSize, docTitle,
          guideline1, guideline2, guideline3, guideline4, largeSize, largeTitle, medSize, medTitle,
          parcelDoc, parcelLarge, parcelMed, parcelSmall, parcelXlarge, smallSize, smallTitle,
          xlargeSize, xlargeTitle);
    }
    // Builds the exception text from the id that failed, giving its full resource name rather than
    // the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
