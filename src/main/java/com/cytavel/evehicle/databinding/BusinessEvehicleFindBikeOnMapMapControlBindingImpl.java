/*
 * Binds the find-bike-on-map control overlay to EVehicleFindBikeOnMapViewModel. Seven image
 * buttons forward clicks to the model, a text view shows a formatted filter count, and two groups
 * of views change visibility. Setters and the observable filter count record their changes as bits
 * in dirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, clears
 * them and updates only the views whose inputs changed. Clicks go through PositionClickListener
 * instances numbered 1 to 7, which onItemClick maps to model calls, reading the model at click
 * time.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.findbike.viewmodel.EVehicleFindBikeOnMapViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BusinessEvehicleFindBikeOnMapMapControlBindingImpl extends FindBikeOnMapBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Setters OR in bit 1, 2 or 4, and invalidateAll stores 8; any nonzero value means a rebind is
     * pending. Every read and write happens under this object's lock.
     */
    private long dirtyFlags;

    @NonNull
    private final ConstraintLayout containerLayout;

    /**
     * The click listeners are created once in the constructor and reused. The number passed to
     * each one is the case it reaches in onItemClick.
     */
    @Nullable
    private final View.OnClickListener callback7;

    @NonNull
    private final TextView filterText;

    @Nullable
    private final View.OnClickListener callback5;

    @Nullable
    private final View.OnClickListener callback6;

    @NonNull
    private final ImageButton leftButton;

    @Nullable
    private final View.OnClickListener callback3;

    @NonNull
    private final ImageButton rightButton;

    @Nullable
    private final View.OnClickListener callback4;

    @Nullable
    private final View.OnClickListener callback1;

    @Nullable
    private final View.OnClickListener callback2;

    static {
        // There are no included layouts and no id-only views, so every one of the 11 binding slots
        // is filled from layout tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public BusinessEvehicleFindBikeOnMapMapControlBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the view tree into an 11-slot array, and the private constructor then
        // casts indices 0 to 10 to the views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
        AppMethodBeat.i(129916);
        AppMethodBeat.o(129916);
    }

    private BusinessEvehicleFindBikeOnMapMapControlBindingImpl(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes 1 as the count of observed fields. Slot 0 is the view model's filter count, which
        // executeBindings registers.
        super(bindingComponent, view, 1, (ImageButton) bindings[1], (ImageButton) bindings[8], (ImageButton) bindings[7], (ImageButton) bindings[6], (ImageButton) bindings[5], (LinearLayout) bindings[9], (LinearLayout) bindings[2]);
        AppMethodBeat.i(129917);
        this.dirtyFlags = -1L;
        // Clearing the tags removes the markers data binding used to find each view. setRootTag
        // then links the root view to this binding.
        this.zoomInButton.setTag(null);
        this.zoomOutButton.setTag(null);
        this.locateButton.setTag(null);
        this.refreshButton.setTag(null);
        this.listButton.setTag(null);
        this.bottomPanel.setTag(null);
        this.infoPanel.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.filterText = (TextView) bindings[10];
        this.filterText.setTag(null);
        this.leftButton = (ImageButton) bindings[3];
        this.leftButton.setTag(null);
        this.rightButton = (ImageButton) bindings[4];
        this.rightButton.setTag(null);
        setRootTag(view);
        this.callback7 = new PositionClickListener(this, 7);
        this.callback5 = new PositionClickListener(this, 5);
        this.callback6 = new PositionClickListener(this, 6);
        this.callback3 = new PositionClickListener(this, 3);
        this.callback4 = new PositionClickListener(this, 4);
        this.callback1 = new PositionClickListener(this, 1);
        this.callback2 = new PositionClickListener(this, 2);
        // invalidateAll replaces the -1 set above with the full-rebind bit 8 and schedules the
        // first executeBindings, which attaches the click listeners.
        invalidateAll();
        AppMethodBeat.o(129917);
    }

    /**
     * Reacts only to whole-object notices (BR._all) from the filter count. It sets bit 1 so the
     * filter label is reformatted, and returns true so the framework schedules a rebind.
     */
    private boolean onChangeFilterCount(ObservableInt observableInt, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Dispatches by listener number: 1 zoom in, 2 left, 3 right, 4 list, 5 refresh, 6 locate, 7
     * zoom out, matching the buttons wired in executeBindings. The model is read at click time, so
     * a click while no model is set does nothing; numbers outside 1 to 7 are ignored.
     */
    @Override // com.cytavel.evehicle.lib.common.click.PositionClickListener.ItemClickCallback
    public final void onItemClick(int i, View view) {
        AppMethodBeat.i(129924);
        // This is a constant true, so each case's null test evaluates to skipping the model call
        // when the model is null.
        boolean skip = true;
        switch (i) {
            case 1:
                EVehicleFindBikeOnMapViewModel zoomInViewModel = this.viewModel;
                if (!(zoomInViewModel == null ? skip : false)) {
                    // Zoom in, list and refresh receive the root view's Context; the other actions
                    // take no arguments.
                    zoomInViewModel.onZoomInClick(getRoot().getContext());
                    break;
                }
                break;
            case 2:
                EVehicleFindBikeOnMapViewModel leftViewModel = this.viewModel;
                if (!(leftViewModel == null ? skip : false)) {
                    leftViewModel.onLeftClick();
                    break;
                }
                break;
            case 3:
                EVehicleFindBikeOnMapViewModel rightViewModel = this.viewModel;
                if (!(rightViewModel == null ? skip : false)) {
                    rightViewModel.onRightClick();
                    break;
                }
                break;
            case 4:
                EVehicleFindBikeOnMapViewModel listViewModel = this.viewModel;
                if (!(listViewModel == null ? skip : false)) {
                    listViewModel.onListClick(getRoot().getContext());
                    break;
                }
                break;
            case 5:
                EVehicleFindBikeOnMapViewModel refreshViewModel = this.viewModel;
                if (!(refreshViewModel == null ? skip : false)) {
                    refreshViewModel.onRefreshClick(getRoot().getContext());
                    break;
                }
                break;
            case 6:
                EVehicleFindBikeOnMapViewModel locateViewModel = this.viewModel;
                if (!(locateViewModel == null ? skip : false)) {
                    locateViewModel.onLocateClick();
                    break;
                }
                break;
            case 7:
                EVehicleFindBikeOnMapViewModel zoomOutViewModel = this.viewModel;
                if (!(zoomOutViewModel == null ? skip : false)) {
                    zoomOutViewModel.onZoomOutClick();
                    break;
                }
                break;
            default:
                break;
        }
        AppMethodBeat.o(129924);
    }

    /**
     * Stores the model and sets bit 4, so the filter label, the control visibility and the
     * filter-count registration are recomputed. It then notifies BR.viewModel observers and
     * requests a rebind. Null is accepted: the controls stay visible and the count reads as 0.
     */
    @Override // com.cytavel.evehicle.databinding.FindBikeOnMapBinding
    public void setViewModel(@Nullable EVehicleFindBikeOnMapViewModel eVehicleFindBikeOnMapViewModel) {
        AppMethodBeat.i(129921);
        this.viewModel = eVehicleFindBikeOnMapViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(129921);
    }

    /**
     * Routes by variable id: BR.isAvailable goes to setEnabledFlag and BR.viewModel goes to
     * setViewModel. Any other id returns false, so the caller knows it was not consumed. A value
     * of the wrong type throws ClassCastException at the cast.
     */
    @Override // android.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        AppMethodBeat.i(129919);
        if (BR.isAvailable == i) {
            setEnabledFlag((Boolean) obj);
            AppMethodBeat.o(129919);
            return true;
        } else if (BR.viewModel != i) {
            AppMethodBeat.o(129919);
            return false;
        } else {
            setViewModel((EVehicleFindBikeOnMapViewModel) obj);
            AppMethodBeat.o(129919);
            return true;
        }
    }

    /**
     * Slot 0 (the filter count) is the only observed field, so any other slot reports no change.
     */
    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        AppMethodBeat.i(129922);
        boolean onChangeFilterCount = i != 0 ? false : onChangeFilterCount((ObservableInt) obj, fieldId);
        AppMethodBeat.o(129922);
        return onChangeFilterCount;
    }

    /**
     * Stores the value read as isAvailable and sets bit 2, so only the info panel visibility is
     * recomputed; it then notifies observers and requests a rebind. Null is accepted and leaves
     * the panel shown.
     */
    public void setEnabledFlag(@Nullable Boolean bool) {
        AppMethodBeat.i(129920);
        this.isAvailable = bool;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.isAvailable);
        super.requestRebind();
        AppMethodBeat.o(129920);
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        long flags;
        AppMethodBeat.i(129923);
        // dirty bits: 1 filter count, 2 isAvailable, 4 view model, 8 full rebind
        synchronized (this) {
            // Taking the snapshot and clearing it under the lock means a setter running at the
            // same time leaves its bit for the next pass instead of having it lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Variables are read after the snapshot, so a value set after this point triggers another
        // pass through its own dirty bit.
        Boolean available = this.isAvailable;
        EVehicleFindBikeOnMapViewModel model = this.viewModel;
        int infoPanelVisibility = 0;
        // 0xa is bit 2 or bit 8, meaning the flag changed or a full rebind is due. The 0x10
        // (non-null) and 0x20 (null) bits go on the local copy only, and 0x10 later gates the
        // unboxing.
        long availableChanged = flags & 0xaL;
        boolean availableIsNull;
        if (availableChanged != 0L) {
            availableIsNull = available == null;
            if (availableIsNull) {
                flags |= 0x20L;
            } else {
                flags |= 0x10L;
            }
        } else {
            availableIsNull = false;
        }
        String filterLabel = null;
        int controlsVisibility = 0;
        // 0xd covers the filter count (1), the model (4) and a full rebind (8). For example, a
        // model whose filter count holds 3 yields the filter string formatted with 3; a null model
        // or a null count formats 0.
        if ((flags & 0xdL) != 0L) {
            ObservableInt filterCount = model != null ? model.getFilterCount() : null;
            // Registers the count in slot 0, replacing any earlier one, so its changes reach
            // onFieldChange. Null drops the registration.
            updateRegistration(0, filterCount);
            int count = filterCount != null ? filterCount.get() : 0;
            filterLabel = this.filterText.getResources().getString(R.string.evehicle_find_bike_on_map_filter, Integer.valueOf(count));
            // Control visibility depends only on the model, so it is skipped when only the count
            // changed (flags equal to 1).
            long modelChanged = flags & 0xcL;
            if (modelChanged != 0L) {
                boolean hideControls = model != null ? model.shouldHideControls() : false;
                flags |= hideControls ? 128L : 64L;
                // 8 is View.GONE and 0 is View.VISIBLE. The 64 and 128 bits only record which
                // branch was taken and are not read later.
                controlsVisibility = hideControls ? 8 : 0;
            }
        }
        boolean showInfoPanel = false;
        // Unboxing happens only for a non-null flag. A null flag is handled below as visible.
        if ((flags & 0x10L) != 0L) {
            showInfoPanel = ViewDataBinding.safeUnbox(available);
        }
        long availableDirty = flags & 0xaL;
        // For example, setEnabledFlag(false) gives flags 2; then 0x10 is set, showInfoPanel is
        // false and the visibility is 8, so the panel is hidden. With null, 0x20 is set instead,
        // unboxing is skipped and the visibility stays 0.
        if (availableDirty != 0L) {
            // an unset flag counts as visible
            if (availableIsNull) {
                showInfoPanel = true;
            }
            flags |= showInfoPanel ? 512L : 256L;
            if (!showInfoPanel) {
                infoPanelVisibility = 8;
            }
        }
        // The listeners depend on no variable, so they are attached only on a full rebind. Later
        // model changes need no reattachment because each click reads the model at that moment.
        if ((8L & flags) != 0L) {
            this.zoomInButton.setOnClickListener(this.callback1);
            this.zoomOutButton.setOnClickListener(this.callback7);
            this.locateButton.setOnClickListener(this.callback6);
            this.refreshButton.setOnClickListener(this.callback5);
            this.listButton.setOnClickListener(this.callback4);
            this.leftButton.setOnClickListener(this.callback2);
            this.rightButton.setOnClickListener(this.callback3);
        }
        // Five buttons and the bottom panel share one visibility. The left and right buttons, the
        // info panel and the filter text are not changed here.
        if ((flags & 0xcL) != 0L) {
            this.zoomInButton.setVisibility(controlsVisibility);
            this.zoomOutButton.setVisibility(controlsVisibility);
            this.locateButton.setVisibility(controlsVisibility);
            this.refreshButton.setVisibility(controlsVisibility);
            this.listButton.setVisibility(controlsVisibility);
            this.bottomPanel.setVisibility(controlsVisibility);
        }
        if ((0xaL & flags) != 0L) {
            this.infoPanel.setVisibility(infoPanelVisibility);
        }
        // The label is applied under the same mask it was computed under, so filterLabel is never
        // the initial null at this point.
        if ((flags & 0xdL) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.filterText, filterLabel);
        }
        AppMethodBeat.o(129923);
    }

    /**
     * Bit 8 falls inside every mask tested in executeBindings, so the next pass recomputes and
     * reapplies everything, listeners included.
     */
    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(129918);
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
        AppMethodBeat.o(129918);
    }

    /**
     * Returns true while any dirty bit is set, that is, between a change and the executeBindings
     * that clears it.
     */
    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
