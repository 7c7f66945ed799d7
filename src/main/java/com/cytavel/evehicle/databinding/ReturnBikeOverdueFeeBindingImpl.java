/*
 * Finds the overdue-fee pane views for the return-bike layouts and keeps one dirty bit. The root
 * goes in slot 0, and the title and amount input are looked up by id into slots 1 and 2 of a
 * three-slot array. Nothing is observed and executeBindings writes no view, so the state only
 * moves between "invalidated" and "bound".
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.FixedCursorBigDecimalEditText;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ReturnBikeOverdueFeeBindingImpl extends ReturnBikeOverdueFeeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(130850);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title id maps to slot 1 and the amount input id to slot 2. The private constructor
        // casts exactly these slots, so both sides must change together.
        sViewsWithIds.put(R.id.business_evehicle_order_return_bike_overduefee_title, 1);
        sViewsWithIds.put(R.id.business_evehicle_order_return_bike_overdue_fee, 2);
        AppMethodBeat.o(130850);
    }
    private long mDirtyFlags;

    public ReturnBikeOverdueFeeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130847);
        AppMethodBeat.o(130847);
    }
    private ReturnBikeOverdueFeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields there is nothing to register, so onFieldChange has no field ids to
        // dispatch.
        super(bindingComponent, root, 0
            , (FixedCursorBigDecimalEditText) bindings[2]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
        );
        AppMethodBeat.i(130848);
        // The -1 is overwritten by invalidateAll below, which leaves only bit 0x1, keeping
        // hasPendingBindings true until the parent runs this pass.
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(130848);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130849);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(130849);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock is all the pass does. After it,
        // hasPendingBindings reports false, which lets a parent's pending check move on to its
        // next child.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        } 
    }
}
