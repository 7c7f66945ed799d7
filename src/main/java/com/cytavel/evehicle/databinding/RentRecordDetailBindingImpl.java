/*
 * Shows a rent record's name, batch id, operator, count and time in text views of a LinearLayout
 * that also holds a tab layout and a view pager. setRecordDetail stores the record, sets dirty bit
 * 0x1 and requests a rebind, and invalidateAll sets bit 0x2. When either bit is set,
 * executeBindings takes and clears them, reads five fields from the record, formats only the count
 * through a string resource and writes the five texts. Views reached by id are handed to the base
 * class, while the five bound text views are found from tags.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.parkpoint.RentRecordDetail;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RentRecordDetailBindingImpl extends RentRecordDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(129733);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.business_evehicle_rent_batch_id, 6);
        sViewsWithIds.put(R.id.business_evehicle_rent_bike_operator, 7);
        sViewsWithIds.put(R.id.business_evehicle_rent_bike_count, 8);
        sViewsWithIds.put(R.id.business_evehicle_rent_bike_time, 9);
        sViewsWithIds.put(R.id.business_evehicle_tab, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
        AppMethodBeat.o(129733);
    }

    @NonNull
    private final LinearLayout mRoot;
    /**
     * Slot 2, a different view from the slot 6 batch id view that is given to the base class.
     */
    @NonNull
    private final TextView batchIdText;
    @NonNull
    private final TextView operatorText;
    @NonNull
    private final TextView countText;
    @NonNull
    private final TextView timeText;
    /**
     * -1 keeps hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public RentRecordDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indexed 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
        AppMethodBeat.i(129727);
        AppMethodBeat.o(129727);
    }

    private RentRecordDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives slots 6, 1, 8, 7, 9, 10 and 11 in that order; slot 1 is the view
        // reached afterward as textDuration.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.support.design.widget.TabLayout) bindings[10]
                , (android.support.v4.view.ViewPager) bindings[11]
        );
        AppMethodBeat.i(129728);
        // Slot 1 is bound here, so its tag is cleared like those of the other bound views.
        this.textDuration.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // Slots 2 to 5 are kept in this class's own fields for the batch id, operator, count and
        // time texts.
        this.batchIdText = (TextView) bindings[2];
        this.batchIdText.setTag(null);
        this.operatorText = (TextView) bindings[3];
        this.operatorText.setTag(null);
        this.countText = (TextView) bindings[4];
        this.countText.setTag(null);
        this.timeText = (TextView) bindings[5];
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(129728);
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
        AppMethodBeat.i(129729);
        synchronized (this) {
            // Value 2 is the full-invalidation bit here; with mask 0x3 in executeBindings, 2 & 3 =
            // 2 is nonzero, so all five texts are rewritten.
            mDirtyFlags = 2;
        }
        requestRebind();
        AppMethodBeat.o(129729);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(129730);
        boolean variableSet = true;
        // Only recordDetail is accepted; any other id returns false.
        if (BR.recordDetail == variableId) {
            setRecordDetail((RentRecordDetail) variable);
            AppMethodBeat.o(129730);
        }
        else {
            variableSet = false;
            AppMethodBeat.o(129730);
        }
        return variableSet;
    }

    @Override
    public void setRecordDetail(@Nullable RentRecordDetail RecordDetail) {
        AppMethodBeat.i(129731);
        // Stored in the base field mRentRecordDetail, which executeBindings reads.
        this.mRentRecordDetail = RecordDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recordDetail);
        // Views change only when the scheduled executeBindings runs, not in this call.
        super.requestRebind();
        AppMethodBeat.o(129731);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(129732);
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter running during the pass triggers another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rentRecordDetailBatchId = null;
        java.lang.String stringValueOfCountRentRecordDetailLaunchNum = null;
        java.lang.String rentRecordDetailOperatorName = null;
        java.lang.String rentRecordDetailName = null;
        java.lang.String rentRecordDetailOperateTime = null;
        long rentRecordDetailLaunchNum = 0;
        // Read once, so the whole pass uses the same record even if the setter runs meanwhile.
        com.cytavel.android.bos.evehicle.model.entity.parkpoint.RentRecordDetail recordDetail = mRentRecordDetail;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record, all four strings stay null and launchNum stays 0, which
                // still goes into the count format.
                if (recordDetail != null) {
                    // read recordDetail.batchId
                    rentRecordDetailBatchId = recordDetail.getBatchId();
                    // read recordDetail.operateTime
                    rentRecordDetailOperateTime = recordDetail.getOperateTime();
                    // read recordDetail.launchNum
                    rentRecordDetailLaunchNum = recordDetail.getLaunchNum();
                    // read recordDetail.operatorName
                    rentRecordDetailOperatorName = recordDetail.getOperatorName();
                    // read recordDetail.name
                    rentRecordDetailName = recordDetail.getName();
                }


            // format the count text with recordDetail.launchNum
            stringValueOfCountRentRecordDetailLaunchNum = this.countText.getResources().getString(R.string.evehicle_evehicle_entering_bike_detail_count, rentRecordDetailLaunchNum);
        }
        // Same mask as the read block, so texts are written only when they were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // textDuration shows the record's name; batch id, operator and time go in raw, and
            // only the count uses the formatted string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textDuration, rentRecordDetailName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.batchIdText, rentRecordDetailBatchId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.operatorText, rentRecordDetailOperatorName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, stringValueOfCountRentRecordDetailLaunchNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, rentRecordDetailOperateTime);
        }
        AppMethodBeat.o(129732);
    }

}
