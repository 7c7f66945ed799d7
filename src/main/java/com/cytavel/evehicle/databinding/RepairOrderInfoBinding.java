/*
 * Fills a repair-order info layout from an IEvehicleBikeInfoBean: renterName gets the renter, and
 * rentTimeText gets a formatted string built from the rent start and end times. No observables are
 * registered. The views refresh only when setBikeInfo or invalidateAll marks mDirtyFlags and
 * requests a rebind, so a later change inside the same bean is not picked up by itself.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.IEvehicleBikeInfoBean;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RepairOrderInfoBinding extends BaseRepairOrderInfoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Dirty bits: 1 bike info, 2 invalidate all.
    private long mDirtyFlags;
    @NonNull
    private final TextView rentTimeText;

    public RepairOrderInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six binding slots: the root at 0, renterName at 1, the rent-time text at 2 and the
        // id-mapped views at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130771);
        AppMethodBeat.o(130771);
    }

    private RepairOrderInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0: this binding watches no observables.
        super(bindingComponent, root, 0, (TextView) bindings[5], (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[3], (LinearLayout) bindings[4]);
        AppMethodBeat.i(130772);
        // All bits start set until invalidateAll reduces them to bit 2.
        this.mDirtyFlags = -1;
        // Tags used to locate these views are cleared once they are mapped.
        this.rootLayout.setTag(null);
        this.renterName.setTag(null);
        this.rentTimeText = (TextView) bindings[2];
        this.rentTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(130772);
    }

    static {
        AppMethodBeat.i(130777);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.business_evehicle_repair_order_renter_info, 3);
        sViewsWithIds.put(R.id.business_evehicle_repair_order_renter_pane, 4);
        sViewsWithIds.put(R.id.business_evehicle_repair_order_create_info_line, 5);
        AppMethodBeat.o(130777);
    }

    /**
     * Marks bit 1 and schedules a pass; null is accepted, and the next pass then writes null
     * sources into both texts.
     */
    public void setBikeInfo(@Nullable IEvehicleBikeInfoBean bikeInfo) {
        AppMethodBeat.i(130775);
        this.bikeInfo = bikeInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.bikeInfo);
        super.requestRebind();
        AppMethodBeat.o(130775);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(130774);
        boolean variableSet = true;
        // Only BR.bikeInfo is accepted; other ids return false and change nothing.
        if (BR.bikeInfo != variableId) {
            variableSet = false;
        } else {
            setBikeInfo((IEvehicleBikeInfoBean) variable);
        }
        AppMethodBeat.o(130774);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots, there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130776);
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        IEvehicleBikeInfoBean bikeInfo = this.bikeInfo;
        String creatTime = null;
        String leaseName = null;
        // Mask 3 covers the bean bit 1 and the invalidate bit 2, so either one rebuilds both
        // texts. With a null bean the format string is still filled, using two null arguments, and
        // renterName receives null.
        if ((dirtyFlags & 3) != 0) {
            String rentEndTime = null;
            if (bikeInfo != null) {
                creatTime = bikeInfo.getRentStartTime();
                rentEndTime = bikeInfo.getRentEndTime();
                leaseName = bikeInfo.getRenter();
            }
            // creatTime is reused: it first holds the start time, then the formatted result with
            // the start and end times as its two arguments.
            creatTime = this.rentTimeText.getResources().getString(R.string.business_evehicle_repair_order_create_renter_time, new Object[]{creatTime, rentEndTime});
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.renterName, leaseName);
            TextViewBindingAdapter.setText(this.rentTimeText, creatTime);
        }
        AppMethodBeat.o(130776);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130773);
        synchronized (this) {
            // Bit 2 alone satisfies mask 3, so the next pass rewrites both texts.
            this.mDirtyFlags = 2;
        }
        requestRebind();
        AppMethodBeat.o(130773);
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
