/*
 * Binds one scanned-bike row: the bike number text, and a check box whose checked state and label
 * follow the bike's cancel flag. A click on the check box passes the bike to the view model. Each
 * setter stores a variable, sets its dirty bit and requests a rebind. executeBindings later reads
 * and clears the bits under a lock and updates only the views those bits cover. The check box
 * click goes through a ViewClickListener built with id 1, which calls back into handleClick.
 */
package com.cytavel.android.bos.evehicle.lib.dispatch.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.dispatch.BindingVariables;
import com.cytavel.android.bos.evehicle.lib.dispatch.DispatchLayoutIds;
import com.cytavel.android.bos.evehicle.lib.dispatch.view.listener.ViewClickListener;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.DispatchOrderScanBike;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.viewmodel.EvehicleDispatchOrderOperatorViewModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DispatchOrderBikeItemBinding extends DispatchOrderItemBaseBinding implements ViewClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    private final View.OnClickListener mCallback0;
    /**
     * Dirty bits: 0x1 means the scan bike changed, 0x2 means the view model changed, and 0x4 means
     * a full rebind. The setters and executeBindings read and write this field inside synchronized
     * (this) blocks.
     */
    private long mDirtyFlags;

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView bikeNoText;

    public DispatchOrderBikeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 views by index: 0 is the root layout, 1 is the bike number text
        // and 2 is the check box. No includes or id map are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
        AppMethodBeat.i(64547);
        AppMethodBeat.o(64547);
    }

    private DispatchOrderBikeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckBox) bindings[2]

        );
        AppMethodBeat.i(64548);
        // -1 marks every bit dirty until invalidateAll below narrows it to the full-rebind bit.
        this.mDirtyFlags = -1;
        // The tags are cleared once mapBindings has used them to locate the views.
        this.checkBox.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bikeNoText = (TextView) bindings[1];
        this.bikeNoText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new ViewClickListener(this, 1);
        invalidateAll();
        AppMethodBeat.o(64548);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(64549);
        synchronized (this) {
            // 4 is the full-rebind bit. It falls inside mask 0x5 and also triggers the listener
            // attachment, so the next pass sets the text, the check state and the click listener.
            this.mDirtyFlags = 4;
        }
        requestRebind();
        AppMethodBeat.o(64549);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This row registers no observable fields, so there is never a field change to react to.
        return false;
    }

    public void setScanBike(@Nullable DispatchOrderScanBike Bike) {
        AppMethodBeat.i(64551);
        this.scanBike = Bike;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.scanBike);
        super.requestRebind();
        AppMethodBeat.o(64551);
    }

    public void setViewModel(@Nullable EvehicleDispatchOrderOperatorViewModel viewModel) {
        AppMethodBeat.i(64552);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
        AppMethodBeat.o(64552);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(64550);
        boolean variableSet = true;
        if (BindingVariables.scanBike == variableId) {
            setScanBike((DispatchOrderScanBike) variable);
        } else if (BindingVariables.viewModel == variableId) {
            setViewModel((EvehicleDispatchOrderOperatorViewModel) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(64550);
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(64553);
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared in one locked step, so a setter that runs during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scanBikeBikeNoGetResourcesGetString = null;
        java.lang.String checkBoxTextViewTextCheckBoxTextCancelTextGet = null;
        java.lang.String scanBikeBikeNoGet = null;
        boolean scanBikeCancelGet = false;
        com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.DispatchOrderScanBike scanBike = this.scanBike;
        com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.viewmodel.EvehicleDispatchOrderOperatorViewModel viewModel = this.viewModel;

        // 0x5 means the scan bike changed or a full rebind is pending. With a null bike, the
        // number stays null and cancel stays false, so the text is formatted with a null argument
        // and the check box shows unchecked with the second label.
        if ((dirtyFlags & 0x5L) != 0) {


                if (scanBike != null) {
                    // read scanBike.bikeNo
                    scanBikeBikeNoGet = scanBike.getBikeNo();
                    // read scanBike.cancel
                    scanBikeCancelGet = scanBike.getCancel();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(scanBikeCancelGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read DispatchLayoutIds.ResString.business_evehicle_dispatch_order_item_bike_no
                scanBikeBikeNoGetResourcesGetString = bikeNoText.getResources().getString(DispatchLayoutIds.ResString.business_evehicle_dispatch_order_item_bike_no, scanBikeBikeNoGet);

                // read scanBike.cancel ? "取消放弃" : "放弃"
                checkBoxTextViewTextCheckBoxTextCancelTextGet = ((scanBikeCancelGet) ? "取消放弃" : "放弃");
        }
        if ((dirtyFlags & 0x5L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox, scanBikeCancelGet);
            TextViewBindingAdapter.setText(this.checkBox, checkBoxTextViewTextCheckBoxTextCancelTextGet);
            TextViewBindingAdapter.setText(this.bikeNoText, scanBikeBikeNoGetResourcesGetString);
        }
        // The listener is attached only on a full rebind because the callback object never changes
        // after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.checkBox.setOnClickListener(mCallback0);
        }
        AppMethodBeat.o(64553);
    }


    @Override
    public final void handleClick(int id, View view) {
        AppMethodBeat.i(64554);
        // scanBike
        com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.DispatchOrderScanBike scanBike = this.scanBike;
        // viewModel
        EvehicleDispatchOrderOperatorViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        if(viewModelJavaLangObjectNull) {
            viewModel.doCancel(scanBike);
        }
        AppMethodBeat.o(64554);
    }
}
