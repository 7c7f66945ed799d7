/*
 * Fills six text views of a pick-up order detail layout from one EVehiclePickUpOrderDetail.
 * setOrderDetail and invalidateAll set bits in dirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits, reads the six getters once and pushes
 * each string to its view. The static sViewsWithIds table and the private constructor must agree
 * on which slot of the mapped array holds each view.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.pickup.EVehiclePickUpOrderDetail;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BusinessEvehiclePickUpOrderDetailBindingImpl extends BusinessEvehiclePickUpOrderDetailBinding {
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * Slots 7 to 17 of the array come from sViewsWithIds and go to the parent as TextViews and
     * Guidelines; slots 0 to 6 are the root and the other bound views. Clearing each tag keeps the
     * lookup tag off the live views, and the closing invalidateAll queues the first full bind.
     */
    private BusinessEvehiclePickUpOrderDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.support.constraint.Guideline) bindings[11]
            , (android.support.constraint.Guideline) bindings[10]
            , (android.support.constraint.Guideline) bindings[7]
            , (android.support.constraint.Guideline) bindings[8]
            , (android.support.constraint.Guideline) bindings[9]
            );
        AppMethodBeat.i(130546);
        this.receiveAddressText.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.batchNoText = (android.widget.TextView) bindings[1];
        this.batchNoText.setTag(null);
        this.receiveNameText = (android.widget.TextView) bindings[2];
        this.receiveNameText.setTag(null);
        this.factoryNameText = (android.widget.TextView) bindings[4];
        this.factoryNameText.setTag(null);
        this.cityNameText = (android.widget.TextView) bindings[5];
        this.cityNameText.setTag(null);
        this.dispatchTimeText = (android.widget.TextView) bindings[6];
        this.dispatchTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(130546);
    }

    /**
     * Returns false for any id other than BR.orderDetail, so generic callers can tell the value
     * was not taken; a non-matching type fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        AppMethodBeat.i(130548);
        if (BR.orderDetail == variableId) {
            setOrderDetail((EVehiclePickUpOrderDetail) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(130548);
            return variableSet;
    }

        /**
         * The parent was given zero observable fields, so no field change can mark this binding
         * dirty.
         */
        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }


    /**
     * The detail is stored before bit 0x1 is set, so the next executeBindings sees both; the views
     * are not touched here, only a rebind is requested.
     */
    @Override
    public void setOrderDetail(@Nullable EVehiclePickUpOrderDetail OrderDetail) {
        AppMethodBeat.i(130549);
        this.orderDetail = OrderDetail;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderDetail);
        super.requestRebind();
        AppMethodBeat.o(130549);
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130550);
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change made while views update
        // sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String orderDetailBatchId = null;
        java.lang.String orderDetailReceiveName = null;
        java.lang.String orderDetailReceiveAddress = null;
        com.cytavel.android.bos.evehicle.model.entity.pickup.EVehiclePickUpOrderDetail orderDetail = this.orderDetail;
        java.lang.String orderDetailCityName = null;
        java.lang.String orderDetailDispatchTime = null;
        java.lang.String orderDetailFactoryName = null;

        // Mask 0x3 covers 0x1 (new detail) and 0x2 (invalidateAll); after invalidateAll then
        // setOrderDetail the flags are 0x3, while flags 0 skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {



            // With a null detail all six strings stay null, and null is still sent to every view
            // below.
            if (orderDetail != null) {
                // read orderDetail.batchId
                orderDetailBatchId = orderDetail.getBatchId();
                // read orderDetail.receiveName
                orderDetailReceiveName = orderDetail.getReceiveName();
                // read orderDetail.receiveAddress
                orderDetailReceiveAddress = orderDetail.getReceiveAddress();
                // read orderDetail.cityName
                orderDetailCityName = orderDetail.getCityName();
                // read orderDetail.dispatchTime
                orderDetailDispatchTime = orderDetail.getDispatchTime();
                // read orderDetail.factoryName
                orderDetailFactoryName = orderDetail.getFactoryName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.receiveAddressText, orderDetailReceiveAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.batchNoText, orderDetailBatchId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.receiveNameText, orderDetailReceiveName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.factoryNameText, orderDetailFactoryName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cityNameText, orderDetailCityName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dispatchTimeText, orderDetailDispatchTime);
        }
        AppMethodBeat.o(130550);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderDetail
        flag 1 (0x2L): null
    flag mapping end*/
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 7 to 17 here must match the casts in the private constructor; 18 slots are mapped in
     * total.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(130551);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.business_evehicle_guide_start, 7);
        sViewsWithIds.put(R.id.business_evehicle_guide_start_two, 8);
        sViewsWithIds.put(R.id.business_evehicle_guide_top, 9);
        sViewsWithIds.put(R.id.business_evehicle_guide_end, 10);
        sViewsWithIds.put(R.id.business_evehicle_guide_bottom, 11);
        sViewsWithIds.put(R.id.business_evehicle_bike_pick_up_batch_no, 12);
        sViewsWithIds.put(R.id.business_evehicle_bike_pick_up_dest_storage, 13);
        sViewsWithIds.put(R.id.business_evehicle_bike_pick_up_dest_address, 14);
        sViewsWithIds.put(R.id.business_evehicle_bike_pick_up_manufacture, 15);
        sViewsWithIds.put(R.id.business_evehicle_bike_pick_up_origin_city, 16);
        sViewsWithIds.put(R.id.business_evehicle_bike_pick_up_post_at, 17);
        AppMethodBeat.o(130551);
    }
    // views
    @NonNull
    private final TextView batchNoText;
    @NonNull
    private final TextView receiveNameText;
    @NonNull
    private final TextView factoryNameText;
    @NonNull
    private final TextView cityNameText;
    @NonNull
    private final TextView dispatchTimeText;

    /**
     * mapBindings walks the root into an 18-slot array with no included layouts, then the private
     * constructor wires the result.
     */
    public BusinessEvehiclePickUpOrderDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130545);
        AppMethodBeat.o(130545);
    }

    /**
     * Assigning 0x2 outright, rather than or-ing, is enough because 0x2 already makes
     * executeBindings rebind every view.
     */
    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130547);
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
            requestRebind();
        AppMethodBeat.o(130547);
    }

    /**
     * The 0x2 left by the constructor's invalidateAll counts as pending until the first
     * executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
