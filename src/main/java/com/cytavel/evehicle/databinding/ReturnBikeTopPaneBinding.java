/*
 * Binds the return-bike top pane so its two radio buttons mirror the view model's loading state,
 * and clicking them changes that state. setViewModel marks bit 2, a change in the observed loading
 * flag marks bit 1 and invalidateAll marks bit 4. executeBindings reads that word to decide what
 * to refresh. The second radio is checked exactly when loading is true, and the first is its
 * opposite. Clicks reach onItemClick through two position listeners: position 1 calls hideLoading
 * and position 2 calls showLoading.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.Space;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.returnbike.viewmodel.AbstractReturnBikeViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ReturnBikeTopPaneBinding extends ReturnBikeTopPaneBaseBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Click listeners are built once in the constructor and attached only on a full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    private long mDirtyFlags;

    static {
        AppMethodBeat.i(130879);
        sIncludes = null;
        // No included layouts; views with ids fill slots 3 to 5, while the tagged root and radios
        // fill slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.business_evehicle_bike_order_return_bike_top_pane, 3);
        sViewsWithIds.put(R.id.business_evehicle_bike_order_return_bike_title, 4);
        sViewsWithIds.put(R.id.business_evehicle_bike_order_btn_space, 5);
        AppMethodBeat.o(130879);
    }

    public ReturnBikeTopPaneBinding(@android.support.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130871);
        AppMethodBeat.o(130871);
    }

    private ReturnBikeTopPaneBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One local field, id 0, which executeBindings registers as the loading-state
        // ObservableBoolean.
        super(bindingComponent, view, 1, (RadioButton) bindings[1], (RadioButton) bindings[2], (Space) bindings[5], (TextView) bindings[4], (View) bindings[3]);
        AppMethodBeat.i(130872);
        this.mDirtyFlags = -1;
        this.firstRadio.setTag(null);
        this.secondRadio.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Each listener gets this binding as its callback and a position that matches a case in
        // onItemClick.
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback2 = new PositionClickListener(this, 2);
        // The full rebind this schedules attaches the listeners, so they must already exist.
        invalidateAll();
        AppMethodBeat.o(130872);
    }

    /**
     * Only BR._all counts: it sets bit 1 so both radios are refreshed on the next pass.
     */
    private boolean onChangeCheckedState(ObservableBoolean observableBoolean, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void onItemClick(int i, View view) {
        boolean hasViewModel = true;
        AppMethodBeat.i(130878);
        // Position 1 hides loading and position 2 shows it; with no view model, or any other
        // position, the click does nothing.
        switch (i) {
            case 1:
                AbstractReturnBikeViewModel abstractReturnBikeViewModel = this.viewModel;
                if (abstractReturnBikeViewModel == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    abstractReturnBikeViewModel.hideLoading();
                    break;
                }
                break;
            case 2:
                AbstractReturnBikeViewModel abstractReturnBikeViewModel2 = this.viewModel;
                if (abstractReturnBikeViewModel2 == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    abstractReturnBikeViewModel2.showLoading();
                    break;
                }
                break;
        }
        AppMethodBeat.o(130878);
    }

    @Override
    public void setViewModel(@android.support.annotation.Nullable AbstractReturnBikeViewModel abstractReturnBikeViewModel) {
        AppMethodBeat.i(130875);
        this.viewModel = abstractReturnBikeViewModel;
        // Bit 2 makes the next executeBindings read the loading state from the new model.
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Notifies observers of this binding's viewModel property, then schedules the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(130875);
    }

    @Override
    public boolean setVariable(int i, @android.support.annotation.Nullable Object obj) {
        AppMethodBeat.i(130874);
        if (BR.viewModel != i) {
            AppMethodBeat.o(130874);
            return false;
        }
        setViewModel((AbstractReturnBikeViewModel) obj);
        AppMethodBeat.o(130874);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(130876);
        if (localFieldId != 0) {
            AppMethodBeat.o(130876);
            return false;
        }
        boolean result = onChangeCheckedState((ObservableBoolean) object, fieldId);
        AppMethodBeat.o(130876);
        return result;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130877);
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean firstChecked = false;
        boolean secondChecked = false;
        ObservableBoolean observableBoolean = null;
        AbstractReturnBikeViewModel abstractReturnBikeViewModel = this.viewModel;
        // Mask 7 covers bits 1, 2 and 4, so the state is recomputed after a loading change, a new
        // model or a full invalidate.
        if ((dirtyFlags & 7) != 0) {
            if (abstractReturnBikeViewModel != null) {
                observableBoolean = abstractReturnBikeViewModel.getLoadingState();
            }
            // Moves the local field 0 listener to the current observable; with a null model this
            // passes null, which stops observing the old one.
            updateRegistration(0, observableBoolean);
            if (observableBoolean != null) {
                secondChecked = observableBoolean.get();
            }
            // Example: loading true leaves the second radio checked and the first unchecked. With
            // no model or no observable, the second stays false and the first is true.
            firstChecked = !secondChecked;
        }
        if ((dirtyFlags & 7) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.firstRadio, firstChecked);
            CompoundButtonBindingAdapter.setChecked(this.secondRadio, secondChecked);
        }
        // Only a full invalidate (bit 4) attaches the listeners; a model or loading change alone
        // does not set them again.
        if ((dirtyFlags & 4) != 0) {
            this.firstRadio.setOnClickListener(this.mCallback1);
            this.secondRadio.setOnClickListener(this.mCallback2);
        }
        AppMethodBeat.o(130877);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130873);
        synchronized (this) {
            // Replaces all bits with 4; the masks in executeBindings make this refresh both the
            // radios and the listeners.
            this.mDirtyFlags = 4;
        }
        requestRebind();
        AppMethodBeat.o(130873);
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's flags decide, since it has no nested bindings to ask.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
