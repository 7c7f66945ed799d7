/*
 * Fills the four record-row text views from the launch record item. setLaunchRecordItem stores the
 * item, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x4. When either bit
 * is set, executeBindings takes and clears them and reads name, operate time, launch count and
 * operator name from the item. It then runs the time, count and operator through string resources
 * with format arguments and writes all four texts. The view model is only stored and plays no part
 * in what is shown.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EnteringBikeRecordItemBindingImpl extends EnteringBikeRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no view is found by id and every slot of the mapped array comes from view tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.support.constraint.ConstraintLayout mRoot;
    /**
     * -1 sets all bits, so a binding is pending from creation until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public EnteringBikeRecordItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 name, 2 operator, 3 time, 4 count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(129734);
        AppMethodBeat.o(129734);
    }

    private EnteringBikeRecordItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parameter order: the base takes name, count, operator and
        // time, which map to slots 1, 4, 2 and 3.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        AppMethodBeat.i(129735);
        // Tags are cleared once the views are mapped, so they carry no binding marker afterward.
        this.nameText.setTag(null);
        this.countText.setTag(null);
        this.operatorText.setTag(null);
        this.timeText.setTag(null);
        this.mRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Forces a first pass with bit 0x4, so all four texts are set even if no record is ever
        // supplied.
        invalidateAll();
        AppMethodBeat.o(129735);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(129736);
        synchronized (this) {
            // 4 & 0x5 is nonzero, so a full invalidation rewrites all four texts.
            mDirtyFlags = 4;
        }
        requestRebind();
        AppMethodBeat.o(129736);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(129737);
        // Returns false for ids other than launchRecordItem and viewModel so the caller knows the
        // variable was not taken.
        boolean variableSet = true;
        if (BR.launchRecordItem == variableId) {
            setLaunchRecordItem((com.cytavel.android.bos.evehicle.model.entity.parkpoint.RentBikeLaunchRecord.TRentBikeLaunchRecordRespListBean) variable);
            AppMethodBeat.o(129737);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.EnteringBikeRecordViewModel) variable);
            AppMethodBeat.o(129737);
        }
        else {
            variableSet = false;
            AppMethodBeat.o(129737);
        }
        return variableSet;
    }

    /**
     * Not declared in the base class, so callers holding only an EnteringBikeRecordBinding reach
     * it through setVariable.
     */
    public void setLaunchRecordItem(@Nullable com.cytavel.android.bos.evehicle.model.entity.parkpoint.RentBikeLaunchRecord.TRentBikeLaunchRecordRespListBean LaunchRecordItem) {
        AppMethodBeat.i(129738);
        this.mLaunchRecordItem = LaunchRecordItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable item, then schedules executeBindings; the views
        // change only when that pass runs.
        notifyPropertyChanged(BR.launchRecordItem);
        super.requestRebind();
        AppMethodBeat.o(129738);
    }

    public void setViewModel(@Nullable com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.EnteringBikeRecordViewModel ViewModel) {
        // Stores the reference only, with no dirty bit and no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(129739);
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so changes made during this pass set new bits and
        // trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String launchRecordItemName = null;
        java.lang.String launchRecordItemOperatorName = null;
        java.lang.String launchRecordItemOperateTime = null;
        java.lang.String formattedOperateTime = null;
        java.lang.String formattedLaunchNum = null;
        java.lang.String formattedOperatorName = null;
        // Stays 0 when the item is null, so the count string is formatted with 0.
        long launchRecordItemLaunchNum = 0;
        com.cytavel.android.bos.evehicle.model.entity.parkpoint.RentBikeLaunchRecord.TRentBikeLaunchRecordRespListBean launchRecordItem = mLaunchRecordItem;

        if ((dirtyFlags & 0x5L) != 0) {

            // With a null item, name, time and operator stay null and are still passed into the
            // format strings.
            if (launchRecordItem != null) {
                // read launchRecordItem.name
                launchRecordItemName = launchRecordItem.getName();
                // read launchRecordItem.operateTime
                launchRecordItemOperateTime = launchRecordItem.getOperateTime();
                // read launchRecordItem.launchNum
                launchRecordItemLaunchNum = launchRecordItem.getLaunchNum();
                // read launchRecordItem.operatorName
                launchRecordItemOperatorName = launchRecordItem.getOperatorName();
            }

            // format the time, count and operator texts from the record
            formattedOperateTime = timeText.getResources().getString(R.string.business_evehicle_activity_operator_time, launchRecordItemOperateTime);
            formattedLaunchNum = countText.getResources().getString(R.string.business_evehicle_entering_bike_record_count, launchRecordItemLaunchNum);
            formattedOperatorName = operatorText.getResources().getString(R.string.business_evehicle_activity_operator, launchRecordItemOperatorName);
        }
        // Same mask as the block above, so the texts are written exactly when they were recomputed
        // and otherwise keep their last values.
        if ((dirtyFlags & 0x5L) != 0) {

            // nameText gets the raw name, while the other three views get the formatted strings.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, launchRecordItemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, formattedLaunchNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.operatorText, formattedOperatorName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, formattedOperateTime);
        }
        AppMethodBeat.o(129739);
    }

}
