/*
 * Binds the park point selection layout to its view model and to a nested searchable map control
 * binding. Setters and observable callbacks only raise bits in dirtyFlags under a lock and ask for
 * a rebind; executeBindings later copies and clears those bits, reads the view model, and updates
 * only the views whose masks match. The selection, nearby-anchors and selected-point observables
 * sit in local slots 0 to 2, registered through updateRegistration and reported back through
 * onFieldChange. Taps on the confirm button or container come back through onItemClick, and both
 * open the scan page.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointDataSource;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.EVehicleParkPointSelectionViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EVehicleParkPointSelectionBindingImpl extends EVehicleParkPointSelectionBinding implements PositionClickListener.ItemClickCallback {
    /**
     * Tells mapBindings that slot 1, the coordinator layout, includes the searchable map control
     * layout, whose binding object lands in slot 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Views located by resource id instead of by binding tag; the static block maps them to slots
     * 7 to 10.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    /**
     * Child binding that receives the same view model and is invalidated, checked for pending work
     * and executed together with this binding.
     */
    @Nullable
    private final SearchableMapManagerBinding searchableMapControl;
    /**
     * Sends source id 2 to onItemClick; it is attached to the confirm button only on a full
     * rebind.
     */
    @Nullable
    private final View.OnClickListener listenerD;
    /**
     * Sends source id 1 to onItemClick and is attached to the confirm container.
     */
    @Nullable
    private final View.OnClickListener listenerC;
    // 1: selection enabled, 2: anchors nearby, 4: park point, 8: view model, 16: full rebind
    private long dirtyFlags;

    public EVehicleParkPointSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an 11-slot array, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
        AppMethodBeat.i(130444);
        AppMethodBeat.o(130444);
    }

    private EVehicleParkPointSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 8 bottom sheet, 7 map container, 3 anchor address, 5 confirm button, 4
        // confirm container, 10 subtitle, 9 title, 2 name; the 3 is the count of observable slots.
        super(bindingComponent, root, 3, (LinearLayout) bindings[8], (FrameLayout) bindings[7], (TextView) bindings[3], (TextView) bindings[5], (ConstraintLayout) bindings[4], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[2]);
        AppMethodBeat.i(130445);
        // All bits set until invalidateAll below replaces them with the full-rebind bit.
        this.dirtyFlags = -1L;
        // Clears the tags mapBindings used to find these views, so they hold no binding tag after
        // lookup.
        this.anchorAddressView.setTag(null);
        this.confirmButton.setTag(null);
        this.confirmContainer.setTag(null);
        this.nameView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        this.searchableMapControl = (SearchableMapManagerBinding) bindings[6];
        // Registers the included map control as a child of this binding.
        setContainedBinding((ViewDataBinding) this.searchableMapControl);
        setRootTag(root);
        this.listenerD = new PositionClickListener(this, 2);
        this.listenerC = new PositionClickListener(this, 1);
        // Schedules the first full pass; no view is filled before it runs.
        invalidateAll();
        AppMethodBeat.o(130445);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130446);
        synchronized (this) {
            // Assigned rather than OR-ed, because 16 falls inside every mask executeBindings tests
            // (31, 27, 28, 25, 24 and 16), so one full pass rewrites every view and listener
            // anyway.
            this.dirtyFlags = 16L;
        }
        // The child is reset too, so its own views are rebuilt with the parent's next pass.
        this.searchableMapControl.invalidateAll();
        requestRebind();
        AppMethodBeat.o(130446);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(130447);
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                AppMethodBeat.o(130447);
                return true;
            }
        }
        // The parent reports pending work when only the child still has bindings to run.
        if (this.searchableMapControl.hasPendingBindings()) {
            AppMethodBeat.o(130447);
            return true;
        }
        AppMethodBeat.o(130447);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(130448);
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((EVehicleParkPointSelectionViewModel) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(130448);
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EVehicleParkPointSelectionViewModel viewModel) {
        AppMethodBeat.i(130449);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 8 makes the next pass re-read every observable and hand the new model to the
            // child.
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it here, so several setter calls can share
        // one pass.
        super.requestRebind();
        AppMethodBeat.o(130449);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(130450);
        // localFieldId is the slot given to updateRegistration: 0 selection enabled, 1 anchors
        // nearby, 2 selected park point.
        switch (localFieldId) {
            case 0:
                boolean onChangeMViewModelSelectionEnabled = onChangeMViewModelSelectionEnabled((ObservableBoolean) object, fieldId);
                AppMethodBeat.o(130450);
                return onChangeMViewModelSelectionEnabled;
            case 1:
                boolean onChangeMViewModelHasAnchorsNearbyField = onChangeMViewModelHasAnchorsNearbyField((ObservableBoolean) object, fieldId);
                AppMethodBeat.o(130450);
                return onChangeMViewModelHasAnchorsNearbyField;
            case 2:
                boolean onChangeMViewModelParkPoint = onChangeMViewModelParkPoint((ObservableField) object, fieldId);
                AppMethodBeat.o(130450);
                return onChangeMViewModelParkPoint;
            default:
                AppMethodBeat.o(130450);
                return false;
        }
    }

    private boolean onChangeMViewModelSelectionEnabled(ObservableBoolean MViewModelSelectionEnabled, int fieldId) {
        // Changes are only counted when reported as BR._all; any other field id returns false and
        // leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMViewModelHasAnchorsNearbyField(ObservableBoolean MViewModelHasAnchorsNearbyField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMViewModelParkPoint(ObservableField<ParkPointDataSource> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130451);
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so any bit raised while the views are being updated
            // waits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EVehicleParkPointSelectionViewModel viewModel = this.mViewModel;
        String parkPointName;
        String parkPointAnchorAddress;
        int parkPointVisibility;
        boolean selectionEnabled;
        // 31 is bits 1, 2, 4, 8 and 16, so this block is skipped only when no tracked bit is set.
        if ((31L & dirtyFlags) != 0L) {
            // 27 is bits 16, 8, 2 and 1, so a change in the nearby-anchors flag also re-reads the
            // selection flag that gates it.
            if ((27L & dirtyFlags) != 0L) {
                ObservableBoolean viewModelSelectionEnabled;
                if (viewModel != null) {
                    viewModelSelectionEnabled = viewModel.getHasSelection();
                } else {
                    viewModelSelectionEnabled = null;
                }
                // Moves slot 0's listener to the current observable; when the model is null, slot
                // 0 is left with nothing registered.
                updateRegistration(0, viewModelSelectionEnabled);
                if (viewModelSelectionEnabled != null) {
                    selectionEnabled = viewModelSelectionEnabled.get();
                } else {
                    selectionEnabled = false;
                }
                if ((dirtyFlags & 27L) != 0L) {
                    // Bit 256 is added only to the local copy and only when selection is enabled;
                    // it gates reading the nearby-anchors flag below.
                    if (selectionEnabled) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }
            } else {
                selectionEnabled = false;
            }
            // 28 is bits 16, 8 and 4: a new park point, a new model or a full rebind.
            if ((28L & dirtyFlags) != 0L) {
                ObservableField<ParkPointDataSource> viewModelParkPointField;
                if (viewModel != null) {
                    viewModelParkPointField = viewModel.getSelectedPointField();
                } else {
                    viewModelParkPointField = null;
                }
                updateRegistration(2, viewModelParkPointField);
                // A null field and a null point both end with null texts and hidden name and
                // address views.
                ParkPointDataSource viewModelParkPoint = viewModelParkPointField != null ? viewModelParkPointField.get() : null;
                if (viewModelParkPoint != null) {
                    parkPointName = viewModelParkPoint.getName();
                    parkPointAnchorAddress = viewModelParkPoint.getAnchorAddress();
                } else {
                    parkPointName = null;
                    parkPointAnchorAddress = null;
                }
                boolean hasParkPoint;
                if (viewModelParkPoint != null) {
                    hasParkPoint = true;
                } else {
                    hasParkPoint = false;
                }
                if ((dirtyFlags & 28L) != 0L) {
                    if (hasParkPoint) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }
                if (hasParkPoint) {
                    // 0 is View.VISIBLE and 8 is View.GONE; the name and the anchor address always
                    // share one visibility.
                    parkPointVisibility = 0;
                } else {
                    parkPointVisibility = 8;
                }
            } else {
                // Placeholders only: with bits 28 clear, the name and address views are not
                // written below.
                parkPointName = null;
                parkPointAnchorAddress = null;
                parkPointVisibility = 0;
            }
        } else {
            parkPointName = null;
            parkPointAnchorAddress = null;
            parkPointVisibility = 0;
            selectionEnabled = false;
        }
        boolean hasAnchorsNearby;
        // The nearby flag is read and slot 1 registered only when selection was enabled in this
        // pass; for example, with dirtyFlags 2 and selection true, bit 256 is added and the
        // container's enabled state is recomputed from both flags.
        if ((256L & dirtyFlags) != 0L) {
            ObservableBoolean viewModelHasAnchorsNearby;
            if (viewModel != null) {
                viewModelHasAnchorsNearby = viewModel.getHasNearbyPoint();
            } else {
                viewModelHasAnchorsNearby = null;
            }
            updateRegistration(1, viewModelHasAnchorsNearby);
            if (viewModelHasAnchorsNearby != null) {
                hasAnchorsNearby = viewModelHasAnchorsNearby.get();
            } else {
                hasAnchorsNearby = false;
            }
        } else {
            hasAnchorsNearby = false;
        }
        // The same 27 mask as the selection block, so the container is written only in passes that
        // re-read the selection flag.
        long containerEnabledFlags = 27L & dirtyFlags;
        // The container needs both the selection flag and the nearby anchors flag
        boolean containerEnabled = containerEnabledFlags != 0L && selectionEnabled && hasAnchorsNearby;
        if ((28L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.anchorAddressView, parkPointAnchorAddress);
            this.anchorAddressView.setVisibility(parkPointVisibility);
            TextViewBindingAdapter.setText(this.nameView, parkPointName);
            this.nameView.setVisibility(parkPointVisibility);
        }
        // 25 is bits 16, 8 and 1, so a change to the nearby flag alone does not touch the confirm
        // button.
        if ((dirtyFlags & 25L) != 0L) {
            this.confirmButton.setEnabled(selectionEnabled);
        }
        // Listeners are final and set only on a full rebind; later passes leave them in place.
        if ((dirtyFlags & 16L) != 0L) {
            this.confirmButton.setOnClickListener(this.listenerD);
            this.confirmContainer.setOnClickListener(this.listenerC);
        }
        if (containerEnabledFlags != 0L) {
            this.confirmContainer.setEnabled(containerEnabled);
        }
        // 24 is bits 16 and 8, so the child gets the model again only when it changes or
        // everything is invalidated.
        if ((dirtyFlags & 24L) != 0L) {
            this.searchableMapControl.setViewModel(viewModel);
        }
        // Runs the child's own pending bindings at the end of every parent pass.
        executeBindingsOn((ViewDataBinding) this.searchableMapControl);
        AppMethodBeat.o(130451);
    }

    @Override
    public final void onItemClick(int mSourceId, View callbackArg_0) {
        AppMethodBeat.i(130452);
        boolean viewModelNotNull = true;
        // Source ids come from the PositionClickListener instances: 1 is the confirm container and
        // 2 the confirm button; both open the scan page with the root view's context, and a null
        // model turns the tap into a no-op.
        switch (mSourceId) {
            case 1:
                EVehicleParkPointSelectionViewModel viewModel = this.mViewModel;
                if (viewModel == null) {
                    viewModelNotNull = false;
                }
                if (viewModelNotNull) {
                    viewModel.openScanPage(getRoot().getContext());
                    break;
                }
                break;
            case 2:
                EVehicleParkPointSelectionViewModel viewModel2 = this.mViewModel;
                if (viewModel2 == null) {
                    viewModelNotNull = false;
                }
                if (viewModelNotNull) {
                    viewModel2.openScanPage(getRoot().getContext());
                    break;
                }
                break;
            default:
                break;
        }
        AppMethodBeat.o(130452);
    }

    static {
        AppMethodBeat.i(130453);
        // The 11 matches the slot count passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(1, new String[]{"business_evehicle_park_point_searchable_map_control"}, new int[]{6}, new int[]{R.layout.business_evehicle_park_point_searchable_map_control});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.evehicle_map_container, 7);
        viewsWithIds.put(R.id.business_evehicle_bottom_sheet, 8);
        viewsWithIds.put(R.id.evehicle_park_point_selection_park_bottom_sheet_btn_put_title, 9);
        viewsWithIds.put(R.id.evehicle_park_point_selection_park_bottom_sheet_btn_put_subtitle, 10);
        AppMethodBeat.o(130453);
    }
}
