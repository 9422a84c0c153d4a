/*
 * Binds a day-tile card layout to five values: date, day and month strings, a card colour int and
 * a day-click listener. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears the flags and pushes only the changed values into
 * the three text views and the card. Bit 0x20 means a full refresh; invalidateAll sets it, and it
 * is the only case that attaches the click listener. A click on the card passes the current day
 * string to the day-click listener when one is set.
 */
package com.mirenix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirenix.driver.generated.callback.OnClickListener;

@SuppressWarnings("unchecked")
public class SlotDayInfoTabBindingImpl extends SlotDayInfoTabBinding implements com.mirenix.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback13;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SlotDayInfoTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views, indexes 0 to 3, from the root; with no includes and no
        // id map, all four are found through the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SlotDayInfoTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are tracked, which is why onFieldChange
        // returns false. Indexes 2, 3 and 1 become dateText, dayText and monthText in the
        // superclass.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.dateText.setTag(null);
        this.dayText.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.monthText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings writes every view and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone is enough: every check in
                // executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has marked work that executeBindings has not
            // yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps each numeric variable id to its setter; unknown ids return false, so the caller can
        // tell the variable does not belong to this layout.
        if (78 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (80 == variableId) {
            setDay((java.lang.String) variable);
        }
        else if (46 == variableId) {
            setCardColor((int) variable);
        }
        else if (81 == variableId) {
            setDayClickListener((com.mirenix.driver.ui.view.SlotDaySelectClickedListener) variable);
        }
        else if (174 == variableId) {
            setMonth((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            // Bit 0x1 marks the date text as stale; executeBindings tests it together with 0x20 as
            // mask 0x21.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        // requestRebind schedules executeBindings instead of running it now, so several setters
        // called in a row collapse into one pass.
        super.requestRebind();
    }
    public void setDay(@Nullable java.lang.String Day) {
        this.mDay = Day;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public void setCardColor(int CardColor) {
        this.mCardColor = CardColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setDayClickListener(@Nullable com.mirenix.driver.ui.view.SlotDaySelectClickedListener DayClickListener) {
        this.mDayClickListener = DayClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    public void setMonth(@Nullable java.lang.String Month) {
        this.mMonth = Month;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String date = mDate;
        java.lang.String day = mDay;
        int cardColor = mCardColor;
        com.mirenix.driver.ui.view.SlotDaySelectClickedListener dayClickListener = mDayClickListener;
        java.lang.String month = mMonth;

        // Example: after setDate alone dirtyFlags is 0x1, so 0x1 & 0x21 is nonzero and only
        // dateText is written; the masks 0x22, 0x24 and 0x30 all give zero.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, date);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayText, day);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener object never changes, so it is attached only on a full refresh.
            this.mboundView0.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // setCardColor sets bit 0x4, which mask 0x24 matches.
            this.mboundView0.setCardBackgroundColor(cardColor);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthText, month);
        }
    }
    // dataSet callbacks
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dayClickListener
        com.mirenix.driver.ui.view.SlotDaySelectClickedListener dayClickListener = mDayClickListener;
        // day
        java.lang.String day = mDay;
        // dayClickListener != null
        boolean dayClickListenerJavaLangObjectNull = false;



        // The listener and day are read into locals first; if no listener has been set, the click
        // is ignored.
        dayClickListenerJavaLangObjectNull = (dayClickListener) != (null);
        if (dayClickListenerJavaLangObjectNull) {


            // Passes the day string as stored now, not as last drawn; it may be null.
            dayClickListener.dayClicked(day);
        }
    }
}
