/*
 * Binds the dispatch-order upload screen by looking up the submit button, picture title, three
 * image adders, note input, divider and toolbar, and by keeping two views in step with the view
 * model. executeBindings reads the model's loadBike field to choose the picture title text and its
 * btnEnable field to enable the submit button. It registers each field in observable slots 0 and
 * 1, so later changes come back through onFieldChange. Each change sets a bit in dirtyFlags, and
 * the next executeBindings takes and clears the bits under the lock, then updates only the views
 * whose masks match.
 */
package com.cytavel.android.bos.evehicle.lib.dispatch.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.dispatch.BindingVariables;
import com.cytavel.android.bos.evehicle.lib.dispatch.R;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.EditTextWithNum;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.imageAdd.ImgAdderView;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.viewmodel.EvehicleDispatchOrderUploadViewModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DispatchOrderUploadBinding extends DispatchOrderUploadBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView picTitle;
    
    // bit 0: loadBike, bit 1: btnEnable, bit 2: view model, bit 3: invalidate all
    private long dirtyFlags = -1L;
    
    static {
        AppMethodBeat.i(64584);
        // Slots 0 to 2 (root, picture title, submit button) are not listed below; they are the
        // views bound by expressions.
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor, so slot 5 becomes
        // bikeStatusView and slot 7 becomes completePicView.
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.business_evehicle_line1, 4);
        viewsWithIds.put(R.id.business_evehicle_dispatch_order_upload_bike_status, 5);
        viewsWithIds.put(R.id.business_evehicle_dispatch_order_upload_location_status, 6);
        viewsWithIds.put(R.id.business_evehicle_dispatch_order_upload_complete_pic, 7);
        viewsWithIds.put(R.id.business_evehicle_dispatch_order_upload_note, 8);
        AppMethodBeat.o(64584);
    }
    
    public DispatchOrderUploadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, numbered 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
        AppMethodBeat.i(64577);
        AppMethodBeat.o(64577);
    }
    
    private DispatchOrderUploadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for loadBike and 1 for btnEnable, matching the updateRegistration
        // calls in executeBindings.
        super(bindingComponent, root, 2,
            (TextView) bindings[2],
            (ImgAdderView) bindings[5],
            (ImgAdderView) bindings[7],
            (ImgAdderView) bindings[6],
            (EditTextWithNum) bindings[8],
            (View) bindings[4],
            (View) bindings[3]
        );
        AppMethodBeat.i(64578);
        // Clears the binding tags from the views bound by expressions before setRootTag attaches
        // this binding to the root.
        this.submitButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.picTitle = (TextView) bindings[1];
        this.picTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets both the title and the button state.
        invalidateAll();
        AppMethodBeat.o(64578);
    }
    
    @Override
    public void invalidateAll() {
        AppMethodBeat.i(64579);
        synchronized (this) {
            // Sets only bit 0x8, which both masks 0xd and 0xe include, so one call refreshes the
            // title and the button.
            dirtyFlags = 0x8L;
        }
        requestRebind();
        AppMethodBeat.o(64579);
    }
    
    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings here, so any non-zero flag is the whole answer.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(64580);
        boolean variableSet = true;
        // Only the viewModel id is handled; other ids return false.
        if (BindingVariables.viewModel == variableId) {
            setViewModel(
                (EvehicleDispatchOrderUploadViewModel) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(64580);
        return variableSet;
    }
    
    @Override
    public void setViewModel(
        @Nullable EvehicleDispatchOrderUploadViewModel viewModel) {
        AppMethodBeat.i(64581);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 is in both masks, so a new model, or null, causes both fields to be read
            // again and both observable slots to be registered again.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
        AppMethodBeat.o(64581);
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(64582);
        boolean changed;
        switch (localFieldId) {
            case 0:
                // The slot numbers follow updateRegistration(0, ...) and (1, ...) in
                // executeBindings; the unchecked casts rely on that pairing.
                changed = onLoadBikeChanged((ObservableField<Boolean>) object, fieldId);
                break;
            case 1:
                changed = onBtnEnableChanged((ObservableField<Boolean>) object, fieldId);
                break;
            default:
                // An unknown slot reports no change, so no rebind is scheduled.
                changed = false;
                break;
        }
        AppMethodBeat.o(64582);
        return changed;
    }

    private boolean onLoadBikeChanged(ObservableField<Boolean> loadBike, int fieldId) {
        // Only fieldChanged marks loadBike dirty with bit 0x1; other ids return false.
        if (fieldId == BindingVariables.fieldChanged) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onBtnEnableChanged(ObservableField<Boolean> BtnEnable, int fieldId) {
        // Same rule for btnEnable, using bit 0x2.
        if (fieldId == BindingVariables.fieldChanged) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        AppMethodBeat.i(64583);
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means changes that arrive mid-pass set
            // new bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EvehicleDispatchOrderUploadViewModel viewModel = this.viewModel;
        // Stays false unless the btnEnable block runs; it is applied only under the same 0xe mask,
        // so this default never reaches the button.
        boolean viewModelBtnEnableGet = false;
        Boolean nullBoolean = null;
        String picTitleText;
        
        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd is loadBike (0x1), view model (0x4) and invalidate all (0x8); flags of 0x2
            // from a btnEnable change give 0x2 & 0xd = 0, so the title is neither read nor set.
            long loadBikeDirty = dirtyFlags & 0xdL;
            if (loadBikeDirty != 0) {
                ObservableField<Boolean> viewModelLoadBike;
                if (viewModel != null) {
                    viewModelLoadBike = viewModel.isLoadBike();
                } else {
                    viewModelLoadBike = null;
                }
                // Registering in slot 0 moves the listener to the current model's field; passing
                // null drops the old listener, so a replaced model stops driving this binding.
                updateRegistration(0, viewModelLoadBike);
                boolean viewModelLoadBikeGet =
                    safeUnbox(viewModelLoadBike != null ? viewModelLoadBike.get() : null);
                if (loadBikeDirty != 0) {
                    dirtyFlags |= viewModelLoadBikeGet ? 0x20L : 0x10L;
                }
                // title of the completion photos: loading or unloading
                picTitleText = viewModelLoadBikeGet
                    ? "\u88c5\u8f66\u5b8c\u6210\u7167\u7247"
                    : "\u5378\u8f66\u5b8c\u6210\u7167\u7247";
            } else {
                picTitleText = null;
            }
            // Mask 0xe is btnEnable (0x2), view model (0x4) and invalidate all (0x8).
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<Boolean> viewModelBtnEnable;
                if (viewModel != null) {
                    viewModelBtnEnable = viewModel.getBtnEnable();
                } else {
                    viewModelBtnEnable = null;
                }
                // Slot 1 registration follows the same rule as slot 0 for loadBike.
                updateRegistration(1, viewModelBtnEnable);
                viewModelBtnEnableGet =
                    safeUnbox(viewModelBtnEnable != null ? viewModelBtnEnable.get() : nullBoolean);
            }
        } else {
            picTitleText = null;
        }
        
        if ((dirtyFlags & 0xeL) != 0) {
            // Applied under the same mask as the read above, so the button only changes when its
            // value was recomputed.
            submitButton
                .setEnabled(viewModelBtnEnableGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The title uses the same pairing with mask 0xd; when that mask is clear, picTitleText
            // is null but is never applied.
            TextViewBindingAdapter.setText(this.picTitle, picTitleText);
        }
        AppMethodBeat.o(64583);
    }
}
