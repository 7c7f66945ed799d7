/*
 * Binds a return-bike validate info object to a root layout and six text views: bike number, model
 * spec, rent status, renter, renter phone and rent end time. setValidateInfo stores the object,
 * sets bit 0 and requests a rebind. executeBindings snapshots and clears the flags under the
 * instance lock, then reads the renter and bike sub-objects and writes their strings. No
 * observable is registered, so changes made inside an object already set appear only after it is
 * set again or the binding is invalidated.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.returnbike.OrderReturnBikeValidateInfo;
import com.cytavel.evehicle.BR;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BusinessEvehicleBikeScanInfoMiddleBindingImpl extends ReturnBikeValidateBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView bikeNoView;
    @NonNull
    private final TextView modelSpecView;
    @NonNull
    private final TextView rentStatusView;
    @NonNull
    private final TextView renterView;
    @NonNull
    private final TextView renterPhoneView;
    @NonNull
    private final TextView rentEndTimeView;
    // Bit 0: validate info changed; bit 1: full rebind requested.
    private long mDirtyFlags;

    public BusinessEvehicleBikeScanInfoMiddleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, the root plus six text views, located through the layout's binding tags
        // since no id map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(129851);
        AppMethodBeat.o(129851);
    }

    private BusinessEvehicleBikeScanInfoMiddleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange returning false for every change.
        super(bindingComponent, root, 0);
        AppMethodBeat.i(129852);
        // -1 sets every bit; invalidateAll below narrows it to bit 1.
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bikeNoView = (TextView) bindings[1];
        this.bikeNoView.setTag(null);
        this.modelSpecView = (TextView) bindings[2];
        this.modelSpecView.setTag(null);
        this.rentStatusView = (TextView) bindings[3];
        this.rentStatusView.setTag(null);
        this.renterView = (TextView) bindings[4];
        this.renterView.setTag(null);
        this.renterPhoneView = (TextView) bindings[5];
        this.renterPhoneView.setTag(null);
        this.rentEndTimeView = (TextView) bindings[6];
        this.rentEndTimeView.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(129852);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(129853);
        synchronized (this) {
            // Bit 1 alone makes executeBindings rewrite all six texts.
            this.mDirtyFlags = 2;
        }
        requestRebind();
        AppMethodBeat.o(129853);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setValidateInfo(@Nullable OrderReturnBikeValidateInfo ValidateInfo) {
        AppMethodBeat.i(129855);
        // Writes the inherited field. Null is accepted and leads to null being bound to every text
        // on the next pass.
        this.validateInfo = ValidateInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // BR.info is also the id setVariable routes to this setter.
        notifyPropertyChanged(BR.info);
        super.requestRebind();
        AppMethodBeat.o(129855);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(129854);
        boolean variableSet = true;
        if (BR.info == variableId) {
            setValidateInfo((OrderReturnBikeValidateInfo) variable);
        } else {
            // Any other id returns false and leaves validateInfo unchanged.
            variableSet = false;
        }
        AppMethodBeat.o(129854);
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(129856);
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setter call made during binding leaves a bit for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into a local, so one pass never mixes values from two objects set
        // concurrently.
        OrderReturnBikeValidateInfo validateInfo = this.validateInfo;
        OrderReturnBikeValidateInfo.RenterInfoBean validateInfoRenterInfo = null;
        String renterInfoRenderPhone = null;
        String renterInfoRentEndTime = null;
        String bikeInfoBikeNo = null;
        String bikeInfoRentStatusDesc = null;
        String bikeInfoModelSpec = null;
        String renterInfoRender = null;
        OrderReturnBikeValidateInfo.BikeInfoBean validateInfoBikeInfo = null;
        // Mask 3 covers both bits, so either a new info object or a full rebind reloads all six
        // values.
        if ((dirtyFlags & 3) != 0) {
            if (validateInfo != null) {
                validateInfoRenterInfo = validateInfo.getRenterInfo();
                validateInfoBikeInfo = validateInfo.getBikeInfo();
            }
            // Renter and bike parts are read independently. With renter info null but bike info
            // present, only the three renter views receive null.
            if (validateInfoRenterInfo != null) {
                renterInfoRenderPhone = validateInfoRenterInfo.getRenterPhone();
                renterInfoRentEndTime = validateInfoRenterInfo.getRentEndTime();
                renterInfoRender = validateInfoRenterInfo.getRenter();
            }
            if (validateInfoBikeInfo != null) {
                bikeInfoBikeNo = validateInfoBikeInfo.getBikeNo();
                bikeInfoRentStatusDesc = validateInfoBikeInfo.getRentStatusDesc();
                bikeInfoModelSpec = validateInfoBikeInfo.getModelSpec();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.bikeNoView, bikeInfoBikeNo);
            TextViewBindingAdapter.setText(this.modelSpecView, bikeInfoModelSpec);
            TextViewBindingAdapter.setText(this.rentStatusView, bikeInfoRentStatusDesc);
            TextViewBindingAdapter.setText(this.renterView, renterInfoRender);
            TextViewBindingAdapter.setText(this.renterPhoneView, renterInfoRenderPhone);
            TextViewBindingAdapter.setText(this.rentEndTimeView, renterInfoRentEndTime);
        }
        AppMethodBeat.o(129856);
    }
}
