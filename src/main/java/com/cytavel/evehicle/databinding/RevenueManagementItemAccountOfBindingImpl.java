/*
 * Implements the account-of row binding, showing the view model's title and amount ObservableField
 * strings in titleView and subtitleView and keeping them current. Setting a new view model sets
 * bit 0x4, and the next executeBindings reads both fields, registers a change listener on each and
 * writes their strings into the views. A later set on either field reaches onFieldChange, which
 * marks 0x1 for the title or 0x2 for the amount, so only that text is rebound. invalidateAll uses
 * bit 0x8 to force both texts to refresh.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel.RevenueManagementItemAccountOfViewModel;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RevenueManagementItemAccountOfBindingImpl extends RevenueManagementItemAccountOfBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(130203);
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.revenue_management_account_of_item_guide_left, 3);
        sViewsWithIds.put(R.id.revenue_management_account_of_item_guide_right, 4);
        sViewsWithIds.put(R.id.revenue_management_account_of_item_arrow, 5);
        AppMethodBeat.o(130203);
    }
    
    /**
     * Bits: 0x1 title field changed, 0x2 amount field changed, 0x4 view model replaced, 0x8 full
     * invalidation. The field is accessed under synchronized(this).
     */
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public RevenueManagementItemAccountOfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130196);
        AppMethodBeat.o(130196);
    }
    private RevenueManagementItemAccountOfBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Two local fields are tracked, matching the registrations at indices 0 and 1 in
        // executeBindings.
        super(bindingComponent, view, 2
            , (ImageView) bindings[5]
            , (Guideline) bindings[3]
            , (Guideline) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        AppMethodBeat.i(130197);
        // Starts with all bits set, then invalidateAll below overwrites it with 0x8.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the views found by tag have their tags cleared; the guidelines and the arrow were
        // located by id.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(130197);
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        AppMethodBeat.i(130199);
        if (com.cytavel.evehicle.BR.viewModel == variableId) {
            setViewModel((RevenueManagementItemAccountOfViewModel) variable);
        }
        else {
            variableSet = false;
        }
            AppMethodBeat.o(130199);
        return variableSet;
    }

    public void setViewModel(@Nullable RevenueManagementItemAccountOfViewModel viewModel) {
        AppMethodBeat.i(130200);
        this.viewModel = viewModel;
        synchronized(this) {
            // This bit is in both the 0xd and 0xe masks, so both texts are refreshed and
            // re-registered against the new object's fields.
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.cytavel.evehicle.BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(130200);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        AppMethodBeat.i(130201);
        // localFieldId is the slot used in updateRegistration: 0 for the title field, 1 for the
        // amount field. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                result = onChangeTitle((ObservableField<String>) object, fieldId);
            break;
            case 1 :
                result = onChangeValue((ObservableField<String>) object, fieldId);
            break;
        }

        AppMethodBeat.o(130201);
        return result;

    }

    private boolean onChangeTitle(ObservableField<String> title1, int fieldId) {
        switch (fieldId) {
            // Only a BR._all notification, which ObservableField.set sends, marks the title dirty;
            // a notification for any other property id returns false and schedules no rebind.
            case com.cytavel.evehicle.BR._all: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;

    }

    private boolean onChangeValue(ObservableField<String> value1, int fieldId) {
        switch (fieldId) {
            // Same rule as onChangeTitle, applied to the amount field with bit 0x2.
            case com.cytavel.evehicle.BR._all: {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    return true;
                }
            }
        }
        return false;

    }
    
    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130202);
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelValueGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel.RevenueManagementItemAccountOfViewModel viewModel = this.viewModel;
        java.lang.String viewModelValueGet1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelValue = null;

        // 0xf is the union of all four bits. For example, a title change leaves 0x1, which passes
        // 0xd (0x8|0x4|0x1) but not 0xe (0x8|0x4|0x2), so only the title branch runs.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Called even when viewModelTitle is null; in that case any listener left on slot
                // 0 from an earlier view model is dropped. Otherwise the listener moves to this
                // field, so its later set calls reach onChangeTitle.
                updateRegistration(0, (ObservableField<java.lang.String>) viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelValueGet1 = viewModelTitle.get();
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.amount
                    viewModelValue = viewModel.amount;
                }
                // Same registration for slot 1 and the amount field, whose changes route to
                // onChangeValue.
                updateRegistration(1, (ObservableField<java.lang.String>) viewModelValue);

                if (viewModelValue != null) {
                    // read viewModel.amount.get()
                    viewModelValueGet = viewModelValue.get();
                }
            }

        }
        if ((dirtyFlags & 0xdL) != 0) {
            // When the view model or its title field is null, the title view is given null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelValueGet1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // subtitleView shows the amount string read from viewModel.amount.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelValueGet);
        }
        AppMethodBeat.o(130202);

    }
    
    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130198);
        synchronized(this) {
            // 0x8 is in both masks, so a full invalidation re-reads and re-registers both fields
            // even when the view model has not changed.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
        AppMethodBeat.o(130198);

    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
