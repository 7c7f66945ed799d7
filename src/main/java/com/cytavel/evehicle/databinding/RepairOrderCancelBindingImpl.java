/*
 * Binds the repair-order cancel screen so its cancel button is enabled only while the view model's
 * valid flag is true, and a click submits through the view model. setViewModel sets bit 0x2, a
 * change of the watched valid observable sets bit 0x1, and invalidateAll sets bit 0x4. When any
 * bit is set, executeBindings re-reads valid and re-registers its listener. It attaches the click
 * listener only on a full invalidation. The listener calls back into onItemClick on this binding.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel.EvehicleRepairOrderCancelViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RepairOrderCancelBindingImpl extends RepairOrderCancelBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(129748);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.evehicle_repair_cancel_edit, 2);
        AppMethodBeat.o(129748);
    }

    @NonNull
    private final android.widget.LinearLayout mRoot;
    @NonNull
    private final TextView cancelButton;
    /**
     * Built once in the constructor and never replaced, which is why executeBindings attaches it
     * only on a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    private long mDirtyFlags = -1L;

    public RepairOrderCancelBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root, 1 cancel button, 2 reason input.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(129740);
        AppMethodBeat.o(129740);
    }

    private RepairOrderCancelBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local id 0 for the viewModel.valid observable used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
                , (com.cytavel.android.bos.evehicle.lib.rtui.widget.EditTextWithNum) bindings[2]
        );
        AppMethodBeat.i(129741);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.cancelButton = (TextView) bindings[1];
        this.cancelButton.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the listener exists for the first pass. Id 1 is passed
        // to the listener, and onItemClick does not look at it.
        this.mCallback = new PositionClickListener(this, 1);
        invalidateAll();
        AppMethodBeat.o(129741);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(129742);
        synchronized (this) {
            // 4 & 0x7 and 4 & 0x4 are both nonzero, so a full invalidation updates the enabled
            // state and attaches the click listener.
            mDirtyFlags = 4;
        }
        requestRebind();
        AppMethodBeat.o(129742);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(129743);
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel.EvehicleRepairOrderCancelViewModel) variable);
            AppMethodBeat.o(129743);
        }
        else {
            variableSet = false;
            AppMethodBeat.o(129743);
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EvehicleRepairOrderCancelViewModel ViewModel) {
        AppMethodBeat.i(129744);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: with flags 0x2, 2 & 7 = 2 re-reads valid, but 2 & 4 = 0 leaves the click
            // listener as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(129744);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(129745);
        boolean changed = false;
        // Local id 0 is the only registered field; any other id leaves changed false.
        switch (localFieldId) {
        case 0 :
            changed = onChangeViewModelValid((android.databinding.ObservableBoolean) object, fieldId);
        }
        AppMethodBeat.o(129745);
        return changed;
    }
    private boolean onChangeViewModelValid(android.databinding.ObservableBoolean ViewModelValid, int fieldId) {
        // ObservableBoolean reports its changes under BR._all; returning true lets the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(129746);
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays false when the view model or its valid field is null, which leaves the button
        // disabled.
        boolean viewModelValidGet = false;
        com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel.EvehicleRepairOrderCancelViewModel viewModel = mViewModel;
        // field ViewModel.valid
        ObservableBoolean viewModelValid = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.valid
                viewModelValid = viewModel.valid;
            }
            // Runs even when viewModelValid is null, so the listener on a previous view model's
            // observable is dropped instead of still triggering rebinds.
            updateRegistration(0, viewModelValid);
            if (viewModelValid != null) {
                // read viewModel.valid.get()
                viewModelValidGet = viewModelValid.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.cancelButton.setEnabled(viewModelValidGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.cancelButton.setOnClickListener(mCallback);
        }
        AppMethodBeat.o(129746);
    }

    // clicking the cancel button submits through the view model
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        AppMethodBeat.i(129747);
        
        // The view model is read at click time, so a click after setViewModel goes to the newest
        // one; with none set, the click does nothing.
        com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel.EvehicleRepairOrderCancelViewModel viewModel = mViewModel;
        boolean viewModelNotNull = false;

        viewModelNotNull = (viewModel != null);
        if (viewModelNotNull) {
            viewModel.submit();
        }
        AppMethodBeat.o(129747);
    }

}
