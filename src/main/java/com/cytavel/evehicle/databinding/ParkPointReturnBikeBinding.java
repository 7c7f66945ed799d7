/*
 * Binds the park-point return-bike layout to its view model and click handler. The constructor
 * finds the views in the inflated layout. Each setter or observable change ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings then copies and clears those bits and updates
 * only the views that the set bits cover. The two radio buttons call onItemClick through
 * PositionClickListener, which calls showLoading or hideLoading on the view model, and the
 * resulting loading change comes back through the same dirty-flag path to switch visibilities.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.Space;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.EditTextWithNum;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.imageAdd.ImgAdderView;
import com.cytavel.android.bos.evehicle.ui.parkpoint.returnbike.viewmodel.EVehicleParkPointReturnBikeViewModel;
import com.cytavel.android.bos.evehicle.ui.parkpoint.returnbike.widget.EVehicleParkPointReturnBikeViewContainer;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ParkPointReturnBikeBinding extends EVehicleParkPointReturnBikeBinding implements PositionClickListener.ItemClickCallback {
    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to their slot in the bindings array for views that have an id but no
     * binding expression; slots 7 to 19 are filled from this map.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-update bits, read and written only under synchronized(this): 1 totalMoney, 2
     * loading, 4 submittable, 8 click handler, 16 view model, 32 full rebind.
     */
    private long mDirtyFlags;
    /**
     * Kept across rebinds, so a new click handler replaces the delegate inside the same wrapper
     * instead of creating another one.
     */
    private ClickListener mOldClickListener;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView3;
    /**
     * Each callback reports its position (1 or 2) to onItemClick on this binding.
     */
    private final OnClickListener mCallback2;
    private final OnClickListener mCallback1;

    public ParkPointReturnBikeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 20 slots, one for each view the layout exposes; slots 0 to 6 are found by
        // their binding tags and the rest through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
        AppMethodBeat.i(129626);
        AppMethodBeat.o(129626);
    }

    private ParkPointReturnBikeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable registrations this binding keeps, ids 0 to 2 in
        // executeBindings; each cast must match the view type at its slot or construction throws
        // ClassCastException.
        super(bindingComponent, root, 3, (TextView) bindings[6], (TextView) bindings[4], (EVehicleParkPointReturnBikeViewContainer) bindings[13], (RadioButton) bindings[1], (RadioButton) bindings[2], (Space) bindings[9], (View) bindings[14], (View) bindings[7], (TextView) bindings[11], (View) bindings[17], (TextView) bindings[18], (ConstraintLayout) bindings[5], (ImgAdderView) bindings[16], (TextView) bindings[8], (EditTextWithNum) bindings[19], (TextView) bindings[15], (View) bindings[10], (TextView) bindings[12]);
        AppMethodBeat.i(129627);
        // Every bit is set until invalidateAll narrows the value to the full-rebind bit, so
        // hasPendingBindings is true from construction on.
        this.mDirtyFlags = -1;
        // Clearing the binding tags after the views are found keeps them from being looked up
        // again as bound views.
        this.cancelText.setTag(null);
        this.confirmText.setTag(null);
        this.radioFirst.setTag(null);
        this.radioSecond.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Ties the root view to this binding.
        setRootTag(root);
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback1 = new PositionClickListener(this, 1);
        // Schedules the first executeBindings pass, which is also the pass that attaches the radio
        // callbacks because only it sees bit 32.
        invalidateAll();
        AppMethodBeat.o(129627);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(129628);
        synchronized (this) {
            // Bit 32 is in every mask that executeBindings tests, so this forces every view update
            // even though the other bits are dropped.
            this.mDirtyFlags = 32;
        }
        requestRebind();
        AppMethodBeat.o(129628);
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
        AppMethodBeat.i(129629);
        // Any id other than these two returns false, telling the caller the layout has no such
        // variable; a value of the wrong type throws ClassCastException at the cast.
        if (BR.clickHandler == variableId) {
            setClickHandler((OnClickListener) variable);
            z = true;
        } else if (BR.viewModel != variableId) {
            z = false;
        } else {
            setViewModel((EVehicleParkPointReturnBikeViewModel) variable);
            z = true;
        }
        AppMethodBeat.o(129629);
        return z;
    }

    @Override
    public void setClickHandler(@Nullable OnClickListener ClickHandler) {
        AppMethodBeat.i(129630);
        this.clickHandler = ClickHandler;
        synchronized (this) {
            // Bit 8 marks only the click listener block for the next executeBindings pass.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
        AppMethodBeat.o(129630);
    }

    @Override
    public void setViewModel(@Nullable EVehicleParkPointReturnBikeViewModel ViewModel) {
        AppMethodBeat.i(129631);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 16 is in the masks for all three observable fields, so a new view model causes
            // each of them to be registered again and read again.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(129631);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(129632);
        boolean z;
        // The id matches the first argument passed to updateRegistration: 0 totalMoney, 1 loading,
        // 2 submittable.
        switch (localFieldId) {
            case 0:
                z = onStringFieldChanged((ObservableField) object, fieldId);
                AppMethodBeat.o(129632);
                return z;
            case 1:
                z = onBoolFieldChanged((ObservableBoolean) object, fieldId);
                AppMethodBeat.o(129632);
                return z;
            case 2:
                z = onOtherBoolChanged((ObservableBoolean) object, fieldId);
                AppMethodBeat.o(129632);
                return z;
            default:
                AppMethodBeat.o(129632);
                return false;
        }
    }

    private boolean onStringFieldChanged(ObservableField<String> observable, int fieldId) {
        // Only a whole-object change counts, which is what ObservableField and ObservableBoolean
        // send from set; any other property id returns false and leaves the flags alone.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onBoolFieldChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onOtherBoolChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(129633);
        long loadingFlag = 0;
        OnClickListener clickHandler;
        String totalMoney = null;
        int ongoingVisibility = 0;
        int contentVisibility = 0;
        boolean loading = false;
        boolean submittable = false;
        boolean notLoading = false;
        EVehicleParkPointReturnBikeViewModel viewModel;
        long dirtyFlags;
        ClickListener clickListener;
        ObservableField<String> observableField;
        ObservableBoolean observableBoolean;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change that arrives during the
            // view updates sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        clickHandler = this.clickHandler;
        viewModel = this.viewModel;
        // Mask 40 is click handler (8) or full rebind (32). A null handler leaves clickListener
        // null, so the listener on the cancel view is removed below.
        if ((dirtyFlags & 40) != 0 && clickHandler != null) {
            ClickListener clickListener2 = this.mOldClickListener;
            if (clickListener2 == null) {
                clickListener = new ClickListener();
                this.mOldClickListener = clickListener;
                clickListener = this.mOldClickListener;
                clickListener = clickListener.wrap(clickHandler);
            } else {
                clickListener = this.mOldClickListener.wrap(clickHandler);
            }
        } else {
            clickListener = null;
        }
        // Mask 55 covers every view-model input; each inner block then tests its own field bit
        // together with 16 and 32.
        if ((dirtyFlags & 55) != 0) {
            if ((dirtyFlags & 49) != 0) {
                if (viewModel != null) {
                    observableField = viewModel.totalMoney;
                } else {
                    observableField = null;
                }
                // Registering even a null field removes the listener from the previous view
                // model's field, so an old model stops marking this binding dirty.
                updateRegistration(0, observableField);
                if (observableField != null) {
                    totalMoney = observableField.get();
                }
            }
            if ((dirtyFlags & 50) != 0) {
                if (viewModel != null) {
                    observableBoolean = viewModel.loading;
                } else {
                    observableBoolean = null;
                }
                updateRegistration(1, observableBoolean);
                if (observableBoolean != null) {
                    loading = observableBoolean.get();
                }
                if ((dirtyFlags & 50) != 0) {
                    if (loading) {
                        dirtyFlags |= 128;
                        loadingFlag = 512;
                    } else {
                        dirtyFlags |= 64;
                        loadingFlag = 256;
                    }
                    dirtyFlags |= loadingFlag;
                }
                // Example: loading true leaves radioSecond checked, radioFirst unchecked,
                // contentLayout GONE (8) and mboundView3 VISIBLE (0); loading false gives the
                // reverse. With no view model, loading stays false.
                notLoading = !loading;
                contentVisibility = loading ? 8 : 0;
                ongoingVisibility = loading ? 0 : 8;
            }
            if ((dirtyFlags & 52) != 0) {
                if (viewModel != null) {
                    observableBoolean = viewModel.submittable;
                } else {
                    observableBoolean = null;
                }
                updateRegistration(2, observableBoolean);
                if (observableBoolean != null) {
                    submittable = observableBoolean.get();
                }
            }
        }
        // The enabled state of cancelText follows submittable, which is false when there is no
        // view model.
        if ((dirtyFlags & 52) != 0) {
            this.cancelText.setEnabled(submittable);
        }
        if ((dirtyFlags & 40) != 0) {
            this.cancelText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 49) != 0) {
            TextViewBindingAdapter.setText(this.confirmText, totalMoney);
        }
        if ((dirtyFlags & 50) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioFirst, notLoading);
            CompoundButtonBindingAdapter.setChecked(this.radioSecond, loading);
            this.contentLayout.setVisibility(contentVisibility);
            this.mboundView3.setVisibility(ongoingVisibility);
        }
        // Only a full rebind attaches the radio callbacks; both are final and are never replaced
        // afterwards.
        if ((dirtyFlags & 32) != 0) {
            this.radioFirst.setOnClickListener(this.mCallback1);
            this.radioSecond.setOnClickListener(this.mCallback2);
        }
        AppMethodBeat.o(129633);
    }

    @Override
    public final void onItemClick(int position, View view) {
        EVehicleParkPointReturnBikeViewModel userViewModel;
        boolean hasViewModel = true;
        AppMethodBeat.i(129634);
        switch (position) {
            case 1:
                userViewModel = this.viewModel;
                if (userViewModel == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    userViewModel.hideLoading();
                    break;
                }
                break;
            case 2:
                userViewModel = this.viewModel;
                if (userViewModel == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    userViewModel.showLoading();
                    break;
                }
                break;
            default:
                break;
        }
        AppMethodBeat.o(129634);
    }

    static {
        AppMethodBeat.i(129635);
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.business_evehicle_park_point_header, 7);
        sViewsWithIds.put(R.id.business_evehicle_park_point_return_bike_title, 8);
        sViewsWithIds.put(R.id.business_evehicle_park_point_btn_space, 9);
        sViewsWithIds.put(R.id.evehicle_return_bike_gap_v, 10);
        sViewsWithIds.put(R.id.business_evehicle_park_point_overdue_fee_tip_tv, 11);
        sViewsWithIds.put(R.id.park_point_return_overdue_tv, 12);
        sViewsWithIds.put(R.id.business_evehicle_park_point_broken_container, 13);
        sViewsWithIds.put(R.id.business_evehicle_park_point_duefee_divider, 14);
        sViewsWithIds.put(R.id.business_evehicle_park_point_upload_pic_tip, 15);
        sViewsWithIds.put(R.id.business_evehicle_park_point_return_bike_pics, 16);
        sViewsWithIds.put(R.id.business_evehicle_park_point_pics_divider, 17);
        sViewsWithIds.put(R.id.business_evehicle_park_point_remark_tip, 18);
        sViewsWithIds.put(R.id.business_evehicle_park_point_returnbike_remark, 19);
        AppMethodBeat.o(129635);
    }

    /**
     * Records each click with ClickTracker and then forwards it to the wrapped handler.
     */
    public static class ClickListener implements OnClickListener {
        private OnClickListener mListener;

        /**
         * Returning null for a null handler lets executeBindings clear the view's listener instead
         * of installing a wrapper that has nothing to call.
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
            AppMethodBeat.i(129625);
            ClickTracker.trackClick(arg0);
            this.mListener.onClick(arg0);
            AppMethodBeat.o(129625);
        }
    }
}
