/*
 * Binds one order list row to an IEvehicleOrderItemInfo. setOrderItemInfo stores the item and sets
 * dirty bit 0x1, and invalidateAll sets bit 0x2. Each then requests a rebind, which later runs
 * executeBindings. That pass snapshots and clears the shared mDirtyFlags under the instance lock,
 * reads every field of the item, and derives texts, colours, drawables and row visibilities before
 * writing them all to the views. The two click listeners are attached only on a pass carrying bit
 * 0x2, and they route taps back through onItemClick to whichever item is bound at that moment.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.cytavel.android.bos.evehicle.model.entity.parkpoint.IEvehicleOrderItemInfo;
import com.cytavel.android.bos.evehicle.ui.utils.DataBindingAdapters;
import com.cytavel.android.bos.evehicle.ui.utils.OrderFilterType;
import com.cytavel.android.bos.evehicle.ui.utils.VirtualPhoneAdapter;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;

/**
 * Implements ItemClickCallback so the two PositionClickListener instances made in the constructor
 * can hand their taps to onItemClick.
 */
public class OrderItemBindingImpl extends OrderItemBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Null because the row has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two views found only by id to binding slots 26 and 27, so mapBindings puts them at
     * those positions of the array handed to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each AppMethodBeat i call here and in the methods below is paired with an o call
        // carrying the same number, bracketing the block for method tracing; the pair has no
        // effect on binding.
        com.tencent.matrix.trace.core.AppMethodBeat.i(130164);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_order_item_order_bike_spec, 26);
        sViewsWithIds.put(R.id.ll_order_item_order_delivery_address, 27);
        com.tencent.matrix.trace.core.AppMethodBeat.o(130164);
    }

    /**
     * Root layout of the row, taken from binding slot 0 and held only by this class.
     */
    @NonNull
    private final android.widget.LinearLayout bikeNumLayout;

    /**
     * Slot 1; executeBindings gives it the order-detail click listener.
     */
    @NonNull
    private final android.widget.LinearLayout orderDetailLayout;

    @NonNull
    private final android.widget.TextView bikeSpecText;

    /**
     * Slot 21; shows the compensation text parsed as HTML and is hidden once the bike is complete.
     */
    @NonNull
    private final android.widget.TextView compensationText;
    /**
     * Slot 22; visible only for a payed order that the renter does not pick up.
     */
    @NonNull
    private final android.widget.LinearLayout deliveryAddressLayout;

    /**
     * Listener id 1, dispatched to the order-detail case of onItemClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mOrderDetailClickListener;
    /**
     * Listener id 2, dispatched to the bike-detail case of onItemClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mBikeDetailClickListener;
    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full invalidate. Every read and write
     * happens under the lock on this instance.
     */
    private long mDirtyFlags;

    /**
     * mapBindings walks the root view into a 28-slot array, and the private constructor unpacks
     * that array.
     */
    public OrderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
        com.tencent.matrix.trace.core.AppMethodBeat.i(130157);
        com.tencent.matrix.trace.core.AppMethodBeat.o(130157);
    }

    private OrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass keeps the named views listed here by slot; slots 26 and 27 come from
        // sViewsWithIds, so a changed index would cast the wrong view.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[24], (android.widget.ImageView) bindings[6], (android.widget.LinearLayout) bindings[7], (android.widget.LinearLayout) bindings[26], (android.widget.LinearLayout) bindings[19], (android.widget.LinearLayout) bindings[15], (android.widget.LinearLayout) bindings[27], (android.widget.LinearLayout) bindings[12], (android.widget.LinearLayout) bindings[17], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[13]);
        com.tencent.matrix.trace.core.AppMethodBeat.i(130158);
        // Starts with every bit set; invalidateAll at the end replaces this with 0x2 before any
        // rebind runs.
        this.mDirtyFlags = -1L;
        // Each located view gets its tag reset to null.
        this.receiverPhoneCallView.setTag(null);
        this.rentPhoneCallView.setTag(null);
        this.bikeNumRow.setTag(null);
        this.bikeStatusRow.setTag(null);
        this.cancelTimeRow.setTag(null);
        this.dueTimeRow.setTag(null);
        this.returnTimeRow.setTag(null);
        this.bikeNumLayout = (android.widget.LinearLayout) bindings[0];
        this.bikeNumLayout.setTag(null);
        this.orderDetailLayout = (android.widget.LinearLayout) bindings[1];
        this.orderDetailLayout.setTag(null);
        this.bikeSpecText = (android.widget.TextView) bindings[14];
        this.bikeSpecText.setTag(null);
        this.compensationText = (android.widget.TextView) bindings[21];
        this.compensationText.setTag(null);
        this.deliveryAddressLayout = (android.widget.LinearLayout) bindings[22];
        this.deliveryAddressLayout.setTag(null);
        this.deliveryWayView.setTag(null);
        this.bikeNumView.setTag(null);
        this.bikeDetailView.setTag(null);
        this.bikeSpecValue.setTag(null);
        this.cancelTimeView.setTag(null);
        this.deliveryAddressView.setTag(null);
        this.receiverNameView.setTag(null);
        this.renterNameView.setTag(null);
        this.rentStatusView.setTag(null);
        this.returnTimeView.setTag(null);
        this.orderStatusView.setTag(null);
        this.orderTimeView.setTag(null);
        this.bikeStatusView.setTag(null);
        this.dueTimeView.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // listeners
        mOrderDetailClickListener = new PositionClickListener(this, 1);
        mBikeDetailClickListener = new PositionClickListener(this, 2);
        // Sets bit 0x2 so the first pass binds every value and also attaches the listeners.
        invalidateAll();
        com.tencent.matrix.trace.core.AppMethodBeat.o(130158);
    }

    /**
     * Reads mOrderItemInfo at tap time, so a tap always goes to the item bound most recently; with
     * no item bound, or with any id other than 1 or 2, nothing happens.
     */
    @Override
    public final void onItemClick(int position, android.view.View view) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(130163);
        switch (position) {
            case 1: {
                // order detail click
                IEvehicleOrderItemInfo orderItemInfo = mOrderItemInfo;
                if (orderItemInfo != null) {
                    // The item receives the context of the row's root view.
                    orderItemInfo.clickOrderDetail(getRoot().getContext());
                }
                break;
            }
            case 2: {
                // bike detail click
                IEvehicleOrderItemInfo orderItemInfo = mOrderItemInfo;
                if (orderItemInfo != null) {
                    orderItemInfo.clickBikeDetail(getRoot().getContext());
                }
                break;
            }
            default:
                break;
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(130163);
    }

    @Override
    public void setOrderItemInfo(@Nullable com.cytavel.android.bos.evehicle.model.entity.parkpoint.IEvehicleOrderItemInfo OrderItemInfo) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(130161);
        this.mOrderItemInfo = OrderItemInfo;
        // Locked because executeBindings reads and clears the flags under the same lock.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the orderItemInfo property changed.
        notifyPropertyChanged(BR.orderItemInfo);
        super.requestRebind();
        com.tencent.matrix.trace.core.AppMethodBeat.o(130161);
    }

    /**
     * Returns true only for BR.orderItemInfo, so a caller can tell whether this layout accepts the
     * variable; any other id is ignored. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(130160);
        boolean variableSet = true;
        if (BR.orderItemInfo == variableId) {
            setOrderItemInfo((com.cytavel.android.bos.evehicle.model.entity.parkpoint.IEvehicleOrderItemInfo) variable);
        } else {
            variableSet = false;
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(130160);
        return variableSet;
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(130162);
        long dirtyFlags = 0;
        // Taking the flags and clearing them together means a setter that runs during this pass
        // sets its bit again and schedules another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses the same item.
        IEvehicleOrderItemInfo orderItemInfo = mOrderItemInfo;
        // These defaults stand when the item is null: every text is null, every flag is false and
        // the status is 0.
        String orderItemInfoBikeNum = null;
        String orderItemInfoDeliveryAddress = null;
        String orderItemInfoRenterName = null;
        String orderItemInfoReceiverPhone = null;
        String orderItemInfoOrderId = null;
        String orderItemInfoReceiverName = null;
        String orderItemInfoCompensation = null;
        String orderItemInfoBikeSpec = null;
        String orderItemInfoOrderReturnTime = null;
        String orderItemInfoOrderTime = null;
        String orderItemInfoOrderTimeStatusDesc = null;
        String orderItemInfoDeliveryWay = null;
        String orderItemInfoBikeStatus = null;
        String orderItemInfoRentPhone = null;
        String orderItemInfoOrderCancelTime = null;
        String orderItemInfoOrderStatusDesc = null;
        String orderItemInfoOrderDueTime = null;
        int orderItemInfoOrderStatus = 0;
        boolean orderItemInfoIsRenew = false;
        boolean orderItemInfoIsDeliveryBySelf = false;
        boolean orderItemInfoIsBikeComplete = false;
        int orderItemInfoOrderStatusColor = 0;
        Drawable rentStatusBackground = null;
        Drawable deliveryWayBackground = null;
        Spanned compensationHtml = null;
        String orderTimeText = null;
        int deliveryWayTextColor = 0;
        boolean orderStatusCompleted = false;
        boolean orderStatusPayed = false;
        int bikeNumVisibility = 0;
        int compensationVisibility = 0;
        int cancelTimeVisibility = 0;
        int dueTimeVisibility = 0;
        int returnTimeVisibility = 0;
        int deliveryWayVisibility = 0;
        int bikeStatusVisibility = 0;
        int deliveryAddressVisibility = 0;

        // Mask 0x3 matches either an item change or a full invalidate; all derived values are
        // computed only then.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null item skips every read; for example, the bike number stays null, so its row
            // becomes GONE, and isBikeComplete stays false, so the compensation text stays
            // VISIBLE.
            if (orderItemInfo != null) {
                // read orderItemInfo.bikeNum
                orderItemInfoBikeNum = orderItemInfo.getBikeNum();
                // read orderItemInfo.deliveryAddress
                orderItemInfoDeliveryAddress = orderItemInfo.getDeliveryAddress();
                // read orderItemInfo.renterName
                orderItemInfoRenterName = orderItemInfo.getRenterName();
                // read orderItemInfo.receiverPhone
                orderItemInfoReceiverPhone = orderItemInfo.getReceiverPhone();
                // read orderItemInfo.orderId
                orderItemInfoOrderId = orderItemInfo.getOrderId();
                // read orderItemInfo.receiverName
                orderItemInfoReceiverName = orderItemInfo.getReceiverName();
                // read orderItemInfo.isRenew()
                orderItemInfoIsRenew = orderItemInfo.isRenew();
                // read orderItemInfo.compensation
                orderItemInfoCompensation = orderItemInfo.getCompensation();
                // read orderItemInfo.orderStatus
                orderItemInfoOrderStatus = orderItemInfo.getOrderStatus();
                // read orderItemInfo.bikeSpec
                orderItemInfoBikeSpec = orderItemInfo.getBikeSpec();
                // read orderItemInfo.orderReturnTime
                orderItemInfoOrderReturnTime = orderItemInfo.getOrderReturnTime();
                // read orderItemInfo.orderTime
                orderItemInfoOrderTime = orderItemInfo.getOrderTime();
                // read orderItemInfo.orderTimeStatusDesc
                orderItemInfoOrderTimeStatusDesc = orderItemInfo.getOrderTimeStatusDesc();
                // read orderItemInfo.deliveryWay
                orderItemInfoDeliveryWay = orderItemInfo.getDeliveryWay();
                // read orderItemInfo.bikeStatus
                orderItemInfoBikeStatus = orderItemInfo.getBikeStatus();
                // read orderItemInfo.isDeliveryBySelf()
                orderItemInfoIsDeliveryBySelf = orderItemInfo.isDeliveryBySelf();
                // read orderItemInfo.rentPhone
                orderItemInfoRentPhone = orderItemInfo.getRentPhone();
                // read orderItemInfo.isBikeComplete()
                orderItemInfoIsBikeComplete = orderItemInfo.isBikeComplete();
                // read orderItemInfo.orderCancelTime
                orderItemInfoOrderCancelTime = orderItemInfo.getOrderCancelTime();
                // read orderItemInfo.orderStatusDesc
                orderItemInfoOrderStatusDesc = orderItemInfo.getOrderStatusDesc();
                // read orderItemInfo.orderDueTime
                orderItemInfoOrderDueTime = orderItemInfo.getOrderDueTime();
                // read orderItemInfo.orderStatusColor
                orderItemInfoOrderStatusColor = orderItemInfo.getOrderStatusColor();
            }
            // the dirty flags also record which branch each condition took
            if ((dirtyFlags & 0x3L) != 0) {
                // These branch bits go only into the local copy and are never written back to
                // mDirtyFlags, so they last for this pass only.
                if (orderItemInfoIsRenew) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderItemInfoIsDeliveryBySelf) {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderItemInfoIsBikeComplete) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }

            // TextUtils.isEmpty is true for both null and "".
            boolean orderItemInfoBikeNumIsEmpty = TextUtils.isEmpty(orderItemInfoBikeNum);
            // A renewed order gets the renew background and any other order gets the new
            // background.
            rentStatusBackground = (orderItemInfoIsRenew) ? (getDrawableFromResource(rentStatusView, R.drawable.shape_evehicle_order_item_rent_status_renew)) : (getDrawableFromResource(rentStatusView, R.drawable.shape_evehicle_order_item_rent_status_new));
            // The compensation value is formatted into a string resource here and parsed as HTML
            // further down.
            String compensationString = compensationText.getResources().getString(R.string.evehicle_item_order_compensation, orderItemInfoCompensation);
            // safeUnbox turns a null id into 0, and each status check is a plain int comparison
            // with the item's status.
            orderStatusCompleted = orderItemInfoOrderStatus == ViewDataBinding.safeUnbox(OrderFilterType.OrderStatus.COMPLETED.getId());
            orderStatusPayed = orderItemInfoOrderStatus == ViewDataBinding.safeUnbox(OrderFilterType.OrderStatus.PAYED.getId());
            boolean orderStatusCancel = orderItemInfoOrderStatus == ViewDataBinding.safeUnbox(OrderFilterType.OrderStatus.CANCEL.getId());
            boolean orderItemInfoOrderReturnTimeIsEmpty = TextUtils.isEmpty(orderItemInfoOrderReturnTime);
            orderTimeText = orderTimeView.getResources().getString(R.string.evehicle_item_order_order_time, orderItemInfoOrderTime);
            // Self-delivery and delivery orders each get their own text colour and their own
            // background.
            deliveryWayTextColor = (orderItemInfoIsDeliveryBySelf) ? (getColorFromResource(deliveryWayView, R.color.color_0084FF)) : (getColorFromResource(deliveryWayView, R.color.color_06acba));
            deliveryWayBackground = (orderItemInfoIsDeliveryBySelf) ? (getDrawableFromResource(deliveryWayView, R.drawable.shape_evehicle_order_item_delivery_way_byself)) : (getDrawableFromResource(deliveryWayView, R.drawable.shape_evehicle_order_item_delivery_way_delivery));
            // 8 is View.GONE and 0 is View.VISIBLE.
            compensationVisibility = (orderItemInfoIsBikeComplete) ? (8) : (0);
            boolean orderItemInfoOrderDueTimeIsEmpty = TextUtils.isEmpty(orderItemInfoOrderDueTime);
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderItemInfoBikeNumIsEmpty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // The completed branch sets bit 0x20000, which the bike-status check below reads.
                if (orderStatusCompleted) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // The payed branch sets bit 0x20, which the delivery-address check below reads.
                if (orderStatusPayed) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderStatusCancel) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderItemInfoOrderReturnTimeIsEmpty) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderItemInfoOrderDueTimeIsEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // Each row hides on empty input; for example, a due time of "" gives GONE. The
            // cancel-time row shows only for CANCEL, and the delivery way shows only for PAYED.
            bikeNumVisibility = (orderItemInfoBikeNumIsEmpty) ? (8) : (0);
            // Uses the single-argument Html.fromHtml.
            compensationHtml = Html.fromHtml(compensationString);
            deliveryWayVisibility = (orderStatusPayed) ? (0) : (8);
            dueTimeVisibility = (orderItemInfoOrderDueTimeIsEmpty) ? (8) : (0);
            cancelTimeVisibility = (orderStatusCancel) ? (0) : (8);
            returnTimeVisibility = (orderItemInfoOrderReturnTimeIsEmpty) ? (8) : (0);
        }

        // bike status row: completed order with a bike status
        boolean bikeStatusShown = false;
        // Computed only when this pass took the completed branch; otherwise it stays false.
        if ((dirtyFlags & 0x20000L) != 0) {
            bikeStatusShown = !TextUtils.isEmpty(orderItemInfoBikeStatus);
        }
        // delivery address row: payed order that is not picked up by the renter
        boolean deliveryAddressShown = (dirtyFlags & 0x20L) != 0 && !orderItemInfoIsDeliveryBySelf;

        // Applies the status conditions again directly; for example, a CANCEL order leaves both
        // values false, so both rows become GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (!orderStatusPayed) {
                deliveryAddressShown = false;
            }
            if (!orderStatusCompleted) {
                bikeStatusShown = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (deliveryAddressShown) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (bikeStatusShown) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            deliveryAddressVisibility = deliveryAddressShown ? View.VISIBLE : View.GONE;
            bikeStatusVisibility = bikeStatusShown ? View.VISIBLE : View.GONE;
        }

        // The views are written only after every value has been derived; a null text from a null
        // item is passed straight to TextViewBindingAdapter.
        if ((dirtyFlags & 0x3L) != 0) {
            // The receiver and renter call views each get the order id together with their own
            // phone number.
            VirtualPhoneAdapter.setVirtualPhoneClick(this.receiverPhoneCallView, orderItemInfoOrderId, 5, orderItemInfoReceiverPhone, false);
            VirtualPhoneAdapter.setVirtualPhoneClick(this.rentPhoneCallView, orderItemInfoOrderId, 4, orderItemInfoRentPhone, false);
            this.bikeNumRow.setVisibility(bikeNumVisibility);
            this.bikeStatusRow.setVisibility(bikeStatusVisibility);
            this.cancelTimeRow.setVisibility(cancelTimeVisibility);
            this.dueTimeRow.setVisibility(dueTimeVisibility);
            this.returnTimeRow.setVisibility(returnTimeVisibility);
            // Receives the whole item, which may be null, rather than a single field.
            DataBindingAdapters.bindOrderDeliveryWay(this.bikeSpecText, orderItemInfo);
            TextViewBindingAdapter.setText(this.compensationText, compensationHtml);
            this.compensationText.setVisibility(compensationVisibility);
            this.deliveryAddressLayout.setVisibility(deliveryAddressVisibility);
            ViewBindingAdapter.setBackground(this.deliveryWayView, deliveryWayBackground);
            TextViewBindingAdapter.setText(this.deliveryWayView, orderItemInfoDeliveryWay);
            this.deliveryWayView.setTextColor(deliveryWayTextColor);
            this.deliveryWayView.setVisibility(deliveryWayVisibility);
            TextViewBindingAdapter.setText(this.bikeNumView, orderItemInfoBikeNum);
            TextViewBindingAdapter.setText(this.bikeSpecValue, orderItemInfoBikeSpec);
            TextViewBindingAdapter.setText(this.cancelTimeView, orderItemInfoOrderCancelTime);
            TextViewBindingAdapter.setText(this.deliveryAddressView, orderItemInfoDeliveryAddress);
            TextViewBindingAdapter.setText(this.receiverNameView, orderItemInfoReceiverName);
            TextViewBindingAdapter.setText(this.renterNameView, orderItemInfoRenterName);
            ViewBindingAdapter.setBackground(this.rentStatusView, rentStatusBackground);
            TextViewBindingAdapter.setText(this.rentStatusView, orderItemInfoOrderTimeStatusDesc);
            TextViewBindingAdapter.setText(this.returnTimeView, orderItemInfoOrderReturnTime);
            TextViewBindingAdapter.setText(this.orderStatusView, orderItemInfoOrderStatusDesc);
            // The colour int comes straight from the item; a null item leaves it at 0, which as an
            // ARGB colour is fully transparent.
            this.orderStatusView.setTextColor(orderItemInfoOrderStatusColor);
            TextViewBindingAdapter.setText(this.orderTimeView, orderTimeText);
            TextViewBindingAdapter.setText(this.bikeStatusView, orderItemInfoBikeStatus);
            TextViewBindingAdapter.setText(this.dueTimeView, orderItemInfoOrderDueTime);
        }
        // Only a full invalidate attaches the listeners; a plain item change leaves them in place
        // because they read the item when tapped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.orderDetailLayout.setOnClickListener(mOrderDetailClickListener);
            this.bikeDetailView.setOnClickListener(mBikeDetailClickListener);
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(130162);
    }

    @Override
    public void invalidateAll() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(130159);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
        com.tencent.matrix.trace.core.AppMethodBeat.o(130159);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
