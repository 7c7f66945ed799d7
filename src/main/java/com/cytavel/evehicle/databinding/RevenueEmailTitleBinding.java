/*
 * Binding for a layout whose only bound view is a root ConstraintLayout, with no variables and no
 * observed fields. Its dirty flag only records that a first pass is pending. invalidateAll sets
 * the flag, hasPendingBindings reports it, and executeBindings clears it without changing any
 * view.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class RevenueEmailTitleBinding extends BusinessEvehicleViewTaskOrderDeliveryDetailDeliveryInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags;

    public RevenueEmailTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped, the root at index 0, and with no id table nothing else is looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
        AppMethodBeat.i(131068);
        AppMethodBeat.o(131068);
    }
    private RevenueEmailTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observation slots are reserved, matching an onFieldChange that handles none and
        // always returns false.
        super(bindingComponent, root, 0);
        AppMethodBeat.i(131069);
        // All bits are set first; invalidateAll then replaces them with 0x1 before requesting the
        // rebind.
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(131069);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken only to clear the pending state; there are no views to update, so
        // after one pass hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(131070);
        synchronized(this) {
            // 0x1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(131070);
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
}
