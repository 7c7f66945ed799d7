/*
 * Binds a Bluetooth recognition view model to a retry layout, so that tapping the confirm button
 * starts a scan on the current model. No view reads values from the model, so rebinding only has
 * to attach the click listener. The dirtyFlags bits are 0x1 for a new view model and 0x2 for full
 * invalidation, and they are taken and cleared under a lock in executeBindings. Each traced method
 * brackets its body with AppMethodBeat.i and AppMethodBeat.o using one id, closing it on the
 * exception path too.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import com.cytavel.android.bos.evehicle.ui.bluetooth.BluetoothRecognitionFlowViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BusinessEvehicleFragmentBluetoothRecognitionRetryBindingImpl extends BusinessEvehicleFragmentBluetoothRecognitionRetryBinding implements com.cytavel.evehicle.lib.common.click.PositionClickListener.ItemClickCallback {

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final Button confirmButton;
    // variables
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    private long dirtyFlags;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    public BusinessEvehicleFragmentBluetoothRecognitionRetryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
        AppMethodBeat.i(130007);
        AppMethodBeat.o(130007);
    }
    private BusinessEvehicleFragmentBluetoothRecognitionRetryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observables are registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        AppMethodBeat.i(130008);
        // Starts with every bit set; invalidateAll immediately replaces this with 0x2.
        dirtyFlags = -1;

        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton = (android.widget.Button) bindings[1];
        this.confirmButton.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
        AppMethodBeat.o(130008);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130009);
        try {
            synchronized(this) {
                    // 0x2 is the only bit that executeBindings acts on, so setting it attaches the
                    // click listener.
                    dirtyFlags = 0x2L;
            }
        } catch (Throwable throwable) {
            AppMethodBeat.o(130009);
            throw throwable;
        }
        requestRebind();
        AppMethodBeat.o(130009);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; a value of the wrong type fails with ClassCastException.
        boolean variableSet = true;
        AppMethodBeat.i(130010);
        if (BR.viewModel == variableId) {
                setViewModel((com.cytavel.android.bos.evehicle.ui.bluetooth.BluetoothRecognitionFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }

        AppMethodBeat.o(130010);
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BluetoothRecognitionFlowViewModel ViewModel) {
        AppMethodBeat.i(130011);
        this.viewModel = ViewModel;
        try {
            synchronized(this) {
                    // Bit 0x1 is recorded, but executeBindings checks only 0x2, so a new model
                    // changes no view. Clicks still reach it because onItemClick reads the field
                    // directly.
                    dirtyFlags |= 0x1L;
            }
        } catch (Throwable throwable) {
            AppMethodBeat.o(130011);
            throw throwable;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(130011);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130012);
        long dirtyFlags = 0;
        try {
            synchronized(this) {
                // Copy-and-clear under the lock keeps changes made during this pass for the next
                // one.
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
        } catch (Throwable throwable) {
            AppMethodBeat.o(130012);
            throw throwable;
        }
        // localize variables for thread safety
        // viewModel
        com.cytavel.android.bos.evehicle.ui.bluetooth.BluetoothRecognitionFlowViewModel viewModel = null;

        viewModel = this.viewModel;

        // Runs on the first pass and after invalidateAll; a plain setViewModel does not reattach
        // the listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.confirmButton.setOnClickListener(clickListener);
        }
        AppMethodBeat.o(130012);
    }


    /**
     * The position is unused because only one listener (id 1) exists. With no model set, a click
     * is silently dropped.
     */
    @Override
    public final void onItemClick(int position, View view) {
        AppMethodBeat.i(130013);
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        BluetoothRecognitionFlowViewModel viewModel = null;
        viewModel = this.viewModel;

        viewModelJavaLangObjectNull = ((viewModel) != (null));
        if (viewModelJavaLangObjectNull) {


            viewModel.startScan();
        }
        AppMethodBeat.o(130013);
    }
}
