/*
 * Implements the route header binding by mapping the root ConstraintLayout and the header TextView
 * out of the inflated view. It tracks pending work in the bit mask mDirtyFlags, which every access
 * guards with synchronized(this). setData and change callbacks from the observed Data only set
 * bits and request a rebind. executeBindings later takes and clears the mask, then writes
 * data.getHeader() into the TextView, so several changes before a rebind collapse into one text
 * update.
 */
package com.mirenix.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirenix.driver.ui.viewholder.AvailableRouteHeaderViewHolder;

public class ViewholderAvailableRouteHeaderBindingImpl extends ViewholderAvailableRouteHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ViewholderAvailableRouteHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a two-slot array: slot 0 is the root layout and slot 1 is the header
    // TextView, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ViewholderAvailableRouteHeaderBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The local field count of 1 matches the single observed slot 0 that setData registers Data
    // in.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        );
    this.header.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag stores this binding on the root view, after the mapped views' own tags are
    // cleared.
    setRootTag(root);
    // Runs last so the first executeBindings happens even if setData is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces rather than ORs the pending bits. Any bit is enough, because
        // executeBindings tests all three with mask 0x7 and refreshes the whole text.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 77 is accepted. Any other id returns false and leaves the binding
    // unchanged, so a caller can tell the variable does not belong to this layout.
    if (77 == variableId) {
      setData((AvailableRouteHeaderViewHolder.Data) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable AvailableRouteHeaderViewHolder.Data Data) {
    // Moves observation in slot 0 to the new object, so later changes inside it arrive through
    // onFieldChange with localFieldId 0.
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(77);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeData((AvailableRouteHeaderViewHolder.Data) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(AvailableRouteHeaderViewHolder.Data Data, int fieldId) {
    // fieldId 0 (the whole object) sets bit 0x1, and 141 sets 0x2, which the flag mapping labels
    // data.header. Any other id returns false and schedules nothing.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
      case 141: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is copied and zeroed under the lock, so a change arriving while views update sets
    // fresh bits for the next pass instead of being cleared unseen.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataHeader = null;
    com.mirenix.driver.ui.viewholder.AvailableRouteHeaderViewHolder.Data data = mData;

    // Example: after only a header change, dirtyFlags is 0x2, and 0x2 & 0x7 is nonzero, so the
    // header is reread. A null data leaves dataHeader null, and that null is what setText
    // receives.
    if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.header
                    dataHeader = data.getHeader();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, dataHeader);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): data.header
      flag 2 (0x4L): null
    flag mapping end*/
}
