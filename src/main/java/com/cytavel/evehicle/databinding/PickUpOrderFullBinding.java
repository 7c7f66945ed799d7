/*
 * Binds one pickup order detail to a composite layout whose root includes three child layouts
 * (order detail, contact, shipping image) beside a status text view. Setting the detail marks a
 * dirty bit and requests a rebind; executeBindings then picks a finished or waiting status string
 * from the detail, passes the same detail to all three child bindings and runs their pending work.
 * The two includes kept by the superclass reach onFieldChange as local fields 0 and 1, so their
 * invalidation marks this binding dirty as well. Every exit path of a traced method calls
 * AppMethodBeat.o so each begin call has a matching end.
 */
package com.cytavel.evehicle.databinding;

import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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

public class PickUpOrderFullBinding extends PickUpItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // bits 0 and 1: included bindings, bit 2: order detail, bit 3: invalidate all
    private long mDirtyFlags;

    @NonNull
    private final LinearLayout contentLayout;
    @Nullable
    private final BusinessEvehiclePickUpOrderDetailBinding detailBinding;

    /**
     * Routes a change from one of the two observed included bindings to its handler; any other
     * local field id is not tracked and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(130515);
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                if (onContactChanged((PickUpDetailBinding) object, fieldId)) {
                    changed = true;
                }
                AppMethodBeat.o(130515);
                return changed;
            case 1:
                if (onShippingChanged((PickUpPhotoBinding) object, fieldId)) {
                    changed = true;
                }
                AppMethodBeat.o(130515);
                return changed;
            default:
                AppMethodBeat.o(130515);
                return false;
        }
    }

    /**
     * Only a whole-object change (BR._all) counts; it sets bit 0 so hasPendingBindings reports
     * work, and any other field id is ignored.
     */
    private boolean onContactChanged(PickUpDetailBinding PickUpDetailBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Same as the contact handler but for the second include, setting bit 1.
     */
    private boolean onShippingChanged(PickUpPhotoBinding PickUpPhotoBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    static {
        AppMethodBeat.i(130517);
        // Five binding slots: the root at index 0 holds the three includes at slots 2, 3 and 4,
        // with their layout names and resource ids given in matching order; slot 1 is the status
        // text view.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"business_evehicle_pick_up_order_detail", "business_evehicle_pick_up_order_contact", "business_evehicle_pick_up_shipping_image"}, new int[]{2, 3, 4}, new int[]{R.layout.business_evehicle_pick_up_order_detail, R.layout.business_evehicle_pick_up_order_contact, R.layout.business_evehicle_pick_up_shipping_image});
        sViewsWithIds = null;
        AppMethodBeat.o(130517);
    }

    public PickUpOrderFullBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the inflated view tree once and fills a five-slot array that the
        // private constructor unpacks.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130509);
        AppMethodBeat.o(130509);
    }

    private PickUpOrderFullBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases in onFieldChange;
        // slot 3 becomes the header include, slot 4 the footer include and slot 1 the status text
        // view.
        super(bindingComponent, view, 2, (PickUpDetailBinding) bindings[3], (PickUpPhotoBinding) bindings[4], (TextView) bindings[1]);
        AppMethodBeat.i(130510);
        this.mDirtyFlags = -1;
        this.detailTextView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.detailBinding = (BusinessEvehiclePickUpOrderDetailBinding) bindings[2];
        // Registers the order detail include as a child, since the superclass only receives the
        // other two includes.
        setContainedBinding(this.detailBinding);
        setRootTag(view);
        // Seeds the first full bind, so executeBindings runs once even before a detail is set.
        invalidateAll();
        AppMethodBeat.o(130510);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130511);
        synchronized (this) {
            // Bit 3 is the invalidate-all bit; with mask 12 in executeBindings it forces the
            // status text and all child variables to be rebound.
            this.mDirtyFlags = 8;
        }
        // Children are invalidated too, so each redraws all of its own views on the next pass.
        this.detailBinding.invalidateAll();
        this.includedHeader.invalidateAll();
        this.includedFooter.invalidateAll();
        requestRebind();
        AppMethodBeat.o(130511);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(130512);
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                AppMethodBeat.o(130512);
                return true;
            }
        }
        if (this.detailBinding.hasPendingBindings()) {
            AppMethodBeat.o(130512);
            return true;
        } else if (this.includedHeader.hasPendingBindings()) {
            AppMethodBeat.o(130512);
            return true;
        } else if (this.includedFooter.hasPendingBindings()) {
            AppMethodBeat.o(130512);
            return true;
        } else {
            AppMethodBeat.o(130512);
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(130513);
        boolean handled = true;
        if (BR.pickUpOrderDetail != variableId) {
            handled = false;
        } else {
            setPickUpOrderDetail((EVehiclePickUpOrderDetail) variable);
        }
        AppMethodBeat.o(130513);
        return handled;
    }

    @Override
    public void setPickUpOrderDetail(@Nullable EVehiclePickUpOrderDetail EVehiclePickUpOrderDetail) {
        AppMethodBeat.i(130514);
        this.pickUpOrderDetail = EVehiclePickUpOrderDetail;
        synchronized (this) {
            // Bit 2 marks the detail as changed; the field is assigned before the flag so the next
            // executeBindings reads the new value.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.pickUpOrderDetail);
        super.requestRebind();
        AppMethodBeat.o(130514);
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130516);
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EVehiclePickUpOrderDetail EVehiclePickUpOrderDetail = this.pickUpOrderDetail;
        boolean isFinished = false;
        String statusText = null;
        // Mask 12 covers the detail bit (4) and invalidate-all bit (8); e.g. after invalidateAll
        // the flags are 8, 8 & 12 = 8, so the status is recomputed even when the detail is null.
        long detailFlags = dirtyFlags & 12;
        if (detailFlags != 0) {
            // A null detail leaves isFinished false, so the status falls back to the waiting
            // string.
            if (EVehiclePickUpOrderDetail != null) {
                isFinished = EVehiclePickUpOrderDetail.isFinished();
            }
            if (detailFlags != 0) {
                dirtyFlags = isFinished ? dirtyFlags | 32 : dirtyFlags | 16;
            }
            Resources resources;
            int statusRes;
            if (isFinished) {
                resources = this.detailTextView.getResources();
                statusRes = R.string.business_evehicle_bike_pick_up_status_finished;
            } else {
                resources = this.detailTextView.getResources();
                statusRes = R.string.business_evehicle_bike_pick_up_status_waiting;
            }
            statusText = resources.getString(statusRes);
        }
        // The same detail object goes to the header, footer and detail includes, so all three show
        // one order.
        if ((dirtyFlags & 12) != 0) {
            this.includedHeader.setDetail(EVehiclePickUpOrderDetail);
            this.includedFooter.setOrderDetail(EVehiclePickUpOrderDetail);
            TextViewBindingAdapter.setText(this.detailTextView, statusText);
            this.detailBinding.setOrderDetail(EVehiclePickUpOrderDetail);
        }
        // Child bindings are executed on every pass, even when only their own bits were set
        // through onFieldChange.
        executeBindingsOn(this.detailBinding);
        executeBindingsOn(this.includedHeader);
        executeBindingsOn(this.includedFooter);
        AppMethodBeat.o(130516);
    }
}
