/*
 * Fills a delivery task row from a VehicleInfoListener and routes its two buttons back to it.
 * Setting the model marks bit 0 and schedules a rebind. executeBindings then reads the order
 * status, bike picture, number and model spec, formats the number and type through string
 * resources, and picks the scan button text from the status. Both buttons use this class as their
 * PositionClickListener callback, with position 1 for the action button and 2 for the scan button,
 * and onItemClick dispatches on that position. The view model is read fresh on each pass and
 * click, and none of its values are observed.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.taskorder.delivery.viewmodel.VehicleInfoListener;
import com.cytavel.android.bos.evehicle.ui.utils.DataBindingAdapters;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DeliveryTaskBindingImpl extends DeliveryTaskBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Position 2: its clicks reach onCancel on the view model.
     */
    @Nullable
    private final OnClickListener scanClickListener;
    /**
     * Position 1: its clicks reach onConfirm on the view model.
     */
    @Nullable
    private final OnClickListener actionClickListener;
    @NonNull
    private final FrameLayout frameLayout;
    // bit 0: view model changed, bit 1: full rebind requested
    private long dirtyFlags;

    public DeliveryTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root frame, 1 the image, 2 and 3 the number and type texts, 4 the
        // action button and 5 the scan button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
        AppMethodBeat.i(129909);
        AppMethodBeat.o(129909);
    }

    private DeliveryTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing in the model is observed, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]);
        AppMethodBeat.i(129910);
        this.dirtyFlags = -1L;
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.scanButton.setTag(null);
        this.actionButton.setTag(null);
        this.vehicleImage.setTag(null);
        this.vehicleNumberText.setTag(null);
        this.vehicleTypeText.setTag(null);
        setRootTag(root);
        this.scanClickListener = new PositionClickListener(this, 2);
        this.actionClickListener = new PositionClickListener(this, 1);
        invalidateAll();
        AppMethodBeat.o(129910);
    }

    @Override
    public final void onItemClick(int id, View view) {
        boolean ViewModelJavaLangObjectNull = true;
        AppMethodBeat.i(129915);
        VehicleInfoListener ViewModel;
        // An id other than 1 or 2 does nothing. A null view model swallows the click for either
        // button.
        switch (id) {
            case 1:
                ViewModel = this.viewModel;
                if (ViewModel == null) {
                    ViewModelJavaLangObjectNull = false;
                }

                if (ViewModelJavaLangObjectNull) {
                    ViewModel.onConfirm();
                }
                break;
            case 2:
                ViewModel = this.viewModel;
                if (ViewModel == null) {
                    ViewModelJavaLangObjectNull = false;
                }

                if (ViewModelJavaLangObjectNull) {
                    ViewModel.onCancel();
                }
        }
        AppMethodBeat.o(129915);
    }

    @Override
    public void setViewModel(@Nullable VehicleInfoListener viewModel) {
        AppMethodBeat.i(129913);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // The variable id is deliveryViewModel, not viewModel, so setVariable only reaches this
        // setter with that id.
        this.notifyPropertyChanged(BR.deliveryViewModel);
        super.requestRebind();
        AppMethodBeat.o(129913);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result;
        AppMethodBeat.i(129912);
        if (BR.deliveryViewModel != variableId) {
            result = false;
        } else {
            this.setViewModel((VehicleInfoListener) variable);
            result = true;
        }
        AppMethodBeat.o(129912);
        return result;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        AppMethodBeat.i(129914);
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        VehicleInfoListener ViewModel = this.viewModel;
        String ViewModelGetH = null;
        String ViewModelL = null;
        String ViewModelE = null;
        String scanButtonContext = null;
        String vehicleNumberSpan = null;
        String vehicleImageUrl = null;
        int vehicleInfoStatus = 0;
        // Both the view-model bit and the full-rebind bit recompute all texts and the image,
        // because nothing finer is tracked.
        if ((dirtyFlags & 3) != 0) {
            // With no view model the status stays 0 and the values stay null, and the format
            // strings still run with those null arguments.
            if (ViewModel != null) {
                vehicleInfoStatus = ViewModel.getOrderStatus();
                vehicleImageUrl = ViewModel.getBikePic();
                vehicleNumberSpan = ViewModel.getBikeNo();
                ViewModelGetH = ViewModel.getBikeModelSpec();
            }

            // Example: status 1 selects the start-scan text. Any other value, including 0 when
            // there is no model, selects the change text.
            boolean vehicleFetched = vehicleInfoStatus == 1;
            ViewModelL = this.vehicleNumberText.getResources().getString(R.string.business_evehicle_task_order_delivery_task_vehicle_info_no, vehicleNumberSpan);
            ViewModelE = this.vehicleTypeText.getResources().getString(R.string.business_evehicle_task_order_delivery_task_vehicle_info_type, ViewModelGetH);
            if ((dirtyFlags & 3) != 0) {
                if (vehicleFetched) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            if (vehicleFetched) {
                scanButtonContext = this.scanButton.getResources().getString(R.string.business_evehicle_task_order_delivery_task_scan_btn_start);
            } else {
                scanButtonContext = this.scanButton.getResources().getString(R.string.business_evehicle_task_order_delivery_task_scan_btn_change);
            }
        }

        // The listeners are fixed objects, so they are attached only on a full rebind.
        // invalidateAll in the constructor makes sure the first pass is one.
        if ((dirtyFlags & 2) != 0) {
            this.scanButton.setOnClickListener(this.scanClickListener);
            this.actionButton.setOnClickListener(this.actionClickListener);
        }

        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.scanButton, scanButtonContext);
            // The picture URL, which may be null, goes through the project's bindBikeImage
            // adapter.
            DataBindingAdapters.bindBikeImage(this.vehicleImage, vehicleImageUrl);
            TextViewBindingAdapter.setText(this.vehicleNumberText, ViewModelL);
            TextViewBindingAdapter.setText(this.vehicleTypeText, ViewModelE);
        }
        AppMethodBeat.o(129914);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(129911);
        synchronized (this) {
            // Leaves only bit 1 set. executeBindings tests 3 for the content and 2 for the
            // listeners, so this one bit refreshes both.
            this.dirtyFlags = 2;
        }

        this.requestRebind();
        AppMethodBeat.o(129911);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
