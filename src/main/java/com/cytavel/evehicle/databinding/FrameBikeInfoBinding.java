/*
 * Binds a bike info layout to a FrameViewModel: the view model's bike info field feeds plate,
 * frame and bike number text, with a not-bound text when a number is empty, and the action button
 * calls goToInputStep. Changes are kept as bits in mDirtyFlags: 1 for the observed bike info
 * field, 2 for a new view model, 4 for full invalidation. executeBindings takes and clears those
 * bits and refreshes the views they cover. Bike info is observed through slot 0, so setting it
 * schedules a rebind via onFieldChange. The divider is found by its id and passed to the
 * FrameBinding superclass.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.EVehicleBikeInfo;
import com.cytavel.android.bos.evehicle.ui.frame.FrameViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FrameBikeInfoBinding extends FrameBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(130022);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 5);
        AppMethodBeat.o(130022);
    }

    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextView plateNoView;
    @NonNull
    private final TextView frameNoView;
    @NonNull
    private final TextView bikeNoView;
    @NonNull
    private final Button actionButton;
    @Nullable
    private final View.OnClickListener clickListener;
    private long mDirtyFlags;

    public FrameBikeInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are needed: five tagged views plus the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130014);
        AppMethodBeat.o(130014);
    }

    private FrameBikeInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot for the bike info field; the divider from slot 5 goes up to
        // FrameBinding.
        super(bindingComponent, root, 1
                , (View) bindings[5]
        );
        AppMethodBeat.i(130015);
        // -1 is overwritten by invalidateAll's 4 before any binding runs.
        this.mDirtyFlags = -1L;
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.plateNoView = (TextView) bindings[1];
        this.plateNoView.setTag(null);
        this.frameNoView = (TextView) bindings[2];
        this.frameNoView.setTag(null);
        this.bikeNoView = (TextView) bindings[3];
        this.bikeNoView.setTag(null);
        this.actionButton = (Button) bindings[4];
        this.actionButton.setTag(null);
        setRootTag(root);
        // onItemClick ignores the reported position, so the 1 here only tags this button.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
        AppMethodBeat.o(130015);
    }


    /**
     * Returns true only for a whole-field notification (BR._all, sent by ObservableField.set),
     * marking bit 1 so a rebind is scheduled; any other field id is left unhandled.
     */
    private boolean onChangeBikeInfo(ObservableField<EVehicleBikeInfo> bikeInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View v) {
        AppMethodBeat.i(130021);
        FrameViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model set is ignored.
        if (viewModelJavaLangObjectNull) {
            viewModel.goToInputStep();
        }
        AppMethodBeat.o(130021);
    }

    /**
     * Records bit 2 and requests a rebind, so the views change in the next executeBindings pass
     * rather than here.
     */
    @Override
    public void setViewModel(@Nullable FrameViewModel ViewModel) {
        AppMethodBeat.i(130018);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(130018);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(130017);
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((FrameViewModel) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(130017);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(130019);
        // Only slot 0, the bike info field, is registered.
        switch (localFieldId) {
            case 0:
                boolean changed = onChangeBikeInfo((ObservableField<EVehicleBikeInfo>) object, fieldId);
                AppMethodBeat.o(130019);
                return changed;
        }
        AppMethodBeat.o(130019);
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130020);
        long dirtyFlags = 0;
        // Copying and zeroing under the lock lets changes made during this pass set new bits for a
        // following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EVehicleBikeInfo bikeInfoBikeInfoGetJavaLangObjectNull = null;
        String bikeInfoBikeInfoNoViewResourcesGetStringEvehicleBickNoFormatterBikeInfoGetBikeNoString = null;
        boolean bikeInfoFrameNoIsEmpty = false;
        boolean bikeInfoPlateNoIsEmpty = false;
        String bikeInfoFrameNo = null;
        String bikeInfoPlateNo = null;
        final FrameViewModel viewModel = this.viewModel;
        ObservableField<EVehicleBikeInfo> bikeInfo = null;

        // Any of bits 1, 2 or 4 refreshes the text. With flags 2 alone the text is rebound, but
        // the listener step guarded by bit 4 is skipped.
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                bikeInfo = viewModel.getBikeInfo();
            }
            // Moves the slot 0 listener onto the current bike info field, or onto nothing when
            // there is no view model or field.
            updateRegistration(0, bikeInfo);

            // With no field, or a field holding null, all three numbers stay null and count as
            // empty below.
            bikeInfoBikeInfoGetJavaLangObjectNull = bikeInfo != null ? bikeInfo.get() : null;
            if (bikeInfoBikeInfoGetJavaLangObjectNull != null) {
                bikeInfoPlateNo = bikeInfoBikeInfoGetJavaLangObjectNull.getPlateNo();
                bikeInfoFrameNo = bikeInfoBikeInfoGetJavaLangObjectNull.getFrameNo();
                bikeInfoBikeInfoNoViewResourcesGetStringEvehicleBickNoFormatterBikeInfoGetBikeNoString = bikeInfoBikeInfoGetJavaLangObjectNull.getBikeNo();
            }

            // TextUtils.isEmpty is true for both null and "", so a missing or blank number takes
            // the fallback text.
            bikeInfoPlateNoIsEmpty = TextUtils.isEmpty(bikeInfoPlateNo);
            bikeInfoFrameNoIsEmpty = TextUtils.isEmpty(bikeInfoFrameNo);
            // The bike number fills the format argument of the bike number string resource; it is
            // formatted even when that argument is null.
            bikeInfoBikeInfoNoViewResourcesGetStringEvehicleBickNoFormatterBikeInfoGetBikeNoString = this.bikeNoView.getResources().getString(R.string.evehicle_bick_no_formatter
                    , bikeInfoBikeInfoNoViewResourcesGetStringEvehicleBickNoFormatterBikeInfoGetBikeNoString);
            if ((dirtyFlags & 7) != 0) {
                if (bikeInfoPlateNoIsEmpty) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
            if ((dirtyFlags & 7) != 0) {
                if (bikeInfoFrameNoIsEmpty) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
        }

        if ((dirtyFlags & 7) != 0) {
            // fall back to the "not bound" text when a number is missing
            bikeInfoFrameNo = bikeInfoFrameNoIsEmpty ? this.plateNoView.getResources().getString(R.string.evehicle_no_bind_info) : bikeInfoFrameNo;
            bikeInfoPlateNo = bikeInfoPlateNoIsEmpty ? this.frameNoView.getResources().getString(R.string.evehicle_no_bind_info) : bikeInfoPlateNo;

        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.plateNoView, bikeInfoFrameNo);
            TextViewBindingAdapter.setText(this.frameNoView, bikeInfoPlateNo);
            TextViewBindingAdapter.setText(this.bikeNoView, bikeInfoBikeInfoNoViewResourcesGetStringEvehicleBickNoFormatterBikeInfoGetBikeNoString);
        }
        // Bit 4 comes only from invalidateAll, so the click listener is set once per full
        // invalidation.
        if ((dirtyFlags & 4) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
        AppMethodBeat.o(130020);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130016);
        synchronized (this) {
            // Replaces pending bits with 4, which passes every mask in executeBindings and so
            // rebinds all text and the listener.
            mDirtyFlags = 4;
        }
        requestRebind();
        AppMethodBeat.o(130016);
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit waits for the next executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
