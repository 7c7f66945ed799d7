/*
 * Binds the return-bike result layout to its result view model and a click listener. The setters
 * and the observable parkPointText set bits in mDirtyFlags and request a rebind. executeBindings
 * copies and clears those bits, then sets the status text from parkPointText and gives the confirm
 * and overdue views the same wrapped click listener.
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
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.parkpoint.returnbike.viewmodel.EVehicleParkPointReturnBikeResultViewModel;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ParkPointReturnBikeResultBindingImpl extends ParkPointReturnBikeResultBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-update bits, guarded by synchronized(this): 1 parkPointText changed, 2 click
     * listener, 4 view model, 8 full rebind.
     */
    private long mDirtyFlags;
    private ClickListener mOldClickListener;
    private final LinearLayout mRootLayout;

    public static class ClickListener implements OnClickListener {
        private OnClickListener mListener;

        /**
         * A null value clears the delegate and returns null, so the views end up with no listener
         * at all.
         */
        public ClickListener wrap(OnClickListener value) {
            this.mListener = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        @Instrumented
        public void onClick(View arg0) {
            AppMethodBeat.i(129636);
            // mListener is not null here, because wrap returns this only when it is given a
            // handler.
            ClickTracker.trackClick(arg0);
            this.mListener.onClick(arg0);
            AppMethodBeat.o(129636);
        }
    }

    static {
        AppMethodBeat.i(129645);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 7 hold views without binding expressions; slots 0 to 3 are found by their
        // binding tags.
        sViewsWithIds.put(R.id.evehicle_park_return_bike_tip_tv, 4);
        sViewsWithIds.put(R.id.evehicle_result_ok_iv, 5);
        sViewsWithIds.put(R.id.evehicle_return_result_ok_tv, 6);
        sViewsWithIds.put(R.id.evehicle_park_tip, 7);
        AppMethodBeat.o(129645);
    }

    public ParkPointReturnBikeResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the total number of slots, indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(129637);
        AppMethodBeat.o(129637);
    }

    private ParkPointReturnBikeResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order maps slot 2 to mConfirmText, 3 to mOverdueText, 1 to mStatusText, 4
        // to mFooterText, 7 to mActionText, 5 to mOkIcon and 6 to mRemarkText; the 1 is the single
        // observable registration, id 0.
        super(bindingComponent, root, 1, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[7], (ImageView) bindings[5], (TextView) bindings[6]);
        AppMethodBeat.i(129638);
        this.mDirtyFlags = -1;
        this.mConfirmText.setTag(null);
        this.mOverdueText.setTag(null);
        this.mStatusText.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(129638);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(129639);
        synchronized (this) {
            // Bit 8 is in both masks that executeBindings tests, so every update runs.
            this.mDirtyFlags = 8;
        }
        requestRebind();
        AppMethodBeat.o(129639);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z;
        AppMethodBeat.i(129640);
        // The clickHandler variable id goes to setClickListener and the viewModel id goes to
        // setResultViewModel; any other id returns false.
        if (BR.clickHandler == variableId) {
            setClickListener((OnClickListener) variable);
            z = true;
        } else if (BR.viewModel != variableId) {
            z = false;
        } else {
            setResultViewModel((EVehicleParkPointReturnBikeResultViewModel) variable);
            z = true;
        }
        AppMethodBeat.o(129640);
        return z;
    }

    @Override
    public void setClickListener(@Nullable OnClickListener ClickListener) {
        AppMethodBeat.i(129641);
        this.mClickListener = ClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Uses BR.clickHandler, the same id that setVariable routes to this setter.
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
        AppMethodBeat.o(129641);
    }

    @Override
    public void setResultViewModel(@Nullable EVehicleParkPointReturnBikeResultViewModel ResultViewModel) {
        AppMethodBeat.i(129642);
        this.mResultViewModel = ResultViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(129642);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean z;
        AppMethodBeat.i(129643);
        // Registration 0, parkPointText, is the only one this binding keeps.
        switch (localFieldId) {
            case 0:
                z = onStringFieldChanged((ObservableField) object, fieldId);
                AppMethodBeat.o(129643);
                return z;
            default:
                AppMethodBeat.o(129643);
                return false;
        }
    }

    private boolean onStringFieldChanged(ObservableField<String> observable, int fieldId) {
        // Only a whole-object notification from set marks the field dirty; specific property ids
        // are ignored.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(129644);
        long dirtyFlags;
        ObservableField<String> observableField2 = null;
        String totalMoney = null;
        ClickListener clickListener2;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnClickListener clickListener3 = this.mClickListener;
        EVehicleParkPointReturnBikeResultViewModel resultViewModel = this.mResultViewModel;
        // Mask 10 is click listener (2) or full rebind (8); a null listener leaves both views
        // without a listener.
        if ((dirtyFlags & 10) != 0 && clickListener3 != null) {
            ClickListener clickListener4 = this.mOldClickListener;
            if (clickListener4 == null) {
                clickListener2 = new ClickListener();
                this.mOldClickListener = clickListener2;
                clickListener2 = this.mOldClickListener;
                clickListener2 = clickListener2.wrap(clickListener3);
            } else {
                clickListener2 = this.mOldClickListener.wrap(clickListener3);
            }
        } else {
            clickListener2 = null;
        }
        // Mask 13 is parkPointText (1), view model (4) or full rebind (8). The local totalMoney
        // holds parkPointText's value; with no view model it stays null and the status text is set
        // to null.
        if ((dirtyFlags & 13) != 0) {
            if (resultViewModel != null) {
                observableField2 = resultViewModel.parkPointText;
            }
            // Registering null when there is no view model removes the listener from the previous
            // model's field.
            updateRegistration(0, observableField2);
            if (observableField2 != null) {
                totalMoney = observableField2.get();
            }
        }
        if ((dirtyFlags & 10) != 0) {
            // Both views share one wrapper, so they always call the same handler.
            this.mConfirmText.setOnClickListener(clickListener2);
            this.mOverdueText.setOnClickListener(clickListener2);
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.mStatusText, totalMoney);
        }
        AppMethodBeat.o(129644);
    }
}
