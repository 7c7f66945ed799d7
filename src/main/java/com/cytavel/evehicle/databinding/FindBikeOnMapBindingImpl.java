/*
 * Connects the find-bike-on-map layout to its view model: it maps fifteen views, including a
 * nested map-control binding, attaches three click listeners and forwards the view model into the
 * nested binding. Setters and change reports set bits in mDirtyFlags under a lock, and
 * executeBindings takes and clears them in one step, doing only the work the set bits call for.
 * Clicks come back through PositionClickListener with a fixed source id, and onItemClick reads the
 * current bike detail and view model at that moment.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.EVehicleBikeDetail;
import com.cytavel.android.bos.evehicle.ui.findbike.viewmodel.EVehicleFindBikeOnMapViewModel;
import com.cytavel.android.bos.evehicle.widget.EVehicleBikeDetailView;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FindBikeOnMapBindingImpl extends BusinessEvehicleActivityFindBikeOnMapBinding
        implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener copyBikeNoClickListener;
    @Nullable
    private final View.OnClickListener trackClickListener;
    @Nullable
    private final View.OnClickListener detailClickListener;
    /**
     * Bit 0x1 is a map-control change, 0x2 the bike detail, 0x4 the view model and 0x8 a full
     * invalidation.
     */
    private long mDirtyFlags;

    static {
        AppMethodBeat.i(129585);
        // Fifteen binding slots; the view in slot 1 holds an include of the map-control layout,
        // whose nested binding is placed in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        String[] includesString = {
                "business_evehicle_find_bike_on_map_map_control",
        };
        int[] indexesInt = {5,
        };
        int[] layoutsInt = {R.layout.business_evehicle_find_bike_on_map_map_control,
        };
        sIncludes.setIncludes(1, includesString, indexesInt, layoutsInt);
        // Views found by resource id fill slots 6 to 14; the views in slots 0 to 4 are found by
        // tag, and slot 5 is the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.business_evehicle_bike_detail_track_duration, 6);
        sViewsWithIds.put(R.id.business_evehicle_bottom_sheet, 7);
        sViewsWithIds.put(R.id.business_evehicle_lock_bar, 8);
        sViewsWithIds.put(R.id.evehicle_find_bike_lock_operate_divider, 9);
        sViewsWithIds.put(R.id.evehicle_find_bike_open_lock, 10);
        sViewsWithIds.put(R.id.evehicle_find_bike_close_lock, 11);
        sViewsWithIds.put(R.id.evehicle_find_bike_open_cushion_lock, 12);
        sViewsWithIds.put(R.id.business_evehicle_map_detail_back, 13);
        sViewsWithIds.put(R.id.business_evehicle_fragment_container, 14);
        AppMethodBeat.o(129585);
    }

    public FindBikeOnMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
        AppMethodBeat.i(129575);
        AppMethodBeat.o(129575);
    }

    private FindBikeOnMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves id 0, which onFieldChange treats as the map-control
        // binding. Each cast below depends on the slot order set up in the static block.
        super(bindingComponent, root, 1
                , (ImageButton) bindings[2]
                , (ImageButton) bindings[3]
                , (TextView) bindings[6]
                , (EVehicleBikeDetailView) bindings[7]
                , (DrawerLayout) bindings[0]
                , (FrameLayout) bindings[14]
                , (ConstraintLayout) bindings[8]
                , (FindBikeOnMapBinding) bindings[5]
                , (ImageButton) bindings[13]
                , (CoordinatorLayout) bindings[1]
                , (TextView) bindings[11]
                , (View) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[4]
        );
        AppMethodBeat.i(129576);
        // All bits are set before invalidateAll replaces them with 0x8, so the first pass attaches
        // the listeners and pushes the view model.
        this.mDirtyFlags = -1L;
        this.openLockButton.setTag(null);
        this.closeLockButton.setTag(null);
        this.drawerLayout.setTag(null);
        this.bottomSheetLayout.setTag(null);
        this.closeLockView.setTag(null);
        this.setRootTag(root);
        // listeners
        this.copyBikeNoClickListener = new PositionClickListener(this, 2);
        this.trackClickListener = new PositionClickListener(this, 3);
        this.detailClickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
        AppMethodBeat.o(129576);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(129578);
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                AppMethodBeat.o(129578);
                return true;
            }
        }
        // Own flags are checked first under the lock; if they are clear, pending work in the
        // nested map-control binding still counts.
        if (this.mapControl.hasPendingBindings()) {
            AppMethodBeat.o(129578);
            return true;
        }
        AppMethodBeat.o(129578);
        return false;
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(129577);
        synchronized (this) {
            // Overwrites rather than ORs, since bit 0x8 alone drives every branch in
            // executeBindings. The nested binding is invalidated as well, so a full rebind also
            // refreshes the map controls.
            this.mDirtyFlags = 8;
        }
        this.mapControl.invalidateAll();
        this.requestRebind();
        AppMethodBeat.o(129577);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(129579);
        // Unknown ids return false; a value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.bikeDetail == variableId) {
            setBikeDetail((EVehicleBikeDetail) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((EVehicleFindBikeOnMapViewModel) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(129579);
        return variableSet;
    }

    @Override
    public void setBikeDetail(@Nullable EVehicleBikeDetail bikeDetail) {
        AppMethodBeat.i(129580);
        // The bike detail is not bound to any view: executeBindings ignores bit 0x2, and
        // onItemClick reads this field when a click arrives.
        this.bikeDetail = bikeDetail;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(com.cytavel.evehicle.BR.bikeDetail);
        super.requestRebind();
        AppMethodBeat.o(129580);
    }

    @Override
    public void setViewModel(@Nullable EVehicleFindBikeOnMapViewModel viewModel) {
        AppMethodBeat.i(129581);
        this.viewModel = viewModel;
        synchronized (this) {
            // Example: with flags at 0 this gives 0x4, which matches 0xc in executeBindings. That
            // pushes the new model into the map-control binding but does not reattach listeners.
            this.mDirtyFlags |= 4;
        }
        this.notifyPropertyChanged(com.cytavel.evehicle.BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(129581);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(129582);
        boolean result = false;
        switch (localFieldId) {
            case 0:
                result = this.onChangeMapControl((FindBikeOnMapBinding) object, fieldId);
                break;
        }
        AppMethodBeat.o(129582);
        return result;
    }

    private boolean onChangeMapControl(FindBikeOnMapBinding mapControl, int fieldId) {
        // Only a whole-object change from the nested binding marks bit 0x1; any other field id
        // returns false and schedules nothing.
        if (fieldId == com.cytavel.evehicle.BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(129583);
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a change made during the pass sets a bit
        // again and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EVehicleBikeDetail bikeDetail = this.bikeDetail;
        EVehicleFindBikeOnMapViewModel viewModel = this.viewModel;
        // Listeners are final and never change, so they are attached only on a full invalidation.
        // The open-lock button sends source 1, the close-lock button source 2 and the close-lock
        // text view source 3.
        if ((dirtyFlags & 0x8L) != 0) {
            this.openLockButton.setOnClickListener(this.detailClickListener);
            this.closeLockButton.setOnClickListener(this.copyBikeNoClickListener);
            this.closeLockView.setOnClickListener(this.trackClickListener);
        }
        // 0xc covers a new view model (0x4) or a full invalidation (0x8); a null model is passed
        // on as it is.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mapControl.setViewModel(viewModel);
        }
        // Runs the nested binding's pending work in the same pass, whether or not any bit here was
        // set.
        executeBindingsOn(this.mapControl);
        AppMethodBeat.o(129583);
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        AppMethodBeat.i(129584);
        boolean costAdd = false;
        EVehicleBikeDetail bikeDetail = this.bikeDetail;
        EVehicleFindBikeOnMapViewModel viewModel = this.viewModel;
        // Sources 1 and 3 need only a view model and may pass on a null bike detail. Source 2 also
        // needs a bike detail, because it reads the bike number from it. Unknown source ids do
        // nothing.
        switch (sourceId) {
            case 1: {
                costAdd = (viewModel) != (null);
                if (costAdd) {
                    viewModel.confirmBlueOpen(this.getRoot().getContext(), bikeDetail);
                }
                break;
            }
            case 2: {

                costAdd = (viewModel) != (null);
                boolean bikeDetailJavaLangObjectNull = (bikeDetail) != (null);
                costAdd = costAdd && bikeDetailJavaLangObjectNull;
                if (costAdd) {

                    viewModel.forwardOperateBikeNo(bikeDetail.getBikeNo());
                }
                break;
            }
            case 3: {
                costAdd = (viewModel) != (null);
                if (costAdd) {
                    viewModel.showRestartLockDialog(this.getRoot().getContext(), bikeDetail);
                }

                break;
            }
        }
        AppMethodBeat.o(129584);
    }
}
