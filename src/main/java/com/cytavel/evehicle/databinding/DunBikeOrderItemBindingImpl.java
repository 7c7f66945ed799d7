/*
 * Binds one IEvehicleDunBikeOrderItemInfo to a row of views, filling texts, a text colour and row
 * visibilities from the item's getters, and sends six clickable views back to the item's click
 * methods. The constructor finds the views, builds the click listeners and calls invalidateAll.
 * Setting the item marks a dirty bit and requests a rebind, after which executeBindings reads the
 * bits and refreshes the data views; it attaches the listeners only on a full invalidation. Clicks
 * arrive in onItemClick, which switches on the listener's number and reads the item current at
 * that moment. No property of the item is observed, so changes inside it show only after the item
 * is set again or the binding is invalidated.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cytavel.android.bos.evehicle.ui.taskorder.recover.DunBikeOrderStatusEnum;
import com.cytavel.android.bos.evehicle.ui.taskorder.recover.model.IEvehicleDunBikeOrderItemInfo;
import com.cytavel.android.bos.evehicle.ui.utils.DataBindingAdapters;
import com.cytavel.android.bos.evehicle.ui.utils.VirtualPhoneAdapter;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * The binding is also the one click callback for every listener it creates, so all clicks from
 * this row end up in onItemClick.
 */
public class DunBikeOrderItemBindingImpl extends DunBikeOrderItemBinding
        implements PositionClickListener.ItemClickCallback
{

    /**
     * There are no included layouts, so mapBindings needs only the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static
    {
        AppMethodBeat.i(130156);
        sIncludes = null;
        // Views in this table are found by resource id and stored at the given slot of the
        // bindings array; mapBindings fills the other slots, up to 21, from the layout.
        sViewsWithIds = new SparseIntArray();
        // These three rows get slots 22 to 24, which the constructor passes to the superclass and
        // never binds data to.
        sViewsWithIds.put(R.id.ll_order_item_order_bike_num, 22);
        sViewsWithIds.put(R.id.ll_order_item_order_bike_spec, 23);
        sViewsWithIds.put(R.id.ll_order_item_order_due_time, 24);
        AppMethodBeat.o(130156);
    }

    /**
     * Pending work as a bit set. 0x1 means the item was replaced and its views need refreshing.
     * 0x2 means a full invalidation that also attaches the click listeners. It is read and written
     * only under this object's lock.
     */
    private long mDirtyFlags;
    // views
    @NonNull
    private final android.widget.LinearLayout layoutOrderNum;
    @NonNull
    private final android.widget.LinearLayout layoutOrderDetail;
    @NonNull
    private final android.widget.TextView textOrderDetail;
    @NonNull
    private final android.widget.LinearLayout layoutDunPrincipal;
    @NonNull
    private final android.widget.LinearLayout layoutBikeSpec;
    @NonNull
    private final android.widget.TextView textDunPrincipalDesc;
    @NonNull
    private final android.widget.LinearLayout layoutCancelReason;
    @NonNull
    private final android.widget.TextView textCancelReason;
    @NonNull
    private final android.widget.LinearLayout layoutDunOrCancelTime;
    @NonNull
    private final android.widget.TextView textAddDunRecord;
    @NonNull
    private final android.widget.TextView textStopDun;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener bikeDetailListener;
    @Nullable
    private final android.view.View.OnClickListener addDunRecordListener;
    @Nullable
    private final android.view.View.OnClickListener orderDetailListener;
    @Nullable
    private final android.view.View.OnClickListener stopDunListener;
    @Nullable
    private final android.view.View.OnClickListener dunOrderDetailListener;
    @Nullable
    private final android.view.View.OnClickListener phoneListener;

    public DunBikeOrderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 25 covers indexes 0 to 24. The private constructor casts each filled slot
        // to a typed view, so a slot whose view type differs from the cast fails there with
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130149);
        AppMethodBeat.o(130149);
    }
    private DunBikeOrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are declared, which is why onFieldChange has nothing to handle;
        // the fourteen views passed here become the superclass's named view fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        AppMethodBeat.i(130150);
        // Starts with every bit set, but invalidateAll at the end of the constructor overwrites
        // this with 0x2, so the first pass refreshes the data and attaches the listeners.
        this.mDirtyFlags = -1L;
        // Each found view has its tag cleared to null once it is stored in a field, so no binding
        // marker stays on it.
        this.deliveryPhoneIcon.setTag(null);
        this.cancelPhoneIcon.setTag(null);
        this.layoutOrderNum = (android.widget.LinearLayout) bindings[0];
        this.layoutOrderNum.setTag(null);
        this.layoutOrderDetail = (android.widget.LinearLayout) bindings[1];
        this.layoutOrderDetail.setTag(null);
        this.textOrderDetail = (android.widget.TextView) bindings[10];
        this.textOrderDetail.setTag(null);
        this.layoutDunPrincipal = (android.widget.LinearLayout) bindings[11];
        this.layoutDunPrincipal.setTag(null);
        this.layoutBikeSpec = (android.widget.LinearLayout) bindings[12];
        this.layoutBikeSpec.setTag(null);
        this.textDunPrincipalDesc = (android.widget.TextView) bindings[13];
        this.textDunPrincipalDesc.setTag(null);
        this.layoutCancelReason = (android.widget.LinearLayout) bindings[16];
        this.layoutCancelReason.setTag(null);
        this.textCancelReason = (android.widget.TextView) bindings[17];
        this.textCancelReason.setTag(null);
        this.layoutDunOrCancelTime = (android.widget.LinearLayout) bindings[19];
        this.layoutDunOrCancelTime.setTag(null);
        this.textAddDunRecord = (android.widget.TextView) bindings[20];
        this.textAddDunRecord.setTag(null);
        this.textStopDun = (android.widget.TextView) bindings[21];
        this.textStopDun.setTag(null);
        this.bikeChangeButton.setTag(null);
        this.receiverNameText.setTag(null);
        this.orderStatusText.setTag(null);
        this.orderTimeText.setTag(null);
        this.deliveryTimeText.setTag(null);
        this.orderIdText.setTag(null);
        this.remarkText.setTag(null);
        this.cancelTimeText.setTag(null);
        this.orderNoText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the root.
        setRootTag(root);
        // listeners
        bikeDetailListener = new PositionClickListener(this, 2);
        // The number given to each listener is the sourceId that onItemClick switches on: 1 dun
        // order detail, 2 bike detail, 3 order detail, 4 phone, 5 add dun record, 6 stop dun.
        addDunRecordListener = new PositionClickListener(this, 5);
        orderDetailListener = new PositionClickListener(this, 3);
        stopDunListener = new PositionClickListener(this, 6);
        dunOrderDetailListener = new PositionClickListener(this, 1);
        phoneListener = new PositionClickListener(this, 4);
        // invalidate all public variables
        invalidateAll();
        AppMethodBeat.o(130150);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than BR.dunBikeOrderItemInfo returns false, telling the caller
        // this layout has no such variable. A matching id returns true even when the value is
        // null. A value of another type fails on the cast.
        boolean variableSet = true;
        AppMethodBeat.i(130152);
        if (BR.dunBikeOrderItemInfo == variableId) {
            setDunBikeOrderItemInfo((IEvehicleDunBikeOrderItemInfo) variable);
            if (true) {
                AppMethodBeat.o(130152);
                return true;
            }
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(130152);
        return variableSet;
    }

    /**
     * Replacing the item sets only bit 0x1. The next pass refreshes texts and visibilities but
     * leaves the click listeners as they are, which still works because the listeners read the
     * item field at click time.
     */
    public void setDunBikeOrderItemInfo(@Nullable IEvehicleDunBikeOrderItemInfo DunBikeOrderItemInfo) {
        AppMethodBeat.i(130153);
        this.dunBikeOrderItem = DunBikeOrderItemInfo;
        // The flag update is locked because executeBindings swaps the flags out under the same
        // lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told of the change first, then requestRebind schedules a binding pass
        // instead of running one here.
        notifyPropertyChanged(BR.dunBikeOrderItemInfo);
        super.requestRebind();
        AppMethodBeat.o(130153);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there is never a field change to react to and
        // updates made inside the item object go unnoticed.
        return false;
    }

    /**
     * Runs as the binding pass. It snapshots the dirty bits, computes every value from the item
     * once, writes the data views when bit 0x1 or 0x2 is set, and attaches the listeners only when
     * 0x2 is set.
     */
    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130154);
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter called during this pass
        // leaves its bit for the next pass, and that bit is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the item is null: null texts, status and colour 0, and both
        // booleans false. With false, the stop button gets the found text and the bottom time row
        // is GONE.
        java.lang.String dunBikeOrderItemDunPrincipalDesc = null;
        int dunBikeOrderItemOrderStatus = 0;
        int dunBikeOrderItemOrderStatusColor = 0;
        java.lang.String dunBikeOrderItemRenterName = null;
        java.lang.String orderDueTimeText = null;
        java.lang.String stopDunText = null;
        java.lang.String dunBikeOrderItemBikeNum = null;
        boolean dunBikeOrderItemOverdueMoreThan15 = false;
        java.lang.String dunBikeOrderItemOrderId = null;
        boolean orderStatusNotCanceled = false;
        boolean orderStatusNotUndun = false;
        boolean orderStatusCanceled = false;
        java.lang.String dunBikeOrderItemRentPhone = null;
        java.lang.String dunBikeOrderItemCancelReason = null;
        java.lang.String dunBikeOrderItemDunPrincipalName = null;
        java.lang.String dunBikeOrderItemBikeSpec = null;
        java.lang.String dunBikeOrderItemDunOrCancelTime = null;
        int dunPrincipalVisibility = 0;
        int bikeSpecVisibility = 0;
        int cancelReasonVisibility = 0;
        int dunBikeOrderItemShowBottomViewVISIBLEGONE = 0;
        java.lang.String dunBikeOrderItemOrderNum = null;
        java.lang.String dunBikeOrderItemOrderDueTime = null;
        boolean dunBikeOrderItemShowBottom = false;
        java.lang.String dunBikeOrderItemOrderStatusDesc = null;

        // The field is read once so the whole pass works on the same item even if another thread
        // replaces it meanwhile.
        IEvehicleDunBikeOrderItemInfo DunBikeOrderItemInfo = dunBikeOrderItem;

        // Both 0x1 and 0x2 pass this test. After invalidateAll the flags are 0x2, and 0x2 & 0x3 =
        // 2, so all values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter is called once per pass, and only when there is an item.
                if (DunBikeOrderItemInfo != null) {
                    // read dunBikeOrderItemInfo.bikeNum
                    dunBikeOrderItemBikeNum = DunBikeOrderItemInfo.getBikeNum();
                    // read dunBikeOrderItemInfo.renterName
                    dunBikeOrderItemRenterName = DunBikeOrderItemInfo.getRenterName();
                    // read dunBikeOrderItemInfo.dunPrincipalName
                    dunBikeOrderItemDunPrincipalName = DunBikeOrderItemInfo.getDunPrincipalName();
                    // read dunBikeOrderItemInfo.dunPrincipalDesc
                    dunBikeOrderItemDunPrincipalDesc = DunBikeOrderItemInfo.getDunPrincipalDesc();
                    // read dunBikeOrderItemInfo.id
                    dunBikeOrderItemOrderId = DunBikeOrderItemInfo.getId();
                    // read dunBikeOrderItemInfo.orderStatusDesc
                    dunBikeOrderItemOrderStatusDesc = DunBikeOrderItemInfo.getOrderStatusDesc();
                    // read dunBikeOrderItemInfo.orderStatus
                    dunBikeOrderItemOrderStatus = DunBikeOrderItemInfo.getOrderStatus();
                    // read dunBikeOrderItemInfo.cancelReason
                    dunBikeOrderItemCancelReason = DunBikeOrderItemInfo.getCancelReason();
                    // read dunBikeOrderItemInfo.bikeSpec
                    dunBikeOrderItemBikeSpec = DunBikeOrderItemInfo.getBikeSpec();
                    // read dunBikeOrderItemInfo.overdueMoreThan15
                    dunBikeOrderItemOverdueMoreThan15 = DunBikeOrderItemInfo.isOverdueMoreThan15();
                    // read dunBikeOrderItemInfo.showBottom
                    dunBikeOrderItemShowBottom = DunBikeOrderItemInfo.isShowBottom();
                    // read dunBikeOrderItemInfo.orderDueTime
                    dunBikeOrderItemOrderDueTime = DunBikeOrderItemInfo.getOrderDueTime();
                    // read dunBikeOrderItemInfo.dunOrCancelTime
                    dunBikeOrderItemDunOrCancelTime = DunBikeOrderItemInfo.getDunOrCancelTime();
                    // read dunBikeOrderItemInfo.orderNum
                    dunBikeOrderItemOrderNum = DunBikeOrderItemInfo.getOrderNum();
                    // read dunBikeOrderItemInfo.orderStatusColor
                    dunBikeOrderItemOrderStatusColor = DunBikeOrderItemInfo.getOrderStatusColor();
                    // read dunBikeOrderItemInfo.rentPhone
                    dunBikeOrderItemRentPhone = DunBikeOrderItemInfo.getRentPhone();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dunBikeOrderItemOverdueMoreThan15) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dunBikeOrderItemShowBottom) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }


                // The status code is compared with the enum codes. A null item leaves the code at
                // 0, which goes through the same comparisons.
                orderStatusNotCanceled = dunBikeOrderItemOrderStatus != DunBikeOrderStatusEnum.CANCELED.getCode();
                orderStatusNotUndun = dunBikeOrderItemOrderStatus != DunBikeOrderStatusEnum.UNDUN.getCode();
                orderStatusCanceled = dunBikeOrderItemOrderStatus == DunBikeOrderStatusEnum.CANCELED.getCode();
                // One button, two labels: the stop-dun text when overdue more than 15, otherwise
                // the dun-bike-found text. Case 6 reads the same flag again at click time and
                // passes it to clickStopDunOrder.
                if (dunBikeOrderItemOverdueMoreThan15) {
                    stopDunText = ((textStopDun.getResources()).getString(R.string.business_evehicle_dun_bike_item_stop_dun));
                } else {
                    stopDunText = ((textStopDun.getResources()).getString(R.string.business_evehicle_dun_bike_item_dun_bike_found));
                }
                if (dunBikeOrderItemShowBottom) {
                    dunBikeOrderItemShowBottomViewVISIBLEGONE = android.view.View.VISIBLE;
                } else {
                    dunBikeOrderItemShowBottomViewVISIBLEGONE = android.view.View.GONE;
                }
                // The due time fills the one argument of a format string from resources, and a
                // null due time is passed to the formatter as it is.
                orderDueTimeText = ((cancelTimeText.getResources()).getString(R.string.evehicle_evehicle_dun_bike_item_order_due_time, dunBikeOrderItemOrderDueTime));
            if((dirtyFlags & 0x3L) != 0) {
                if(orderStatusNotCanceled) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderStatusNotUndun) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderStatusCanceled) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }


                // The bike spec row is hidden only for CANCELED, the principal row only for UNDUN,
                // and the cancel reason row is shown only for CANCELED. A canceled order therefore
                // shows its reason in place of its spec.
                bikeSpecVisibility = ((orderStatusNotCanceled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                dunPrincipalVisibility = ((orderStatusNotUndun) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                cancelReasonVisibility = ((orderStatusCanceled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // This is the same 0x3 test as the one above, so views are written only in passes where
        // their values were computed and are never overwritten with the null defaults.
        if ((dirtyFlags & 0x3L) != 0) {
            // The cancel phone icon gets its click behaviour from VirtualPhoneAdapter, using the
            // order id and the rent phone. The delivery phone icon instead goes through
            // phoneListener and the principal phone.
            VirtualPhoneAdapter.setVirtualPhoneClick(this.cancelPhoneIcon, dunBikeOrderItemOrderId, 2, dunBikeOrderItemRentPhone, false);
            this.layoutDunPrincipal.setVisibility(dunPrincipalVisibility);
            this.layoutBikeSpec.setVisibility(bikeSpecVisibility);
            TextViewBindingAdapter.setText(this.textDunPrincipalDesc, dunBikeOrderItemDunPrincipalDesc);
            this.layoutCancelReason.setVisibility(cancelReasonVisibility);
            TextViewBindingAdapter.setText(this.textCancelReason, dunBikeOrderItemCancelReason);
            this.layoutDunOrCancelTime.setVisibility(dunBikeOrderItemShowBottomViewVISIBLEGONE);
            TextViewBindingAdapter.setText(this.textStopDun, stopDunText);
            TextViewBindingAdapter.setText(this.bikeChangeButton, dunBikeOrderItemBikeNum);
            // Views are filled by what the code passes, not by their field names: orderStatusText
            // shows the bike spec, remarkText the status description in the status colour,
            // orderIdText the renter name, deliveryTimeText the principal name, and
            // bikeChangeButton the bike number.
            TextViewBindingAdapter.setText(this.orderStatusText, dunBikeOrderItemBikeSpec);
            // The raw dun-or-cancel time is passed with two fixed date patterns, the first in the
            // form of the raw value and the second for the text shown.
            DataBindingAdapters.bindDateText(this.orderTimeText, dunBikeOrderItemDunOrCancelTime, "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd  HH:mm");
            TextViewBindingAdapter.setText(this.deliveryTimeText, dunBikeOrderItemDunPrincipalName);
            TextViewBindingAdapter.setText(this.orderIdText, dunBikeOrderItemRenterName);
            TextViewBindingAdapter.setText(this.remarkText, dunBikeOrderItemOrderStatusDesc);
            // setTextColor takes a colour int, so the item must supply a resolved colour value and
            // not a resource id. With a null item the value is 0, which is fully transparent.
            this.remarkText.setTextColor(dunBikeOrderItemOrderStatusColor);
            TextViewBindingAdapter.setText(this.cancelTimeText, orderDueTimeText);
            TextViewBindingAdapter.setText(this.orderNoText, dunBikeOrderItemOrderNum);
        }
        // Only a full invalidation carries 0x2, so listeners are attached on the first pass and
        // after invalidateAll. With flags 0x1, 0x1 & 0x2 = 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.deliveryPhoneIcon.setOnClickListener(phoneListener);
            this.layoutOrderDetail.setOnClickListener(dunOrderDetailListener);
            this.textOrderDetail.setOnClickListener(orderDetailListener);
            this.textAddDunRecord.setOnClickListener(addDunRecordListener);
            this.textStopDun.setOnClickListener(stopDunListener);
            this.receiverNameText.setOnClickListener(bikeDetailListener);
        }
        AppMethodBeat.o(130154);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130151);
        synchronized(this) {
                // This assigns instead of ORing, so a pending 0x1 is replaced. Nothing is lost,
                // because 0x2 also passes the 0x3 test and refreshes every data view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
        AppMethodBeat.o(130151);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // This stays true from a setter or invalidateAll until the next executeBindings
                // clears the flags.
                if (mDirtyFlags != 0) {
                    return true;
                }
                return false;
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , View target) {
        AppMethodBeat.i(130155);
        // Each case reads the current item and does nothing if none is set, so clicks before an
        // item is bound, or after null is set, are ignored.
        switch(sourceId) {
            case 1:
                {
                    IEvehicleDunBikeOrderItemInfo DunBikeOrderItemInfo = dunBikeOrderItem;
                    if (DunBikeOrderItemInfo != null) {
                        DunBikeOrderItemInfo.clickDunBikeOrderDetail(getRoot().getContext());
                    }
                    break;
                }
            case 2:
                {
                    IEvehicleDunBikeOrderItemInfo DunBikeOrderItemInfo = dunBikeOrderItem;
                    if (DunBikeOrderItemInfo != null) {
                        DunBikeOrderItemInfo.clickBikeDetail(getRoot().getContext());
                    }
                    break;
                }
            case 3:
                {
                    IEvehicleDunBikeOrderItemInfo DunBikeOrderItemInfo = dunBikeOrderItem;
                    if (DunBikeOrderItemInfo != null) {
                        DunBikeOrderItemInfo.clickOrderDetail(getRoot().getContext());
                    }
                    break;
                }
            case 4:
                {
                    IEvehicleDunBikeOrderItemInfo DunBikeOrderItemInfo = dunBikeOrderItem;
                    if (DunBikeOrderItemInfo != null) {
                        // The number passed on click is the principal phone read at this moment,
                        // not the rent phone bound to the cancel phone icon.
                        String dunPrincipalPhone = DunBikeOrderItemInfo.getDunPrincipalPhone();
                        DunBikeOrderItemInfo.clickPhone(getRoot().getContext(), dunPrincipalPhone);
                    }
                    break;
                }
            case 5:
                {
                    IEvehicleDunBikeOrderItemInfo DunBikeOrderItemInfo = dunBikeOrderItem;
                    if (DunBikeOrderItemInfo != null) {
                        DunBikeOrderItemInfo.clickAddDunBikeRecord(getRoot().getContext());
                    }
                    break;
                }
            case 6:
                {
                    IEvehicleDunBikeOrderItemInfo DunBikeOrderItemInfo = dunBikeOrderItem;
                    if (DunBikeOrderItemInfo != null) {
                        // The overdue flag is read at click time, so it matches the item as it is
                        // now, which can differ from the item as it was when the label was last
                        // bound.
                        boolean overdueMoreThan15 = DunBikeOrderItemInfo.isOverdueMoreThan15();
                        DunBikeOrderItemInfo.clickStopDunOrder(getRoot().getContext(), overdueMoreThan15);
                    }
                    break;
                }
            // Any other source id is ignored.
            default:
                break;
        }
        AppMethodBeat.o(130155);
    }
}
