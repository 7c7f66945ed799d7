/*
 * Binds one EVehicleRecipientOrderDetail onto a detail screen, writing several TextViews directly
 * and handing the same object to two included layout bindings that are refreshed in the same pass.
 * mDirtyFlags, guarded by synchronized(this), uses 0x4 for a new order detail, 0x8 for full
 * invalidation and 0x1/0x2 for change notices from the included bindings. setOrderDetail or
 * invalidateAll marks bits and requests a rebind. executeBindings then takes the bits, reads every
 * order field once when 0x4 or 0x8 is set, writes the texts and finally runs the included
 * bindings.
 */
package com.cytavel.evehicle.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RecipientOrderDetailBindingImpl extends RecipientOrderDetailInfoBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    private long mDirtyFlags;
    @NonNull
    private final android.widget.LinearLayout mRoot;
    @NonNull
    private final android.widget.TextView batchNoText;
    @NonNull
    private final android.widget.TextView receiveTypeText;
    @NonNull
    private final android.widget.TextView receiveNameText;
    @NonNull
    private final android.widget.TextView dispatchTimeText;

    static {
        AppMethodBeat.i(130715);
        // 21 slots: 0 is the root, 1 to 7 the bound texts, 8 and 9 the two included layouts, and
        // 10 to 20 views found by id.
        includes = new android.databinding.ViewDataBinding.IncludedLayouts(21);
        // Declaring the includes on slot 0 places the contact layout's binding at slot 8 and the
        // shipping-image layout's at slot 9. The constructor casts those slots to
        // RecipientOrderContactBinding and ReceiveCarBaseBinding.
        includes.setIncludes(
            0,
            new String[]{"business_evehicle_recipient_order_contact", "business_evehicle_recipient_shipping_image"},
            new int[]{8, 9},
            new int[]{R.layout.business_evehicle_recipient_order_contact, R.layout.business_evehicle_recipient_shipping_image});
        viewIds = new android.util.SparseIntArray();
        // Guidelines take slots 10 to 14 and the label views 15 to 20; they carry no expressions
        // and are only passed to the superclass.
        viewIds.put(R.id.business_evehicle_guide_start, 10);
        viewIds.put(R.id.business_evehicle_guide_start_two, 11);
        viewIds.put(R.id.business_evehicle_guide_top, 12);
        viewIds.put(R.id.business_evehicle_guide_end, 13);
        viewIds.put(R.id.business_evehicle_guide_bottom, 14);
        viewIds.put(R.id.business_evehicle_bike_recipient_batch_no, 15);
        viewIds.put(R.id.business_evehicle_bike_recipient_type, 16);
        viewIds.put(R.id.business_evehicle_bike_recipient_sender, 17);
        viewIds.put(R.id.business_evehicle_bike_recipient_receiver, 18);
        viewIds.put(R.id.business_evehicle_bike_recipient_address, 19);
        viewIds.put(R.id.business_evehicle_bike_recipient_plan_time, 20);
        AppMethodBeat.o(130715);
    }

    public RecipientOrderDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 must match the IncludedLayouts size so every slot index above fits the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includes, viewIds));
        AppMethodBeat.i(130707);
        AppMethodBeat.o(130707);
    }

    private RecipientOrderDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields, the two included bindings, matching cases 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.support.constraint.Guideline) bindings[14]
            , (android.support.constraint.Guideline) bindings[13]
            , (android.support.constraint.Guideline) bindings[10]
            , (android.support.constraint.Guideline) bindings[11]
            , (android.support.constraint.Guideline) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (com.cytavel.evehicle.databinding.RecipientOrderContactBinding) bindings[8]
            , (com.cytavel.evehicle.databinding.ReceiveCarBaseBinding) bindings[9]
            );
        AppMethodBeat.i(130708);
        // -1 marks every bit dirty until invalidateAll narrows it to 0x8.
        this.mDirtyFlags = -1L;
        this.tvOrderStatus.setTag(null);
        this.tvRecipientTime.setTag(null);
        this.tvPrice.setTag(null);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.batchNoText = (android.widget.TextView) bindings[2];
        this.batchNoText.setTag(null);
        this.receiveTypeText = (android.widget.TextView) bindings[3];
        this.receiveTypeText.setTag(null);
        this.receiveNameText = (android.widget.TextView) bindings[5];
        this.receiveNameText.setTag(null);
        this.dispatchTimeText = (android.widget.TextView) bindings[7];
        this.dispatchTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(130708);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(130709);
            synchronized (this) {
                // 0x8 falls inside the 0xc mask, so every field is rebound; both included bindings
                // are invalidated too so they redraw in the same pass.
                this.mDirtyFlags = 0x8L;
            }
            this.includedTitleBinding.invalidateAll();
            this.includedNoteBinding.invalidateAll();
            requestRebind();
            AppMethodBeat.o(130709);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has bits set or either included binding still has work.
        // executeBindings runs them, so both must be checked.
        try {
            AppMethodBeat.i(130710);
            synchronized (this) {
                {
                    if (mDirtyFlags != 0) {
                        AppMethodBeat.o(130710);
                        return true;
                    }
                }
            }
            {
                if (this.includedTitleBinding.hasPendingBindings()) {
                    AppMethodBeat.o(130710);
                    return true;
                }
                if (this.includedNoteBinding.hasPendingBindings()) {
                    AppMethodBeat.o(130710);
                    return true;
                }
                AppMethodBeat.o(130710);
                return false;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(130711);
        boolean variableSet = true;
        // Only the orderDetail id is handled; any other id returns false.
        if (BR.orderDetail == variableId) {
            setOrderDetail((com.cytavel.android.bos.evehicle.model.entity.storage.EVehicleRecipientOrderDetail) variable);
        } else {
            variableSet = false;
        }

        AppMethodBeat.o(130711);
        return variableSet;
    }

    @Override
    public void setOrderDetail(@Nullable com.cytavel.android.bos.evehicle.model.entity.storage.EVehicleRecipientOrderDetail orderDetail) {
        try {
            AppMethodBeat.i(130712);
            this.orderDetail = orderDetail;
            synchronized (this) {
                // Bit 0x4 reruns the whole order block, which also passes the same object to both
                // included bindings.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BR.orderDetail);
            super.requestRebind();
            AppMethodBeat.o(130712);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(130713);
        boolean result;
        // Local ids 0 and 1 are the two included bindings; a BR._all change on either sets bit 0x1
        // or 0x2.
        switch (localFieldId) {
            case 0:
                result = onContactChanged((com.cytavel.evehicle.databinding.RecipientOrderContactBinding) object, fieldId);
                AppMethodBeat.o(130713);
                return result;
            case 1:
                result = onShippingImageChanged((com.cytavel.evehicle.databinding.ReceiveCarBaseBinding) object, fieldId);
                AppMethodBeat.o(130713);
                return result;
        }
        boolean bVar = false;
        AppMethodBeat.o(130713);
        return bVar;
    }

    private boolean onContactChanged(com.cytavel.evehicle.databinding.RecipientOrderContactBinding Contact, int fieldId) {
        // These bits lie outside the 0xc mask, so they only make this binding pending. The
        // included bindings apply their own changes through executeBindingsOn, which runs on every
        // pass.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        boolean bValue = false;
        return bValue;
    }
    private boolean onShippingImageChanged(com.cytavel.evehicle.databinding.ReceiveCarBaseBinding ShippingImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        boolean bValue = false;
        return bValue;
    }

    @Override
    protected void executeBindings() {
        try {
            AppMethodBeat.i(130714);
            long dirtyFlags = 0;
            // Copying and clearing under the lock lets changes that arrive mid-pass schedule a new
            // pass instead of being lost.
            synchronized (this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }

            java.lang.String orderStatusOrderDetailIsFinishedTvOrderStatusAndroidStringBusinessEvehicleBikeRecipientStatusFinishedTvOrderStatusAndroidStringBusinessEvehicleBikeRecipientStatusWaiting = null;
            java.lang.String orderDetailBatchId = null;
            java.lang.String orderDetailReceiveName = null;
            boolean orderDetailIsFinished = false;
            java.lang.String orderDetailReceiveAddress = null;
            java.lang.String orderDetailReceiveTypeDesc = null;
            com.cytavel.android.bos.evehicle.model.entity.storage.EVehicleRecipientOrderDetail orderDetail = this.orderDetail;
            java.lang.String orderDetailDispatchTime = null;
            java.lang.String orderDetailFactoryName = null;

            // 0xc means a new order detail (0x4) or full invalidation (0x8); either one rebinds
            // every field, since the fields are not observed one by one.
            if ((dirtyFlags & 0xcL) != 0) {



                // With a null order detail every string stays null and isFinished stays false, so
                // the status text falls back to the waiting string.
                if (orderDetail != null) {
                    // read orderDetail.BatchId
                    orderDetailBatchId = orderDetail.getBatchId();
                    // read orderDetail.ReceiveName
                    orderDetailReceiveName = orderDetail.getReceiveName();
                    // read orderDetail.ReceiveAddress
                    orderDetailReceiveAddress = orderDetail.getReceiveAddress();
                    // read orderDetail.ReceiveTypeDesc
                    orderDetailReceiveTypeDesc = orderDetail.getReceiveTypeDesc();
                    // read orderDetail.DispatchTime
                    orderDetailDispatchTime = orderDetail.getDispatchTime();
                    // read orderDetail.FactoryName
                    orderDetailFactoryName = orderDetail.getFactoryName();
                    // read orderDetail.isFinished()
                    orderDetailIsFinished = orderDetail.isFinished();
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (orderDetailIsFinished) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // read orderDetail.isFinished() ? @string/business_evehicle_bike_recipient_status_finished : @string/business_evehicle_bike_recipient_status_waiting
                orderStatusOrderDetailIsFinishedTvOrderStatusAndroidStringBusinessEvehicleBikeRecipientStatusFinishedTvOrderStatusAndroidStringBusinessEvehicleBikeRecipientStatusWaiting = orderDetailIsFinished ? tvPrice.getResources().getString(R.string.business_evehicle_bike_recipient_status_finished) : tvPrice.getResources().getString(R.string.business_evehicle_bike_recipient_status_waiting);
            }
            // tvOrderStatus receives the receive address, tvRecipientTime the factory name and
            // tvPrice the finished or waiting status text.
            if ((dirtyFlags & 0xcL) != 0) {

                    android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatus, orderDetailReceiveAddress);
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecipientTime, orderDetailFactoryName);
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, orderStatusOrderDetailIsFinishedTvOrderStatusAndroidStringBusinessEvehicleBikeRecipientStatusFinishedTvOrderStatusAndroidStringBusinessEvehicleBikeRecipientStatusWaiting);
                // Passing the detail to both included bindings before executeBindingsOn lets them
                // bind the new detail in this same pass.
                this.includedTitleBinding.setOrderDetail(orderDetail);
                this.includedNoteBinding.setOrderDetail(orderDetail);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.batchNoText, orderDetailBatchId);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.receiveTypeText, orderDetailReceiveTypeDesc);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.receiveNameText, orderDetailReceiveName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.dispatchTimeText, orderDetailDispatchTime);
            }
            // Runs each included binding's pending work on every pass, whatever the local bits
            // were.
            executeBindingsOn(includedTitleBinding);
            executeBindingsOn(includedNoteBinding);
            AppMethodBeat.o(130714);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows the given throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
