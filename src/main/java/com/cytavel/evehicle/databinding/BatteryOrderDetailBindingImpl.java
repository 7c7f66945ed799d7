/*
 * Binds an EVehicleBatteryOrderDetail to a battery-replacement order detail screen made of
 * title/value rows inside a scroll view. The constructor maps the inflated view tree into a fixed
 * array, keeps the rows it writes to, and marks the binding dirty. setOrderDetail stores the model
 * and sets bit 0x1; when the framework later calls executeBindings, it snapshots and clears
 * mDirtyFlags under the lock. Titles are written only on a full invalidation (bit 0x2), while
 * values and scroll view visibility are recomputed whenever 0x1 or 0x2 is set. Empty battery ids,
 * empty owners and negative percentages are shown as "-".
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.FixedMarginTitleValueLayout;
import com.cytavel.android.bos.evehicle.model.api.response.taskorder.battery.EVehicleBatteryOrderDetail;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Concrete binding: infoItem, orderDetail, the image grid and the refresh layout come from the
 * base binding, and this class adds the rows that only it writes.
 */
public class BatteryOrderDetailBindingImpl extends BatteryOrderDetailBaseBinding {

    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots of the bindings array, so views without binding tags can still
     * be found by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Made VISIBLE when orderDetail is non-null and GONE when it is null, so an empty model hides
     * every row at once.
     */
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final FixedMarginTitleValueLayout orderNoItem;
    @NonNull
    private final FixedMarginTitleValueLayout bikeNoItem;
    @NonNull
    private final FixedMarginTitleValueLayout bikeOwnerItem;
    @NonNull
    private final FixedMarginTitleValueLayout oldBatteryNoItem;
    @NonNull
    private final FixedMarginTitleValueLayout oldCapacityItem;
    @NonNull
    private final FixedMarginTitleValueLayout newBatteryNoItem;
    @NonNull
    private final FixedMarginTitleValueLayout newCapacityItem;
    @NonNull
    private final FixedMarginTitleValueLayout operateTimeItem;
    @NonNull
    private final FixedMarginTitleValueLayout remarkItem;

    // dirty flag
    private   long mDirtyFlags;
    static {
        AppMethodBeat.i(131008);
        sIncludes = null;
        // Slot 12 gets the refresh layout and slot 13 the image grid; the private constructor
        // reads them back from exactly these indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.business_evehicle_refresh_layout, 12);
        sViewsWithIds.put(R.id.business_evehicle_images, 13);
        AppMethodBeat.o(131008);
    }
    /**
     * mapBindings fills an array of 14 views: slots 0 to 11 from the layout's binding tags and
     * slots 12 and 13 from sViewsWithIds. The count must cover the highest index used below.
     */
    public BatteryOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
        AppMethodBeat.i(131002);
        AppMethodBeat.o(131002);
    }
    /**
     * Casts each slot to its view type: 0 is the root, 1 the scroll view, 2 to 11 the rows, and 12
     * and 13 the id-mapped views.
     */
    private BatteryOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (GridLayout) bindings[13]
            , (FixedMarginTitleValueLayout) bindings[9]
            , (SmartRefreshLayout) bindings[12]
            );
        AppMethodBeat.i(131003);
        // Every bit is set first, but invalidateAll below overwrites the mask with 0x2, so the
        // first pass writes both titles and values.
        this.mDirtyFlags = -1;
        // Clearing the tags the mapper used keeps the binding markers from staying on the views.
        this.infoItem.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.operateTimeItem = (FixedMarginTitleValueLayout) bindings[10];
        this.operateTimeItem.setTag(null);
        this.remarkItem = (FixedMarginTitleValueLayout) bindings[11];
        this.remarkItem.setTag(null);
        this.orderNoItem = (FixedMarginTitleValueLayout) bindings[2];
        this.orderNoItem.setTag(null);
        this.bikeNoItem = (FixedMarginTitleValueLayout) bindings[3];
        this.bikeNoItem.setTag(null);
        this.bikeOwnerItem = (FixedMarginTitleValueLayout) bindings[4];
        this.bikeOwnerItem.setTag(null);
        this.oldBatteryNoItem = (FixedMarginTitleValueLayout) bindings[5];
        this.oldBatteryNoItem.setTag(null);
        this.oldCapacityItem = (FixedMarginTitleValueLayout) bindings[6];
        this.oldCapacityItem.setTag(null);
        this.newBatteryNoItem = (FixedMarginTitleValueLayout) bindings[7];
        this.newBatteryNoItem.setTag(null);
        this.newCapacityItem = (FixedMarginTitleValueLayout) bindings[8];
        this.newCapacityItem.setTag(null);
        // Lets the framework find this binding again from the root view.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(131003);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(131004);
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
        AppMethodBeat.o(131004);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(131005);
        boolean variableSet = true;
        if (BR.orderDetail == variableId) {
            setOrderDetail((EVehicleBatteryOrderDetail) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(131005);
            return variableSet;
    }

    @Override
    public void setOrderDetail(@Nullable EVehicleBatteryOrderDetail OrderDetail) {
        AppMethodBeat.i(131006);
        this.orderDetail = OrderDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderDetail);
        super.requestRebind();
        AppMethodBeat.o(131006);
    }

        @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    /* flag mapping
        0x1L:   orderDetail changed
        0x2L:   invalidate all (static titles)
        0x4L / 0x8L:     orderDetail == null / != null
        0x10L / 0x20L:   formerBatteryPercent < 0 / >= 0
        0x40L / 0x80L:   formerBatteryId not empty / empty
        0x100L / 0x200L: currentBatteryPercent < 0 / >= 0
        0x400L / 0x800L: bikeBelonging not empty / empty
    */
    @Override
    protected void executeBindings() {
        // Copying the flags and clearing them under the lock means a setter called during this
        // pass sets fresh bits and schedules another pass instead of being lost. All derived
        // values start as null, 0 or false.
        AppMethodBeat.i(131007);
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String oldCapacityDiaplay = null;
        String oldCapacity = null;
        String oldBatteryNo = null;
        String bikeOwner = null;
        String newCapacityDisplay = null;
        String newCapacity = null;
        int orderDetailCurrentBatteryPercent = 0;
        String orderDetailChangeBatteryOrderId = null;
        String orderDetailCurrentBatteryId = null;
        int orderDetailFormerBatteryPercent = 0;
        // Read once into a local, so the whole pass uses one model even if setOrderDetail runs
        // meanwhile.
        EVehicleBatteryOrderDetail orderDetail = this.orderDetail;
        boolean orderDetailCurrentBatteryPercentNonNegative = false;
        String orderDetailBikeNo = null;
        String orderDetailFormerBatteryId = null;
        boolean orderDetailFormerBatteryIdIsEmpty = false;
        boolean orderDetailBikeBelongingIsEmpty = false;
        boolean orderDetailFormerBatteryPercentNonNegative = false;
        boolean orderDetailNotNull = false;
        String orderDetailRemark = null;
        String orderDetailBikeBelonging = null;
        String orderDetailOperatorName = null;
        String orderDetailOperateDate = null;
        int BooleanOrderDetailNull = 0;

        // Model-derived values are computed only when the model changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the strings stay null and both percentages stay 0.
                if (orderDetail != null) {
                    // read orderDetail.bikeNo
                    orderDetailBikeNo = orderDetail.getBikeNo();
                    // read orderDetail.currentBatteryPercent
                    orderDetailCurrentBatteryPercent = orderDetail.getCurrentBatteryPercent();
                    // read orderDetail.remark
                    orderDetailRemark = orderDetail.getRemark();
                    // read orderDetail.formerBatteryId
                    orderDetailFormerBatteryId = orderDetail.getFormerBatteryId();
                    // read orderDetail.bikeBelonging
                    orderDetailBikeBelonging = orderDetail.getBikeBelonging();
                    // read orderDetail.changeBatteryOrderId
                    orderDetailChangeBatteryOrderId = orderDetail.getChangeBatteryOrderId();
                    // read orderDetail.currentBatteryId
                    orderDetailCurrentBatteryId = orderDetail.getCurrentBatteryId();
                    // read orderDetail.operatorName
                    orderDetailOperatorName = orderDetail.getOperatorName();
                    // read orderDetail.operateDate
                    orderDetailOperateDate = orderDetail.getOperateDate();
                    // read orderDetail.formerBatteryPercent
                    orderDetailFormerBatteryPercent = orderDetail.getFormerBatteryPercent();
                }


                // read (orderDetail) != (null)
                orderDetailNotNull = (orderDetail) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(orderDetailNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read (orderDetail.currentBatteryPercent) >= (0)
                orderDetailCurrentBatteryPercentNonNegative = (orderDetailCurrentBatteryPercent) >= (0);
                // read TextUtils.isEmpty(orderDetail.formerBatteryId)
                orderDetailFormerBatteryIdIsEmpty = TextUtils.isEmpty(orderDetailFormerBatteryId);
                // read TextUtils.isEmpty(orderDetail.bikeBelonging)
                orderDetailBikeBelongingIsEmpty = TextUtils.isEmpty(orderDetailBikeBelonging);
                // read (orderDetail.formerBatteryPercent) >= (0)
                orderDetailFormerBatteryPercentNonNegative = (orderDetailFormerBatteryPercent) >= (0);
                // read (orderDetail) != (null) ? (View.VISIBLE) : (View.GONE)
                BooleanOrderDetailNull = (orderDetailNotNull) ? (View.VISIBLE) : (View.GONE);

            if((dirtyFlags & 0x3L) != 0) {
                if(orderDetailCurrentBatteryPercentNonNegative) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderDetailFormerBatteryIdIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderDetailBikeBelongingIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Bits 0x20 and 0x200 decide below whether the percentage strings are formatted at
            // all.
            if((dirtyFlags & 0x3L) != 0) {
                if(orderDetailFormerBatteryPercentNonNegative) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Example: formerBatteryPercent 85 sets 0x20, so the resource string is formatted with 85.
        // A value of -1 sets 0x10 instead, this step is skipped, and oldCapacity becomes "-".
        if ((dirtyFlags & 0x20L) != 0) {
            // read @string/business_evehicle_task_order_replace_battery_filter_battery_percent formatted with orderDetail.formerBatteryPercent
            oldCapacityDiaplay = this.oldCapacityItem.getResources().getString(R.string.business_evehicle_task_order_replace_battery_filter_battery_percent, Integer.valueOf(orderDetailFormerBatteryPercent));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the old battery id and the owner get the "-" substitution. Bike no, new battery
            // id, operator, date, remark and order id are passed on as they are, null included.
            oldBatteryNo = orderDetailFormerBatteryIdIsEmpty ? "-" : orderDetailFormerBatteryId;
            bikeOwner = orderDetailBikeBelongingIsEmpty ? "-" : orderDetailBikeBelonging;
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // read @string/business_evehicle_task_order_replace_battery_filter_battery_percent formatted with orderDetail.currentBatteryPercent
            newCapacityDisplay = this.newCapacityItem.getResources().getString(R.string.business_evehicle_task_order_replace_battery_filter_battery_percent, Integer.valueOf(orderDetailCurrentBatteryPercent));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The formatted text is used only when the percentage is non-negative, matching the
            // 0x20 and 0x200 gates that built it.
            newCapacity = orderDetailCurrentBatteryPercentNonNegative ? newCapacityDisplay : "-";
            oldCapacity = orderDetailFormerBatteryPercentNonNegative ? oldCapacityDiaplay : "-";
        }
        // Titles do not depend on the model, so a setOrderDetail pass (0x1 only) leaves them
        // untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.infoItem.setTitle(this.infoItem.getResources().getString(R.string.business_evehicle_task_order_replace_battery_operator));
            // The operator row is the only row whose action is enabled here.
            this.infoItem.setActionEnabled(true);
            this.operateTimeItem.setTitle(this.operateTimeItem.getResources().getString(R.string.business_evehicle_task_order_replace_battery_operate_time));
            this.remarkItem.setTitle(this.remarkItem.getResources().getString(R.string.business_evehicle_task_order_replace_battery_remark_info));
            this.orderNoItem.setTitle(this.orderNoItem.getResources().getString(R.string.business_evehicle_task_order_replace_order_no));
            this.bikeNoItem.setTitle(this.bikeNoItem.getResources().getString(R.string.business_evehicle_task_order_replace_battery_bike_info_bike_no));
            this.bikeOwnerItem.setTitle(this.bikeOwnerItem.getResources().getString(R.string.business_evehicle_task_order_replace_battery_bike_info_bike_owner));
            this.oldBatteryNoItem.setTitle(this.oldBatteryNoItem.getResources().getString(R.string.business_evehicle_task_order_replace_battery_battery_no_old));
            this.oldCapacityItem.setTitle(this.oldCapacityItem.getResources().getString(R.string.business_evehicle_task_order_replace_battery_capacity_old));
            this.newBatteryNoItem.setTitle(this.newBatteryNoItem.getResources().getString(R.string.business_evehicle_task_order_replace_battery_battery_no_new));
            this.newCapacityItem.setTitle(this.newCapacityItem.getResources().getString(R.string.business_evehicle_task_order_replace_battery_capacity_new));
        }
        // Values and visibility are written together so that rows and scroll view always reflect
        // the same model snapshot.
        if ((dirtyFlags & 0x3L) != 0) {
            this.infoItem.setValue(orderDetailOperatorName);
            this.scrollView.setVisibility(BooleanOrderDetailNull);
            this.operateTimeItem.setValue(orderDetailOperateDate);
            this.remarkItem.setValue(orderDetailRemark);
            this.orderNoItem.setValue(orderDetailChangeBatteryOrderId);
            this.bikeNoItem.setValue(orderDetailBikeNo);
            this.bikeOwnerItem.setValue(bikeOwner);
            this.oldBatteryNoItem.setValue(oldBatteryNo);
            this.oldCapacityItem.setValue(oldCapacity);
            this.newBatteryNoItem.setValue(orderDetailCurrentBatteryId);
            this.newCapacityItem.setValue(newCapacity);
        }
        AppMethodBeat.o(131007);

    }
}
