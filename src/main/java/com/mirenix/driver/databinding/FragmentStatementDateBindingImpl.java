/*
 * Keeps a statement date-range screen in step with a StatementDateViewModel. The screen has three
 * quick-select buttons, start and end date fields with icons, a button mboundView8 and two views
 * whose visibility reports whether a statement is available. Changes to the view model arrive
 * through onFieldChange, which sets bits in mDirtyFlags. executeBindings later takes and clears
 * those bits, reads only the view-model getters the bits cover and pushes the values onto the
 * views. Clicks take the opposite path: each of eight listeners carries a source id, and
 * _internalCallbackOnClick turns that id into a view-model call. Every access to mDirtyFlags is
 * synchronized on this instance.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirenix.driver.R;

public class FragmentStatementDateBindingImpl extends FragmentStatementDateBinding implements com.mirenix.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that have an id but take no expression fixed slots 11 to 13 in the 14-entry
        // array that mapBindings fills; the constructor reads those slots back by the same
        // numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statement_header_label, 11);
        sViewsWithIds.put(R.id.statement_date_quick_select, 12);
        sViewsWithIds.put(R.id.statement_start_date_layout, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 to mboundView3 are the today, this-week and this-month buttons: executeBindings
     * sets their background colours, and click ids 1 to 3 go to the matching view-model handlers.
     */
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    /**
     * mboundView4 and its icon mboundView5 both call onStartDateClick, through ids 4 and 5;
     * mboundView6 and mboundView7 do the same for the end date, through ids 6 and 7.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Click id 8 calls validate on the view model, and this button's visibility follows
     * statementAvailableVisibility.
     */
    @NonNull
    private final android.widget.Button mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Each callback is built once in the constructor with a number from 1 to 8 and attached in the
     * first executeBindings pass; that number, not the field name, decides the action.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Asks mapBindings to walk root and collect 14 view slots, using sViewsWithIds for the id-only
     * views, then hands the array to the private constructor; sIncludes is null, so no included
     * layouts are resolved.
     */
    public FragmentStatementDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentStatementDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: only the view model, which setViewModel
        // registers as field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings used to find the view; the
        // two inherited views set below get the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.statementUnavailable.setTag(null);
        this.statementUnavailableHider.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for root finds
        // this instance.
        setRootTag(root);
        // listeners
        mCallback8 = new com.mirenix.driver.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.mirenix.driver.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.mirenix.driver.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.mirenix.driver.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.mirenix.driver.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.mirenix.driver.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.mirenix.driver.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.mirenix.driver.generated.callback.OnClickListener(this, 1);
        // invalidateAll replaces the all-ones starting value with 0x100 and requests a rebind;
        // every read mask below includes 0x100, so that one bit makes the first pass read all
        // eight properties and attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: earlier bits can be dropped because 0x100 alone
                // already reaches every branch of executeBindings, e.g. 0x100 & 0x121 and 0x100 &
                // 0x181 are both non-zero.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a property change, a new view model or invalidateAll, counts
        // as pending until executeBindings zeroes the field.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 342 belongs to this layout; any other id returns false and changes
        // nothing, so the caller can tell the variable was not accepted.
        boolean variableSet = true;
        // 342: viewModel
        if (342 == variableId) {
            setViewModel((com.mirenix.driver.ui.viewModel.StatementDateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mirenix.driver.ui.viewModel.StatementDateViewModel ViewModel) {
        // Registering as local field 0 moves observation to the new view model, so its later
        // property changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone re-reads every property, because each read mask in executeBindings
            // contains 0x1 (for example 0x111 for startDate).
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules a
        // rebind for the new bit.
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.mirenix.driver.ui.viewModel.StatementDateViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirenix.driver.ui.viewModel.StatementDateViewModel ViewModel, int fieldId) {
        // fieldId 0 signals that any property may have changed, so it marks the whole view model
        // dirty with bit 0x1; returning true tells the base binding the change affects this
        // layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 291) {
            // startDate, also refreshes the quick-select buttons
            synchronized(this) {
                    // 0x1e is 0x10 | 0x8 | 0x4 | 0x2: the startDate text plus the today, this-week
                    // and this-month button colours.
                    mDirtyFlags |= 0x1eL;
            }
            return true;
        }
        else if (fieldId == 112) {
            // endDate, also refreshes the quick-select buttons
            synchronized(this) {
                    // 0x2e is 0x20 | 0x8 | 0x4 | 0x2: the endDate text plus the same three button
                    // bits.
                    mDirtyFlags |= 0x2eL;
            }
            return true;
        }
        else if (fieldId == 321) {
            // todayButtonClicked
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 311) {
            // thisWeekButtonClicked
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 310) {
            // thisMonthButtonClicked
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 293) {
            // statementAvailableVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 295) {
            // statementUnavailableVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Field ids not listed above return false and leave the flags unchanged.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that lands during this
            // pass sets fresh bits and is handled by the next pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at the value a view gets when viewModel is null: null text, visibility
        // 0 (View.VISIBLE), and false for the button states, which selects colorPrimary.
        java.lang.String viewModelEndDate = null;
        int viewModelTodayButtonClickedViewModelColorAccentViewModelColorPrimary = 0;
        int viewModelStatementUnavailableVisibility = 0;
        int viewModelThisWeekButtonClickedViewModelColorAccentViewModelColorPrimary = 0;
        java.lang.String viewModelStartDate = null;
        int viewModelStatementAvailableVisibility = 0;
        int viewModelThisMonthButtonClickedViewModelColorAccentViewModelColorPrimary = 0;
        boolean viewModelTodayButtonClicked = false;
        boolean viewModelThisWeekButtonClicked = false;
        // Reading mViewModel once keeps the whole pass on one instance even if setViewModel runs
        // meanwhile.
        com.mirenix.driver.ui.viewModel.StatementDateViewModel viewModel = mViewModel;
        boolean viewModelThisMonthButtonClicked = false;

        // 0x1ff covers bits 0 to 8, the only bits ever set on mDirtyFlags; bits 9 to 14 are added
        // only to this local copy.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is the property's own bit plus 0x1 (new view model) and 0x100 (full
            // rebind); for example, 0x121 = 0x100 | 0x20 | 0x1 for endDate.
            if (((dirtyFlags & 0x121L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.endDate
                        viewModelEndDate = viewModel.getEndDate();
                    }
            }
            // The today button colour depends only on todayButtonClicked: true resolves
            // colorAccent and false resolves colorPrimary, both through mboundView1's resources.
            if (((dirtyFlags & 0x103L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.todayButtonClicked
                        viewModelTodayButtonClicked = viewModel.getTodayButtonClicked();
                    }
                if((dirtyFlags & 0x103L) != 0) {
                    if(viewModelTodayButtonClicked) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.todayButtonClicked ? @color/colorAccent : @color/colorPrimary
                    viewModelTodayButtonClickedViewModelColorAccentViewModelColorPrimary = ((viewModelTodayButtonClicked) ? (getColorFromResource(mboundView1, R.color.colorAccent)) : (getColorFromResource(mboundView1, R.color.colorPrimary)));
            }
            if (((dirtyFlags & 0x181L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.statementUnavailableVisibility
                        viewModelStatementUnavailableVisibility = viewModel.getStatementUnavailableVisibility();
                    }
            }
            // Same pattern as the today button, using bit 0x4 and mboundView2.
            if (((dirtyFlags & 0x105L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.thisWeekButtonClicked
                        viewModelThisWeekButtonClicked = viewModel.getThisWeekButtonClicked();
                    }
                if((dirtyFlags & 0x105L) != 0) {
                    if(viewModelThisWeekButtonClicked) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.thisWeekButtonClicked ? @color/colorAccent : @color/colorPrimary
                    viewModelThisWeekButtonClickedViewModelColorAccentViewModelColorPrimary = ((viewModelThisWeekButtonClicked) ? (getColorFromResource(mboundView2, R.color.colorAccent)) : (getColorFromResource(mboundView2, R.color.colorPrimary)));
            }
            if (((dirtyFlags & 0x111L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.startDate
                        viewModelStartDate = viewModel.getStartDate();
                    }
            }
            if (((dirtyFlags & 0x141L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.statementAvailableVisibility
                        viewModelStatementAvailableVisibility = viewModel.getStatementAvailableVisibility();
                    }
            }
            // Same pattern again, using bit 0x8 and mboundView3.
            if (((dirtyFlags & 0x109L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.thisMonthButtonClicked
                        viewModelThisMonthButtonClicked = viewModel.getThisMonthButtonClicked();
                    }
                if((dirtyFlags & 0x109L) != 0) {
                    if(viewModelThisMonthButtonClicked) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.thisMonthButtonClicked ? @color/colorAccent : @color/colorPrimary
                    viewModelThisMonthButtonClickedViewModelColorAccentViewModelColorPrimary = ((viewModelThisMonthButtonClicked) ? (getColorFromResource(mboundView3, R.color.colorAccent)) : (getColorFromResource(mboundView3, R.color.colorPrimary)));
            }
        }
        // Writes use the same masks as the reads, so a view is touched only when its value was
        // actually read in this pass.
        if ((dirtyFlags & 0x103L) != 0) {
            com.mirenix.driver.utils.BindingAdaptersKt.setBGColor(this.mboundView1, viewModelTodayButtonClickedViewModelColorAccentViewModelColorPrimary);
        }
        // Only a full rebind (0x100) attaches listeners; a new view model needs no re-attach
        // because the callbacks read mViewModel at click time.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            com.mirenix.driver.utils.BindingAdaptersKt.setBGColor(this.mboundView2, viewModelThisWeekButtonClickedViewModelColorAccentViewModelColorPrimary);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            com.mirenix.driver.utils.BindingAdaptersKt.setBGColor(this.mboundView3, viewModelThisMonthButtonClickedViewModelColorAccentViewModelColorPrimary);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelStartDate);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelEndDate);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            this.mboundView8.setVisibility(viewModelStatementAvailableVisibility);
        }
        // Both views take one visibility value in the same step, so they always show or hide
        // together.
        if ((dirtyFlags & 0x181L) != 0) {
            this.statementUnavailable.setVisibility(viewModelStatementUnavailableVisibility);
            this.statementUnavailableHider.setVisibility(viewModelStatementUnavailableVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mirenix.driver.ui.viewModel.StatementDateViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click while no view model is set is dropped; nothing is kept for a later view model.
        if (viewModelJavaLangObjectNull) {




            // The ids match the numbers given to the callbacks in the constructor: 1 to 3 are the
            // quick-select buttons, 4 and 5 the start-date field and its icon, 6 and 7 the
            // end-date field and its icon, and 8 is mboundView8.
            switch(sourceId) {
                case 8: {
                    // viewModel.validate()
                    viewModel.validate();
                    break;
                }
                case 6: {
                    // viewModel.onEndDateClick()
                    viewModel.onEndDateClick();
                    break;
                }
                case 4: {
                    // viewModel.onStartDateClick()
                    viewModel.onStartDateClick();
                    break;
                }
                case 2: {
                    // viewModel.onThisWeekClick()
                    viewModel.onThisWeekClick();
                    break;
                }
                case 7: {
                    // viewModel.onEndDateClick()
                    viewModel.onEndDateClick();
                    break;
                }
                case 5: {
                    // viewModel.onStartDateClick()
                    viewModel.onStartDateClick();
                    break;
                }
                case 3: {
                    // viewModel.onThisMonthClick()
                    viewModel.onThisMonthClick();
                    break;
                }
                case 1: {
                    // viewModel.onTodayClick()
                    viewModel.onTodayClick();
                    break;
                }
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.todayButtonClicked
        flag 2 (0x4L): viewModel.thisWeekButtonClicked
        flag 3 (0x8L): viewModel.thisMonthButtonClicked
        flag 4 (0x10L): viewModel.startDate
        flag 5 (0x20L): viewModel.endDate
        flag 6 (0x40L): viewModel.statementAvailableVisibility
        flag 7 (0x80L): viewModel.statementUnavailableVisibility
        flag 8 (0x100L): null
        flag 11, 12 (0x800L, 0x1000L): viewModel.todayButtonClicked ? @color/colorAccent : @color/colorPrimary
        flag 9, 10 (0x200L, 0x400L): viewModel.thisWeekButtonClicked ? @color/colorAccent : @color/colorPrimary
        flag 13, 14 (0x2000L, 0x4000L): viewModel.thisMonthButtonClicked ? @color/colorAccent : @color/colorPrimary
    flag mapping end*/
}
