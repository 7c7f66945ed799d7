/*
 * Binding for a header row with a scan count text view, built on
 * BusinessEvehicleRecipientBikeListHeaderBinding. setOrderDetail and setVariable only store the
 * order detail in the inherited field. executeBindings consumes the pending bits without writing
 * to any view.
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

import com.cytavel.android.bos.evehicle.model.entity.storage.EVehicleRecipientOrderDetail;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PickUpScanCountBinding extends BusinessEvehicleRecipientBikeListHeaderBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mRootLayout;

    static {
        AppMethodBeat.i(130649);
        sIncludes = null;
        // The count view is found by its id and placed in slot 1; slot 0 holds the root
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.business_evehicle_pick_up_scan_count, 1);
        AppMethodBeat.o(130649);
    }

    public PickUpScanCountBinding(@Nullable DataBindingComponent bi, @NonNull View component) {
        this(bi, component,
                mapBindings(bi, component, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130645);
        AppMethodBeat.o(130645);
    }

    private PickUpScanCountBinding(DataBindingComponent bi, View component, Object[] objArr) {
        // Passes the count view from slot 1 to the superclass and clears the root's binding tag.
        // invalidateAll then replaces the initial all-ones bits with 2.
        super(bi, component, 0, (TextView) objArr[1]);
        AppMethodBeat.i(130646);
        this.mDirtyFlags = -1;
        this.mRootLayout = (LinearLayout) objArr[0];
        this.mRootLayout.setTag(null);
        setRootTag(component);
        invalidateAll();
        AppMethodBeat.o(130646);
    }

    /**
     * Only assigns the inherited field: it sets no dirty bit, sends no property notification and
     * makes no rebind request.
     */
    public void setOrderDetail(@Nullable EVehicleRecipientOrderDetail orderDetail) {
        this.orderDetail = orderDetail;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = false;
        AppMethodBeat.i(130648);
        if (BR.orderDetail == variableId) {
            result = true;
            setOrderDetail((EVehicleRecipientOrderDetail) variable);
        }
        AppMethodBeat.o(130648);
        return result;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130647);
        try {
            synchronized (this) {
                this.mDirtyFlags = 2;
            }
        } catch (Throwable e) {
            AppMethodBeat.o(130647);
            throw e;
        }
        requestRebind();
        AppMethodBeat.o(130647);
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
}
