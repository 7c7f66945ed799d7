/*
 * Binds a two-tab toolbar to a pickup order detail view model. The view model supplies one
 * observable boolean choosing which tab's indicator is shown and two observable integers shown as
 * per-tab counts; each is registered as a local field so a change reaches onFieldChange, sets its
 * dirty bit and triggers a rebind. executeBindings reads the view model, re-registers the three
 * observables, formats both counts with the same string resource and updates only the views whose
 * dirty bits, or the view model or invalidate-all bits, are set. Each exit of a traced method
 * calls AppMethodBeat.o to match its begin call.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel.EVehiclePickUpOrderDetailViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PickUpTabBarBinding extends PickUpTabBarBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // bit 0: tab selection, bit 1: left count, bit 2: right count, bit 3: view model, bit 4: invalidate all
    private long mDirtyFlags;

    @NonNull
    private final View tabLeftIndicator;
    @NonNull
    private final View tabRightIndicator;

    /**
     * Maps local field ids to handlers: 0 is the selection boolean, 1 the left count and 2 the
     * right count, matching the slots passed to updateRegistration in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(130526);
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                if (onChangeViewModelFlag((ObservableBoolean) object, fieldId)) {
                    changed = true;
                }
                AppMethodBeat.o(130526);
                return changed;
            case 1:
                if (onChangeTabLeftCount((ObservableInt) object, fieldId)) {
                    changed = true;
                }
                AppMethodBeat.o(130526);
                return changed;
            case 2:
                if (onChangeTabRightCount((ObservableInt) object, fieldId)) {
                    changed = true;
                }
                AppMethodBeat.o(130526);
                return changed;
            default:
                AppMethodBeat.o(130526);
                return false;
        }
    }

    /**
     * A whole-value change (BR._all) of the selection boolean sets bit 0; other field ids are
     * ignored.
     */
    private boolean onChangeViewModelFlag(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-value change of the left count sets bit 1.
     */
    private boolean onChangeTabLeftCount(ObservableInt observableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-value change of the right count sets bit 2.
     */
    private boolean onChangeTabRightCount(ObservableInt observableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    static {
        AppMethodBeat.i(130528);
        sIncludes = null;
        // Views without a binding tag are found by id and placed in slots 5 to 8; slots 0 to 4
        // come from tagged views in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.business_evehicle_layout_toolbar_tab_left, 5);
        sViewsWithIds.put(R.id.business_evehicle_layout_toolbar_tab_left_title, 6);
        sViewsWithIds.put(R.id.business_evehicle_layout_toolbar_tab_right, 7);
        sViewsWithIds.put(R.id.business_evehicle_layout_toolbar_tab_right_title, 8);
        AppMethodBeat.o(130528);
    }

    public PickUpTabBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Nine slots in all, filled in one walk of the view tree.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130521);
        AppMethodBeat.o(130521);
    }

    private PickUpTabBarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Three observed local fields; slot 0 is the root ConstraintLayout, slots 1 and 2 the
        // count text views, and the tab layouts and titles come from the id-mapped slots 5 to 8.
        super(bindingComponent, view, 3, (LinearLayout) bindings[5], (TextView) bindings[1], (TextView) bindings[6], (LinearLayout) bindings[7], (TextView) bindings[2], (TextView) bindings[8], (ConstraintLayout) bindings[0]);
        AppMethodBeat.i(130522);
        this.mDirtyFlags = -1;
        this.tabLeftCount.setTag(null);
        this.tabRightCount.setTag(null);
        this.toolbarLayout.setTag(null);
        // The two indicator views sit in slots 3 and 4 and are kept here because only their
        // visibility is bound.
        this.tabLeftIndicator = (View) bindings[3];
        this.tabLeftIndicator.setTag(null);
        this.tabRightIndicator = (View) bindings[4];
        this.tabRightIndicator.setTag(null);
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(130522);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130523);
        synchronized (this) {
            // Bit 4 is the invalidate-all bit; it falls inside masks 25, 26 and 28, so every bound
            // view is refreshed on the next pass.
            this.mDirtyFlags = 16;
        }
        requestRebind();
        AppMethodBeat.o(130523);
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
        AppMethodBeat.i(130524);
        boolean handled = true;
        if (BR.viewModel != variableId) {
            handled = false;
        } else {
            setViewModel((EVehiclePickUpOrderDetailViewModel) variable);
        }
        AppMethodBeat.o(130524);
        return handled;
    }

    @Override
    public void setViewModel(@Nullable EVehiclePickUpOrderDetailViewModel EVehiclePickUpOrderDetailViewModel) {
        AppMethodBeat.i(130525);
        this.viewModel = EVehiclePickUpOrderDetailViewModel;
        synchronized (this) {
            // Bit 3 marks a new view model; it is in all three masks, so the selection and both
            // counts are re-read and their observables re-registered.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(130525);
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130527);
        long dirtyFlags;
        String leftCountText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EVehiclePickUpOrderDetailViewModel EVehiclePickUpOrderDetailViewModel = this.viewModel;
        int rightCount = 0;
        int leftCount = 0;
        int rightIndicatorVisibility;
        String rightCountText = null;
        int leftIndicatorVisibility = 0;
        // Mask 31 covers all five tracked bits; with none set, nothing is read and no view is
        // touched.
        if ((31 & dirtyFlags) != 0) {
            // Mask 25 is selection (1), view model (8) and invalidate-all (16).
            long selectionFlags = 25 & dirtyFlags;
            if (selectionFlags != 0) {
                ObservableBoolean leftTabSelected = EVehiclePickUpOrderDetailViewModel != null ? EVehiclePickUpOrderDetailViewModel.getEnabledFlag() : null;
                // Points listener slot 0 at the current boolean, so a later change to it calls
                // onFieldChange with id 0.
                updateRegistration(0, leftTabSelected);
                // A null view model or boolean counts as not selected, which shows the right
                // indicator.
                boolean isLeftTabSelected = leftTabSelected != null ? leftTabSelected.get() : false;
                if (selectionFlags != 0) {
                    dirtyFlags = isLeftTabSelected ? dirtyFlags | 64 : dirtyFlags | 32;
                    dirtyFlags = isLeftTabSelected ? dirtyFlags | 256 : dirtyFlags | 128;
                }
                // Visibility 0 is View.VISIBLE and 8 is View.GONE; exactly one indicator is
                // visible, the left one when the boolean is true.
                rightIndicatorVisibility = 8;
                leftIndicatorVisibility = isLeftTabSelected ? 0 : 8;
                if (!isLeftTabSelected) {
                    rightIndicatorVisibility = 0;
                }
            } else {
                // These values are not applied, since the same mask 25 guards the visibility
                // writes below.
                leftIndicatorVisibility = 0;
                rightIndicatorVisibility = 0;
            }
            // Mask 26 is left count (2), view model (8) and invalidate-all (16).
            if ((dirtyFlags & 26) != 0) {
                ObservableInt leftCountObservable = EVehiclePickUpOrderDetailViewModel != null ? EVehiclePickUpOrderDetailViewModel.getItemCount() : null;
                updateRegistration(1, leftCountObservable);
                if (leftCountObservable != null) {
                    leftCount = leftCountObservable.get();
                }
                // The count is formatted into the shared tab string resource; a missing view model
                // or observable gives 0, so the text reads as zero.
                leftCountText = this.tabLeftCount.getResources().getString(R.string.business_evehicle_pick_up_tab_bike_num, new Object[]{Integer.valueOf(leftCount)});
            } else {
                leftCountText = null;
            }
            String string;
            // Mask 28 is right count (4), view model and invalidate-all; this repeats the
            // left-count steps on the second observable with listener slot 2.
            if ((28 & dirtyFlags) != 0) {
                ObservableInt rightCountObservable = EVehiclePickUpOrderDetailViewModel != null ? EVehiclePickUpOrderDetailViewModel.getPageIndex() : null;
                updateRegistration(2, rightCountObservable);
                if (rightCountObservable != null) {
                    rightCount = rightCountObservable.get();
                }
                string = this.tabRightCount.getResources().getString(R.string.business_evehicle_pick_up_tab_bike_num, new Object[]{Integer.valueOf(rightCount)});
            } else {
                string = null;
            }
            rightCountText = string;
        } else {
            rightIndicatorVisibility = 0;
            leftCountText = null;
        }
        // Each view is written only when its own mask matches, so a change to one observable
        // leaves the other views alone.
        if ((26 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tabLeftCount, leftCountText);
        }
        if ((dirtyFlags & 28) != 0) {
            TextViewBindingAdapter.setText(this.tabRightCount, rightCountText);
        }
        if ((dirtyFlags & 25) != 0) {
            // Both indicators are set together so they always agree on which tab is selected.
            this.tabLeftIndicator.setVisibility(leftIndicatorVisibility);
            this.tabRightIndicator.setVisibility(rightIndicatorVisibility);
        }
        AppMethodBeat.o(130527);
    }
}
