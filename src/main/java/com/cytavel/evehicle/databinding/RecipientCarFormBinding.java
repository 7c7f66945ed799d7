package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.storage.EVehicleRecipientOrderDetail;
import com.cytavel.android.bos.evehicle.ui.recipient.viewmodel.RecipientCarOrderFormViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;

/**
 * Binds business_evehicle_recipient_car_form: the order's factory, driver phone, driver plate and
 * dispatch time rows from orderDetail, and the next-step button enabled while the view model's
 * editable flag is set (all three logistics pictures uploaded). Slot 0 is the root, 1 the form's
 * column (holding the additional pictures include, slot 7), 2 to 5 the detail rows, 6 the button;
 * 8 to 12 come from sViewsWithIds.
 */
public class RecipientCarFormBinding extends BusinessEvehicleRecipientCarFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[]{"business_evehicle_additional_img"}, new int[]{7},
                new int[]{R.layout.business_evehicle_additional_img});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.business_evehicle_recipient_car_form_scroll, 8);
        sViewsWithIds.put(R.id.business_evehicle_recipient_car_form_model_spec_list, 9);
        sViewsWithIds.put(R.id.business_evehicle_comment_url_preview, 10);
        sViewsWithIds.put(R.id.business_evehicle_receive_car_form_imgadderview, 11);
        sViewsWithIds.put(R.id.business_evehicle_receive_car_logistics_title_tip, 12);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout formColumn;
    @NonNull
    private final TextView factoryText;
    @NonNull
    private final TextView driverPhoneText;
    @NonNull
    private final TextView driverPlateText;
    @NonNull
    private final TextView dispatchTimeText;

    // bit 0: editable field, bit 1: orderDetail, bit 2: viewModel, bit 3: full rebind
    private long dirtyFlags = -1L;

    public RecipientCarFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private RecipientCarFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ReceiveCarAdditionalBinding) bindings[7], (TextView) bindings[10],
                (RecyclerView) bindings[9], (Button) bindings[6], (NestedScrollView) bindings[8]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.formColumn = (LinearLayout) bindings[1];
        this.formColumn.setTag(null);
        this.factoryText = (TextView) bindings[2];
        this.factoryText.setTag(null);
        this.driverPhoneText = (TextView) bindings[3];
        this.driverPhoneText.setTag(null);
        this.driverPlateText = (TextView) bindings[4];
        this.driverPlateText.setTag(null);
        this.dispatchTimeText = (TextView) bindings[5];
        this.dispatchTimeText.setTag(null);
        this.nextStepButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        additionalPicsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return additionalPicsLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.orderDetail == variableId) {
            setOrderDetail((EVehicleRecipientOrderDetail) variable);
            return true;
        }
        if (BR.viewModel == variableId) {
            setViewModel((RecipientCarOrderFormViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOrderDetail(@Nullable EVehicleRecipientOrderDetail orderDetail) {
        this.orderDetail = orderDetail;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderDetail);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable RecipientCarOrderFormViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        EVehicleRecipientOrderDetail detail = this.orderDetail;
        RecipientCarOrderFormViewModel model = this.viewModel;
        if ((flags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(factoryText, detail != null ? detail.getFactoryName() : null);
            TextViewBindingAdapter.setText(driverPhoneText, detail != null ? detail.getDriverPhone() : null);
            TextViewBindingAdapter.setText(driverPlateText, detail != null ? detail.getDriverPlateNo() : null);
            TextViewBindingAdapter.setText(dispatchTimeText, detail != null ? detail.getDispatchTime() : null);
        }
        if ((flags & 0xdL) != 0) {
            ObservableBoolean editable = model != null ? model.getEditable() : null;
            updateRegistration(0, editable);
            nextStepButton.setEnabled(editable != null && editable.get());
        }
        executeBindingsOn(additionalPicsLayout);
    }
}
