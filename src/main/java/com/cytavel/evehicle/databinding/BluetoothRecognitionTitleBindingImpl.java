/*
 * Binds a Bluetooth recognition view model to a layout with a title and a confirm button. The
 * button background follows the model's Bluetooth state, and a click on the button starts a scan.
 * Setters and observable callbacks set bits in dirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose bits are set. The bits are
 * 0x1 for a change in the observed state, 0x2 for a new view model and 0x4 for full invalidation.
 * Most methods open with AppMethodBeat.i and close with AppMethodBeat.o, which uses the same id on
 * every exit path so the Matrix trace stays paired.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.ui.bluetooth.BluetoothRecognitionFlowViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Implements ItemClickCallback so that a single PositionClickListener instance can route button
 * clicks back into this binding.
 */
public class BluetoothRecognitionTitleBindingImpl extends BluetoothRecognitionTitleBinding implements com.cytavel.evehicle.lib.common.click.PositionClickListener.ItemClickCallback {

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final Button confirmButton;
    // variables
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    /**
     * Pending-change bits, guarded by synchronized(this) because setters and observable callbacks
     * may run on other threads than the one running executeBindings.
     */
    private long dirtyFlags;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        AppMethodBeat.i(130006);
        // Only the title view is found by resource id. mapBindings places it in slot 2 of the
        // bindings array, which the private constructor casts to TextView.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.business_evehicle_lock_bluetooth_recognition_title, 2);
        AppMethodBeat.o(130006);
    }
    public BluetoothRecognitionTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 3 slots: 0 for the root layout, 1 for the confirm button and 2
        // for the title looked up through viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
        AppMethodBeat.i(129998);
        AppMethodBeat.o(129998);
    }
    private BluetoothRecognitionTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves the single observer slot, index 0, that executeBindings
        // uses for the view model's Bluetooth state.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        AppMethodBeat.i(129999);
        // All bits are set until invalidateAll below narrows them to 0x4, so hasPendingBindings
        // reports true during construction.
        dirtyFlags = -1;

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton = (android.widget.Button) bindings[1];
        this.confirmButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // Forces the first executeBindings to run every branch, including attaching the click
        // listener.
        invalidateAll();
        AppMethodBeat.o(129999);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130000);
        // The catch exists only to close the trace marker before rethrowing, so an exception here
        // leaves no unmatched AppMethodBeat.i.
        try {
            synchronized(this) {
                    // 0x4 is the full-invalidation bit. The 0x7 mask used in executeBindings
                    // includes it, so every view is refreshed.
                    dirtyFlags = 0x4L;
            }
        } catch (Throwable throwable) {
            AppMethodBeat.o(130000);
            throw throwable;
        }
        requestRebind();
        AppMethodBeat.o(130000);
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

    /**
     * Returns true only for BR.viewModel. Any other id is ignored and reported as false, and a
     * value of the wrong type fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        AppMethodBeat.i(130001);
        if (BR.viewModel == variableId) {
                setViewModel((com.cytavel.android.bos.evehicle.ui.bluetooth.BluetoothRecognitionFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }

        AppMethodBeat.o(130001);
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BluetoothRecognitionFlowViewModel ViewModel) {
        AppMethodBeat.i(130002);
        // The field is written before the bit is set, so a rebind that sees 0x2 reads the new
        // model.
        this.viewModel = ViewModel;
        try {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
        } catch (Throwable throwable) {
            AppMethodBeat.o(130002);
            throw throwable;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only bit 0x2 is set, so the next pass recomputes the background but leaves the click
        // listener alone, since that needs 0x4.
        super.requestRebind();
        AppMethodBeat.o(130002);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(130003);
        boolean returnValue = false;
        // Slot 0 is the only observed field, the ObservableInt registered in executeBindings;
        // other slot ids return false.
        switch (localFieldId) {
            case 0 :
                returnValue = onChangeViewModelStatus((android.databinding.ObservableInt) object, fieldId);
        }
        AppMethodBeat.o(130003);
        return returnValue;
    }
    private boolean onChangeViewModelStatus(android.databinding.ObservableInt ViewModelStatus, int fieldId) {
        // Only a whole-object notification (BR._all) marks bit 0x1 and returns true, which makes
        // the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130004);
        long dirtyFlags = 0;
        try {
            // The bits are copied and cleared in one locked step, so any change that arrives while
            // views are being updated sets fresh bits for the next pass and is not lost.
            synchronized(this) {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
        } catch (Throwable throwable) {
            AppMethodBeat.o(130004);
            throw throwable;
        }
        // localize variables for thread safety
        // viewModel.status.get()
        int viewModelStatusGet = 0;
        // viewModel.status
        android.databinding.ObservableInt viewModelStatus = null;
        // viewModel.status.get() == BluetoothAdapter.STATE_ON
        boolean viewModelStatusGetStateON = false;
        // viewModel
        com.cytavel.android.bos.evehicle.ui.bluetooth.BluetoothRecognitionFlowViewModel viewModel = null;

        viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.status
                viewModelStatus = viewModel.getBluetoothState();
            }
            // Registers the current state observable in slot 0, replacing whatever was registered
            // before. When the model is null, null is passed and the old observable is no longer
            // watched.
            updateRegistration(0, viewModelStatus);


            if (viewModelStatus != null) {
                // read viewModel.status.get()
                viewModelStatusGet = viewModelStatus.get();
            }


                // read viewModel.status.get() == BluetoothAdapter.STATE_ON
                viewModelStatusGetStateON = (viewModelStatusGet) == (android.bluetooth.BluetoothAdapter.STATE_ON);
            // The 0x10 and 0x8 bits are only set in the local copy for this pass and are not
            // stored back into this.dirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStatusGetStateON) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {

            this.confirmButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: with a model whose state holds BluetoothAdapter.STATE_ON, the on drawable
            // is applied. After the state changes to STATE_OFF, the observable notifies and bit
            // 0x1 is set. The next pass then swaps in the off drawable.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.confirmButton, viewModelStatusGetStateON ? getDrawableFromResource(confirmButton, R.drawable.business_evehicle_bg_bluetooth_on_btn) : getDrawableFromResource(confirmButton, R.drawable.business_evehicle_bg_bluetooth_off_btn));
        }
        AppMethodBeat.o(130004);
    }


    /**
     * The position argument is not read, because this binding creates only one listener (id 1). A
     * click with no view model set does nothing.
     */
    @Override
    public final void onItemClick(int position, View view) {
        AppMethodBeat.i(130005);
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        BluetoothRecognitionFlowViewModel viewModel = null;
        // Reads the field at click time, so the view model most recently passed to setViewModel is
        // the one asked to scan.
        viewModel = this.viewModel;

        viewModelJavaLangObjectNull = ((viewModel) != (null));
        if (viewModelJavaLangObjectNull) {


            viewModel.startScan();
        }
        AppMethodBeat.o(130005);
    }
}
