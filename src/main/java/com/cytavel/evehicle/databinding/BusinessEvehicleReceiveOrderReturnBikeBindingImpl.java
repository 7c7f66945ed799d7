/*
 * Binds the return-bike page layout to an AbstractReturnBikeViewModel by collecting changes in a
 * bit mask and applying them in a single pass. Setting the view model, invalidating, or a change
 * in one of three observed sources ORs a bit into mDirtyFlags and requests a rebind. The three
 * sources are the included top binding, the view model's complete flag and its enable flag.
 * executeBindings takes and clears the mask under the lock, re-registers listeners, and updates
 * only the views whose inputs are dirty: complete layout visibility, submit button enabled state
 * and the top pane's view model. The included top binding is invalidated, checked and executed
 * along with this one.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.returnbike.viewmodel.AbstractReturnBikeViewModel;
import com.cytavel.android.bos.evehicle.ui.returnbike.widget.pageview.EvehicleReturnBikeReceiveOrderCompleteView;
import com.cytavel.android.bos.evehicle.ui.returnbike.widget.pageview.EvehicleReturnBikeReceiveOrderScarpView;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 还车页面布局
 */
public class BusinessEvehicleReceiveOrderReturnBikeBindingImpl extends BusinessEvehicleReceiveOrderReturnBikeBinding {
    /**
     * Describes the single include: the top pane layout sits inside the view at binding index 1,
     * and its binding is placed at index 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout IDs to binding slots 4 and 6 to 11. Slots 0 to 3 are found through binding tags
     * instead, and slot 5 is filled by the include.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout completeLayout;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    /**
     * Bits: 1 means the top binding changed, 2 the complete flag changed, 4 the enable flag
     * changed, 8 the view model was replaced, and 16 everything was invalidated. Bits 32 and 64
     * are only set on a local copy inside executeBindings.
     */
    private long mDirtyFlags;

    static {
        AppMethodBeat.i(130636);
        // Sized 12 to match the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"business_evehicle_return_bike_top"}
                , new int[]{5}, new int[]{R.layout.business_evehicle_return_bike_top});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.business_evehicle_order_bike_line_1, 6);
        sViewsWithIds.put(R.id.business_evehicle_order_return_bike_root, 7);
        sViewsWithIds.put(R.id.business_evehicle_return_bike_complete_pane, 8);
        sViewsWithIds.put(R.id.business_evehicle_return_bike_scarp_pane, 9);
        sViewsWithIds.put(R.id.business_evehicle_return_bike_total_cost, 10);
        sViewsWithIds.put(R.id.business_evehicle_order_return_bike_bottom, 11);
        AppMethodBeat.o(130636);
    }

    public BusinessEvehicleReceiveOrderReturnBikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 12-slot array. Each view or
        // included binding sits at the index given by the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130628);
        AppMethodBeat.o(130628);
    }

    private BusinessEvehicleReceiveOrderReturnBikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 reserves observer slots 0 to 2, which onFieldChange routes to the
        // top binding, the complete flag and the enable flag.
        super(bindingComponent, root, 3, (TextView) bindings[6]
                , (LinearLayout) bindings[11], (TextView) bindings[3]
                , (NestedScrollView) bindings[7]
                , (EvehicleReturnBikeReceiveOrderCompleteView) bindings[8]
                , (EvehicleReturnBikeReceiveOrderScarpView) bindings[9]
                , (ReturnBikeTopPaneBaseBinding) bindings[5]
                , (TextView) bindings[10]
                , (View) bindings[4]
        );
        AppMethodBeat.i(130629);
        // Marks every bit dirty until invalidateAll below replaces the mask with the full-refresh
        // bit.
        this.mDirtyFlags = -1L;
        // Views located through binding tags have those tags cleared once they are mapped.
        // setRootTag then tags the root so that the binding can be looked up from that view.
        this.submitButton.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);

        this.completeLayout = (RelativeLayout) bindings[2];
        this.completeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(130629);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130630);
        synchronized (this) {
            // Bit 16 falls inside every mask tested in executeBindings (30, 26, 28, 24), so the
            // next pass recomputes and reapplies every bound view.
            this.mDirtyFlags = 16;
        }
        // The included binding keeps its own mask, so it has to be invalidated separately.
        this.returnBikeTop.invalidateAll();
        requestRebind();
        AppMethodBeat.o(130630);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(130631);
        synchronized (this) {
            // Reports pending work if this binding has any dirty bit, or if the included top
            // binding still has work of its own.
            if (this.mDirtyFlags != 0) {
                AppMethodBeat.o(130631);
                return true;
            }
        }
        if (this.returnBikeTop.hasPendingBindings()) {
            AppMethodBeat.o(130631);
            return true;
        }
        AppMethodBeat.o(130631);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        AppMethodBeat.i(130632);
        // Only the viewModel variable is accepted. Any other id returns false, so the caller knows
        // the value was not set here.
        if (BR.viewModel == variableId) {
            this.setViewModel((AbstractReturnBikeViewModel) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(130632);
        return variableSet;
    }

    public void setViewModel(@Nullable AbstractReturnBikeViewModel viewModel) {
        AppMethodBeat.i(130633);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 falls inside masks 26, 28 and 24, so a new view model refreshes the complete
            // layout, the submit button and the top pane together.
            this.mDirtyFlags |= 8;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(130633);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(130634);
        // Slot 0 is the included top binding; slots 1 and 2 are the observables registered in
        // executeBindings. An unknown slot reports no change.
        switch (localFieldId) {
            case 0:
                boolean onChangeReturnBikeTop = onChangeReturnBikeTop((ReturnBikeTopPaneBaseBinding) object, fieldId);
                AppMethodBeat.o(130634);
                return onChangeReturnBikeTop;
            case 1:
                boolean onChangeCompleteFlag = onChangeCompleteFlag((ObservableBoolean) object, fieldId);
                AppMethodBeat.o(130634);
                return onChangeCompleteFlag;
            case 2:
                boolean onChangeSubmitFlag = onChangeSubmitFlag((ObservableBoolean) object, fieldId);
                AppMethodBeat.o(130634);
                return onChangeSubmitFlag;
        }
        AppMethodBeat.o(130634);
        return false;
    }

    private boolean onChangeReturnBikeTop(ReturnBikeTopPaneBaseBinding ReturnBikeTop, int fieldId) {
        // Only a whole-object notification sets the bit. A notification for a single property id
        // returns false and leaves the mask as it is.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCompleteFlag(ObservableBoolean CompleteFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubmitFlag(ObservableBoolean SubmitFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int completeLayoutVisibility = 0;
        boolean submitButtonEnabled = false;

        AppMethodBeat.i(130635);
        synchronized (this) {
            // The mask is copied and cleared under the lock, so changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AbstractReturnBikeViewModel ViewModel = this.viewModel;

        // 30 is bits 2, 4, 8 and 16. A change to the top binding alone (bit 1) skips every view
        // update here; that binding is refreshed by executeBindingsOn at the end.
        if ((dirtyFlags & 30L) != 0L) {
            ObservableBoolean viewModelSubmitFlag = null;
            // 26 is bits 2, 8 and 16: the complete flag itself, a new view model, or
            // invalidateAll. For example, a change to only the enable flag (4) gives 4 & 26 = 0,
            // so the visibility is left untouched.
            long dirtyFlagsAnd26 = dirtyFlags & 26L;
            if (dirtyFlagsAnd26 != 0L) {
                ObservableBoolean viewModelCompleteFlag = null;
                if (ViewModel != null) {
                    viewModelCompleteFlag = ViewModel.getCompleteFlag();
                }
                // Re-registering on every pass moves the listener to the current view model's
                // flag, and drops it when the flag is null.
                updateRegistration(1, viewModelCompleteFlag);

                // A null view model or a null flag reads as false, which hides the complete
                // layout.
                boolean viewModelCompleteFlagGet = false;
                if (viewModelCompleteFlag != null) {
                    viewModelCompleteFlagGet = viewModelCompleteFlag.get();
                }
                // Inverted so that a true complete flag yields visibility 0 (visible), while false
                // or missing yields GONE.
                boolean completeFlagUnset = !viewModelCompleteFlagGet;
                if (dirtyFlagsAnd26 != 0L) {
                    if (completeFlagUnset) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }

                // 8 == View.GONE
                completeLayoutVisibility = completeFlagUnset ? 8 : 0;
            }
            // 28 is bits 4, 8 and 16: the enable flag, a new view model, or invalidateAll.
            if ((dirtyFlags & 28L) != 0L) {
                if (ViewModel != null) {
                    viewModelSubmitFlag = ViewModel.getEnable();
                }
                updateRegistration(2, viewModelSubmitFlag);

                // A missing view model or flag leaves the button disabled.
                if (viewModelSubmitFlag != null) {
                    submitButtonEnabled = viewModelSubmitFlag.get();
                }
            }
        }

        // Uses the same mask as the computation above, so the button only receives a value read in
        // this pass.
        if ((dirtyFlags & 28L) != 0L) {
            this.submitButton.setEnabled(submitButtonEnabled);
        }
        // 24 is bits 8 and 16. The top pane is handed the view model only when it is replaced or
        // everything is invalidated, not when one of the flags changes.
        final long dirtyFlagsAnd24 = dirtyFlags & 24;
        if (dirtyFlagsAnd24 != 0) {
            this.returnBikeTop.setViewModel(ViewModel);
        }
        if ((dirtyFlags & 26L) != 0L) {
            this.completeLayout.setVisibility(completeLayoutVisibility);
        }
        // Runs the included binding's own pending work on every pass, whichever bits were set.
        executeBindingsOn(this.returnBikeTop);
        AppMethodBeat.o(130635);
    }
}
