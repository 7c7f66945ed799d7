/*
 * Connects a layout of a toolbar, a tab layout and a frame container under a root LinearLayout to
 * its base binding, with no data-driven view updates. The three child views are found by id
 * through sViewsWithIds and passed to the superclass constructor. executeBindings only clears the
 * dirty mask. setVariable accepts BR.viewModel and stores the EvehicleStorageListViewModel, but
 * nothing in this class reads the model, so setting it changes no view.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.ui.storage.viewmodel.EvehicleStorageListViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EvehicleStorageListBindingImpl extends EvehicleStorageListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mboundView0;

    static {
        AppMethodBeat.i(129820);
        sIncludes = null;
        // Each id maps to the slot the constructor casts: 1 for the toolbar, 2 for the tab layout
        // and 3 for the frame container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.business_evehicle_storage_tablayout, 2);
        sViewsWithIds.put(R.id.business_evehicle_storage_container, 3);
        AppMethodBeat.o(129820);
    }

    public EvehicleStorageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(129816);
        AppMethodBeat.o(129816);
    }
    private EvehicleStorageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.cytavel.android.bos.evehicle.widget.SwitchTabLayout) bindings[2]
            , (com.cytavel.android.bos.evehicle.lib.rtui.widget.CenterTitleToolbar) bindings[1]
            );
        AppMethodBeat.i(129817);
        // All bits are set until invalidateAll replaces them with 0x2 and requests a rebind.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(129817);
    }

    @Override
    protected void executeBindings() {
        // Only takes and zeroes the mask, so hasPendingBindings turns false afterwards. No view
        // depends on data here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
    /* flag mapping
        flag 1 (0x2L): invalidate all
    flag mapping end*/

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
    public void invalidateAll() {
        AppMethodBeat.i(129818);
        try {
            synchronized(this) {
                    mDirtyFlags = 0x2L;
            }
        } catch (Throwable throwable) {
            AppMethodBeat.o(129818);
            throw throwable;
        }
        requestRebind();
        AppMethodBeat.o(129818);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(129819);
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false.
        if (BR.viewModel == variableId) {
            setViewModel((EvehicleStorageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            AppMethodBeat.o(129819);
        return variableSet;
    }

    /**
     * Stores the model without raising a flag or requesting a rebind. No binding expression in
     * this class reads it.
     */
    public void setViewModel(@Nullable EvehicleStorageListViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
