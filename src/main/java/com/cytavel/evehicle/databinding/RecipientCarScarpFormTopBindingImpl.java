/*
 * Fills the form-top pane's two text views from the view model's observable bike scan info. A
 * dirty bit is raised when the view model is set, when the observed field reports a whole-object
 * change, or on invalidateAll. executeBindings then reads the field, registers a listener on it as
 * local field 0, and formats the bike-number and model-spec strings. There are no includes, so
 * pending work is tracked only by dirtyFlags.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.api.response.storage.RecipientBikeScanInfo;
import com.cytavel.android.bos.evehicle.ui.recipient.viewmodel.EvehicleRecipientCarScarpBikeFormViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RecipientCarScarpFormTopBindingImpl extends RecipientCarScarpFormTopBinding {

    /**
     * The include table and id map are null because this layout has no included layouts and no
     * id-only views, so mapBindings fills just the three bound slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // Bit set of the parts whose bindings have to be executed again.
    private long dirtyFlags;

    public RecipientCarScarpFormTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the bike number text and 2 the model-spec text, in
        // the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130691);
        AppMethodBeat.o(130691);
    }

    private RecipientCarScarpFormTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field id, used by the observable bike scan info.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        AppMethodBeat.i(130692);
        // All bits are set first, then invalidateAll below replaces them with 0x4 so the first
        // pass runs every binding.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.bikeNoText.setTag(null);
        this.modelSpecText.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(130692);
    }

    /**
     * Bits: 0x1 observed scan info, 0x2 view model, 0x4 full invalidate. Only a BR._all change of
     * the observed field marks bit 0x1.
     */
    private boolean onChangeBikeScanInfo(ObservableField<RecipientBikeScanInfo> bikeScanInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x2 and schedules a rebind; the new view model's scan-info field is registered
     * during that pass, not here.
     */
    @Override
    public void setViewModel(@Nullable EvehicleRecipientCarScarpBikeFormViewModel viewModel) {
        AppMethodBeat.i(130695);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(130695);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(130694);
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel:
                setViewModel((EvehicleRecipientCarScarpBikeFormViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        AppMethodBeat.o(130694);
        return variableSet;
    }

    /**
     * Only local field 0 exists; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(130696);
        boolean onFieldChange = false;
        switch (localFieldId) {
            case 0:
                onFieldChange = onChangeBikeScanInfo((ObservableField<RecipientBikeScanInfo>) object, fieldId);
                break;
        }
        AppMethodBeat.o(130696);
        return onFieldChange;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130697);
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String modelName = null;
        EvehicleRecipientCarScarpBikeFormViewModel viewModel = this.viewModel;
        String specName = null;
        RecipientBikeScanInfo bikeScanInfo = null;
        String bikeNo = null;
        ObservableField<RecipientBikeScanInfo> bikeScanInfoObservableField = null;
        // The mask 0x7 covers all three bits, so any change rereads the whole chain: view model,
        // then observable field, then scan info.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                bikeScanInfoObservableField = viewModel.getBikeScanInfo();
            }

            // Registers slot 0 on the current field, or unregisters it when the field is null, so
            // a later set on that field raises bit 0x1. Switching view models moves the listener
            // to the new field.
            updateRegistration(0, bikeScanInfoObservableField);


            if (bikeScanInfoObservableField != null) {
                bikeScanInfo = bikeScanInfoObservableField.get();
            }

            if (bikeScanInfo != null) {
                specName = bikeScanInfo.getSpecName();
                bikeNo = bikeScanInfo.getBikeNo();
                modelName = bikeScanInfo.getModelName();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The bike number is formatted into a string resource as its single argument.
            bikeNo = this.bikeNoText.getResources().getString(R.string.business_evehicle_receive_car_scan_scarp_bike_no, bikeNo);

            // Model and spec names are joined with a hyphen, e.g. modelName "X1" and specName
            // "48V" give "X1-48V".
            specName = modelName + "-" + specName;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so an unchanged value does not reset the view.
            TextViewBindingAdapter.setText(this.bikeNoText, bikeNo);
            TextViewBindingAdapter.setText(this.modelSpecText, specName);
        }
        AppMethodBeat.o(130697);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130693);
        synchronized (this) {
            // This assigns rather than ORs, because bit 0x4 alone already forces the full pass.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
        AppMethodBeat.o(130693);
    }

    @Override
    public boolean hasPendingBindings() {
        // With no includes, pending work depends on the flags alone.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
