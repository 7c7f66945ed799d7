/*
 * Fills the title and hint texts of the scrapped-bike form from the view model's observable bike
 * info. Setting the view model, or a change to the observed bike info field, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits, re-registers
 * the listener on the current field, formats both strings from string resources and sets them. Any
 * dirty bit rebuilds both texts, because a single mask covers all bits.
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

import com.cytavel.android.bos.evehicle.model.entity.EvehicleCaptureBikeInfo;
import com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel.EvehicleReceiveCarScarpBikeFormViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 接车-扫码报废车表单页
 */
public class ReceiveCarScarpBikeFormBindingImpl extends ReceiveCarScarpBikeFormTopBinding {
    /**
     * No view is looked up by ID. All three views are reached through binding tags, and there are
     * no included layouts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Bits: 1 means the bike info field changed, 2 the view model was replaced, and 4 everything
     * was invalidated.
     */
    private long mDirtyFlags;

    public ReceiveCarScarpBikeFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root form layout, 1 the title text and 2 the hint text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130621);
        AppMethodBeat.o(130621);
    }

    private ReceiveCarScarpBikeFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives a single observer slot, 0, which is used for the bike info
        // field.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        AppMethodBeat.i(130622);
        this.mDirtyFlags = -1L;
        // The tags used to locate the views are cleared once the views are mapped.
        this.topFormLayout.setTag(null);
        this.titleText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(130622);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130623);
        synchronized (this) {
            // Bit 4 lies inside mask 7, which executeBindings checks, so the next pass rebuilds
            // both texts.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
        AppMethodBeat.o(130623);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        AppMethodBeat.i(130624);
        if (BR.viewModel == variableId) {
            setViewModel((EvehicleReceiveCarScarpBikeFormViewModel) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(130624);
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EvehicleReceiveCarScarpBikeFormViewModel Model) {
        AppMethodBeat.i(130625);
        this.viewModel = Model;
        synchronized (this) {
            // Bit 2 leads to both texts being rebuilt from the new model and to re-registration on
            // its bike info field.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(130625);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object Object, int fieldId) {
        AppMethodBeat.i(130626);
        // Slot 0 is the only registered source. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                boolean onChangeBikeInfo = onChangeBikeInfo((ObservableField<EvehicleCaptureBikeInfo>) Object, fieldId);
                AppMethodBeat.o(130626);
                return onChangeBikeInfo;
        }
        AppMethodBeat.o(130626);
        return false;
    }

    private boolean onChangeBikeInfo(ObservableField<EvehicleCaptureBikeInfo> Field, int fieldId) {
        // Only a whole-object notification, which is what replacing the field's value sends, marks
        // the bike info dirty. Other property ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        EvehicleCaptureBikeInfo viewModelBikeInfoGet = null;
        String titleTextGetResourcesGetString = null;
        String hintTextGetResourcesGetStringJavaLangStringJavaLangObject = null;

        AppMethodBeat.i(130627);
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EvehicleReceiveCarScarpBikeFormViewModel ViewModel = this.viewModel;
        // 7 is bits 1, 2 and 4, so any dirty bit at all leads to the recompute below.
        long dirtyFlagsAnd7 = dirtyFlags & 7;
        if (dirtyFlagsAnd7 != 0) {
            ObservableField<EvehicleCaptureBikeInfo> bikeInfoField = null;
            if (ViewModel != null) {
                bikeInfoField = ViewModel.getBikeInfo();
            }
            // Moves the listener to the current model's field, or drops it when the model is null,
            // so that later value changes reach onChangeBikeInfo.
            updateRegistration(0, bikeInfoField);

            if (bikeInfoField != null) {
                viewModelBikeInfoGet = bikeInfoField.get();
            }

            // When the model, the field or the bike info is null, both values stay null and are
            // still passed to the format strings below.
            String ViewModelBikeInfoGetBikeNo = null;
            if (viewModelBikeInfoGet != null) {
                // This variable first holds the raw model spec and is then overwritten with the
                // formatted hint text.
                hintTextGetResourcesGetStringJavaLangStringJavaLangObject = viewModelBikeInfoGet
                        .getModelSpec();
                ViewModelBikeInfoGetBikeNo = viewModelBikeInfoGet
                        .getBikeNo();
            }
            hintTextGetResourcesGetStringJavaLangStringJavaLangObject = this.hintText
                    .getResources()
                    .getString(
                            R.string.business_evehicle_receive_car_scan_scarp_bike_model,
                            hintTextGetResourcesGetStringJavaLangStringJavaLangObject
                    );
            // The title is the bike number inserted into its own string resource; the hint above
            // gets the model spec the same way.
            titleTextGetResourcesGetString = this.titleText
                    .getResources()
                    .getString(
                            R.string.business_evehicle_receive_car_scan_scarp_bike_no,
                            ViewModelBikeInfoGetBikeNo
                    );
        }
        // Uses the same mask as the computation, so the texts are only set from values built in
        // this pass.
        if (dirtyFlagsAnd7 != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextGetResourcesGetString);
            TextViewBindingAdapter.setText(this.hintText, hintTextGetResourcesGetStringJavaLangStringJavaLangObject);
        }
        AppMethodBeat.o(130627);
    }
}
