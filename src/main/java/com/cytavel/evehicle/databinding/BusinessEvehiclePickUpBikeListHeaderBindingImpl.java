/*
 * Binds the pick-up bike list header layout, resolving its root and scan count view from a
 * two-slot binding array. Its only variable, orderDetail, is stored by setOrderDetail without
 * setting a flag or requesting a rebind. executeBindings just takes and clears the flags without
 * touching any view, so the layout keeps its inflated content.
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

import com.cytavel.android.bos.evehicle.model.entity.pickup.EVehiclePickUpOrderDetail;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BusinessEvehiclePickUpBikeListHeaderBindingImpl extends BusinessEvehiclePickUpBikeListHeaderBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // 0x2: full rebind
    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    public BusinessEvehiclePickUpBikeListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130479);
        AppMethodBeat.o(130479);
    }

    static {
        AppMethodBeat.i(130483);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is found by id; slot 0, the root, comes from its binding tag.
        sViewsWithIds.put(R.id.business_evehicle_pick_up_scan_count, 1);
        AppMethodBeat.o(130483);
    }

    private BusinessEvehiclePickUpBikeListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        AppMethodBeat.i(130480);
        // Every bit is set until invalidateAll narrows them to bit 2.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(130480);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130481);
        synchronized (this) {
            try {
                // Bit 2 is the only flag this binding uses; the catch just closes the trace marker
                // before rethrowing.
                this.dirtyFlags = 2;
            } catch (Throwable th) {
                AppMethodBeat.o(130481);
                throw th;
            }
        }
        requestRebind();
        AppMethodBeat.o(130481);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(130482);
        // Any variable other than orderDetail is refused with false.
        if (BR.orderDetail != variableId) {
            AppMethodBeat.o(130482);
            return false;
        }
        setOrderDetail((EVehiclePickUpOrderDetail) variable);
        AppMethodBeat.o(130482);
        return true;
    }

    public void setOrderDetail(@Nullable EVehiclePickUpOrderDetail orderDetail) {
        // Only stores the value; hasPendingBindings is unaffected by this call.
        this.orderDetail = orderDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are read and cleared under the lock, but no view depends on them here.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
