/*
 * Binding for a layout made of a single RecyclerView in slot 0. It has no variables and no
 * observed fields, so its dirty flag only records that the initial bind is pending, and
 * executeBindings clears it without changing any view.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class PickUpShippingListBinding extends PickUpShippingListBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public PickUpShippingListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // One binding slot: the RecyclerView at index 0 is the root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130518);
        AppMethodBeat.o(130518);
    }

    private PickUpShippingListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RecyclerView) bindings[0]);
        AppMethodBeat.i(130519);
        // Starts all bits set so the binding counts as pending until the constructor's
        // invalidateAll and the first executeBindings.
        this.mDirtyFlags = -1;
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(130519);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130520);
        synchronized (this) {
            // Bit 0 is the only flag; invalidateAll sets it and schedules a rebind.
            this.mDirtyFlags = 1;
        }
        requestRebind();
        AppMethodBeat.o(130520);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
