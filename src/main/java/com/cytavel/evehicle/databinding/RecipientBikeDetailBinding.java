/*
 * Fills four text views of the recipient contact block from an EVehicleRecipientOrderDetail:
 * driver phone, plate number, operator name and receive time. The order detail is a plain variable
 * with no observed fields, so only setOrderDetail and invalidateAll set dirty bits.
 * executeBindings copies and clears those bits, calls the four getters once, and writes all four
 * views together. A missing driver phone is shown as "-"; the other values are written as read,
 * null included.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.storage.EVehicleRecipientOrderDetail;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RecipientBikeDetailBinding extends RecipientOrderContactBinding
{

    /**
     * No included layouts are used.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps eight id-located views to slots 5 to 12, which the private constructor passes to the
     * superclass. Slots 0 to 4 are found by their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView driverPhoneText;
    @NonNull
    private final TextView plateNoText;
    @NonNull
    private final TextView operatorNameText;
    @NonNull
    private final TextView receiveTimeText;
    /**
     * Bit 0x1 means the order detail changed and 0x2 means a full invalidation. Both fall in the
     * one mask 0x3 used in executeBindings.
     */
    private long mDirtyFlags;

    static 
    {
        AppMethodBeat.i(130733);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.business_evehicle_bike_recipient_driver_phone, 5);
        sViewsWithIds.put(R.id.business_evehicle_bike_recipient_driver_phone_icon, 6);
        sViewsWithIds.put(R.id.business_evehicle_bike_recipient_bike_plate, 7);
        sViewsWithIds.put(R.id.business_evehicle_bike_recipient_bike_comment, 8);
        sViewsWithIds.put(R.id.business_evehicle_recipient_comment_preview, 9);
        sViewsWithIds.put(R.id.business_evehicle_bike_recipient_operator, 10);
        sViewsWithIds.put(R.id.business_evehicle_bike_recipient_operator_phone_icon, 11);
        sViewsWithIds.put(R.id.business_evehicle_bike_recipient_operate_time, 12);
        AppMethodBeat.o(130733);
    }

    public RecipientBikeDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Thirteen slots cover indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130727);
        AppMethodBeat.o(130727);
    }

    private RecipientBikeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // A localFieldCount of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (LinearLayout)bindings[8], (LinearLayout)bindings[7], (LinearLayout)bindings[5], (ImageView)bindings[6], (LinearLayout)bindings[12], (LinearLayout)bindings[10], (ImageView)bindings[11], (TextView)bindings[9]);
        AppMethodBeat.i(130728);
        // invalidateAll below replaces this with 2, so the first pass writes all four views.
        mDirtyFlags = -1L;
        rootLayout = (LinearLayout)bindings[0];
        rootLayout.setTag(null);
        driverPhoneText = (TextView)bindings[1];
        driverPhoneText.setTag(null);
        plateNoText = (TextView)bindings[2];
        plateNoText.setTag(null);
        operatorNameText = (TextView)bindings[3];
        operatorNameText.setTag(null);
        receiveTimeText = (TextView)bindings[4];
        receiveTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(130728);
    }

    @Override
    public void setOrderDetail(@Nullable EVehicleRecipientOrderDetail orderDetail)
    {
        AppMethodBeat.i(130731);
        this.orderDetail = orderDetail;
        synchronized (this)
        {
            // Bit 1 is inside mask 0x3, so any new detail, null included, rewrites all four texts.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.orderDetail);
        super.requestRebind();
        AppMethodBeat.o(130731);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        AppMethodBeat.i(130730);
        boolean variableSet = true;
        // Only the order detail variable is accepted; any other id returns false.
        if (BR.orderDetail == variableId)
        {
            setOrderDetail((EVehicleRecipientOrderDetail)variable);
        } else
        {
            variableSet = false;
        }
        AppMethodBeat.o(130730);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No observables are registered, so no field change affects this binding.
        return false;
    }

    @Override
    protected void executeBindings()
    {
        AppMethodBeat.i(130732);
        long dirtyFlags = 0L;
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EVehicleRecipientOrderDetail orderDetail = this.orderDetail;
        boolean orderDetailDriverPhoneIsNull = false;
        java.lang.String orderDetailDriverPlateNo = null;
        java.lang.String orderDetailOperatorName = null;
        java.lang.String orderDetailDriverPhone = null;
        java.lang.String orderDetailReceiveTime = null;
        java.lang.String driverPhoneTextAndroidStringNullValue = null;
        // Mask 0x3 covers both a new order detail and a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {



            // A null order detail leaves all four strings null, so the phone shows "-" and the
            // other texts are set to null.
            if (orderDetail != null) {
                // read orderDetail.driverPlateNo
                orderDetailDriverPlateNo = orderDetail.getDriverPlateNo();
                // read orderDetail.operatorName
                orderDetailOperatorName = orderDetail.getOperatorName();
                // read orderDetail.driverPhone
                orderDetailDriverPhone = orderDetail.getDriverPhone();
                // read orderDetail.receiveTime
                orderDetailReceiveTime = orderDetail.getReceiveTime();
            }


            // read orderDetail.driverPhone == null
            orderDetailDriverPhoneIsNull = orderDetailDriverPhone == null;
            // These bits are set only on the local copy of the dirty flags.
            if((dirtyFlags & 0x3L) != 0) {
                if(orderDetailDriverPhoneIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

                // read orderDetail.driverPhone == null ? "-" : orderDetail.driverPhone
                driverPhoneTextAndroidStringNullValue = ((orderDetailDriverPhoneIsNull) ? ("-") : (orderDetailDriverPhone));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: with getDriverPhone() returning null, the phone text shows "-". A non-null
            // phone is shown as returned.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.driverPhoneText, driverPhoneTextAndroidStringNullValue);
            // The plate, operator and receive-time texts are written with no substitute for null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.plateNoText, orderDetailDriverPlateNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.operatorNameText, orderDetailOperatorName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.receiveTimeText, orderDetailReceiveTime);
        }
        AppMethodBeat.o(130732);
    }

    @Override
    public void invalidateAll()
    {
        AppMethodBeat.i(130729);
        synchronized (this)
        {
            // This assigns the value rather than ORing it; bit 2 alone passes mask 0x3.
            mDirtyFlags = 2L;
        }
        requestRebind();
        AppMethodBeat.o(130729);
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Returns true while either bit waits for executeBindings.
            return mDirtyFlags != 0L;
        }
    }
}
