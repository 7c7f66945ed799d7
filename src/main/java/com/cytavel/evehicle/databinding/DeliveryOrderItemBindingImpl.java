/*
 * Fills one delivery-order list row from an IEvehicleDeliveryOrderItemInfo and sends the row's
 * clicks back to that same item. setOrderItem stores the item, marks bit 1 of dirtyFlags and asks
 * for a rebind; invalidateAll marks bit 2. executeBindings takes a snapshot of those bits, reads
 * every getter once and applies text, visibility and colour to the cached views. Click listeners
 * are attached only on a bit-2 pass. All seven click handlers share one callback, onBindingClick,
 * which re-reads the current item when it runs, so a later setOrderItem needs no new listeners.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.taskorder.entity.DeliveryAddressInfo;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.entity.IEvehicleDeliveryOrderItemInfo;
import com.cytavel.android.bos.evehicle.ui.utils.DataBindingAdapters;
import com.cytavel.android.bos.evehicle.ui.utils.DeliveryOrderStatus;
import com.cytavel.android.bos.evehicle.ui.utils.VirtualPhoneAdapter;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.generated.callback.BindingClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Ten of the views are held by the DeliveryOrderItemBinding superclass and the rest by the final
 * fields here; the class also serves as the single BindingClickListener.Listener for every
 * clickable view in the row.
 */
public class DeliveryOrderItemBindingImpl extends DeliveryOrderItemBinding implements BindingClickListener.Listener {
    /**
     * Passed to mapBindings as null: this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Passed to mapBindings as null, so no extra id-to-index map is supplied and only the 40 slots
     * built by mapBindings are used.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change bits, guarded by synchronized(this): bit 1 means the order item changed and
     * bit 2 means a full invalidate. executeBindings widens a local copy with higher bits to
     * record branch choices, but only bits 1 and 2 are ever stored here.
     */
    private long dirtyFlags;
    @NonNull
    private final LinearLayout orderDetailContainer;
    @NonNull
    private final LinearLayout orderDetailLayout;
    @NonNull
    private final LinearLayout bikeChangeLayout;
    @NonNull
    private final TextView bikeSpecText;
    @NonNull
    private final LinearLayout needNewBikeLayout;
    @NonNull
    private final TextView needNewBikeText;
    @NonNull
    private final LinearLayout rentPeriodLayout;
    @NonNull
    private final TextView rentPeriodText;
    @NonNull
    private final LinearLayout arriveTimeLayout;
    @NonNull
    private final TextView arriveTimeText;
    @NonNull
    private final LinearLayout cancelTimeLayout;
    @NonNull
    private final LinearLayout deliveryPeopleLayout;
    @NonNull
    private final TextView deliveryPeopleText;
    @NonNull
    private final ImageView deliveryPhoneButton;
    @NonNull
    private final LinearLayout deliveryTimeLayout;
    @NonNull
    private final TextView deliveryTimeText;
    @NonNull
    private final LinearLayout receiveTimeLayout;
    @NonNull
    private final TextView receiveTimeText;
    @NonNull
    private final LinearLayout userConfirmLayout;
    @NonNull
    private final TextView userConfirmText;
    @NonNull
    private final LinearLayout cancelPeopleLayout;
    @NonNull
    private final TextView cancelPeopleText;
    @NonNull
    private final ImageView cancelPhoneButton;
    @NonNull
    private final LinearLayout remarkLayout;
    @NonNull
    private final TextView cancelTimeText;
    @NonNull
    private final LinearLayout orderTimeLayout;
    @NonNull
    private final TextView cancelButton;
    @NonNull
    private final TextView deliveryButton;
    @NonNull
    private final TextView deliveryAddressText;
    @NonNull
    private final TextView navigationButton;
    /**
     * Seven click listeners, created once in the constructor with source ids 1 to 7;
     * onBindingClick uses the id to pick the action.
     */
    @Nullable
    private final View.OnClickListener cancelListener;
    @Nullable
    private final View.OnClickListener deliveryListener;
    @Nullable
    private final View.OnClickListener deliveryPhoneListener;
    @Nullable
    private final View.OnClickListener cancelPhoneListener;
    @Nullable
    private final View.OnClickListener bikeChangeListener;
    @Nullable
    private final View.OnClickListener orderDetailListener;
    @Nullable
    private final View.OnClickListener navigationListener;

    /**
     * Asks mapBindings for a 40-slot view array from the inflated root and hands it to the private
     * constructor, which assigns each slot to a view.
     */
    public DeliveryOrderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130142);
        AppMethodBeat.o(130142);
    }

    /**
     * The slot indices must match the order of the layout's bound views; a wrong index casts the
     * wrong view or throws ClassCastException.
     */
    private DeliveryOrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8, 7, 9, 18, 10, 12, 6, 3, 2 and 19 go to the superclass fields in its
        // constructor's parameter order; the local field count of 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0, (TextView) bindings[8], (ImageView) bindings[7], (LinearLayout) bindings[9], (LinearLayout) bindings[18], (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[19]);
        AppMethodBeat.i(130143);
        // Set to all ones first, then overwritten by invalidateAll at the end of the constructor,
        // so the first pending pass has only bit 2 set.
        this.dirtyFlags = -1;
        // Binding tags are cleared on each mapped view once it has been captured, so they are not
        // left on the views.
        this.titleText.setTag(null);
        this.statusIcon.setTag(null);
        this.contentLayout.setTag(null);
        this.actionLayout.setTag(null);
        this.orderDetailContainer = (LinearLayout) bindings[0];
        this.orderDetailContainer.setTag(null);
        this.orderDetailLayout = (LinearLayout) bindings[1];
        this.orderDetailLayout.setTag(null);
        this.bikeChangeLayout = (LinearLayout) bindings[11];
        this.bikeChangeLayout.setTag(null);
        this.bikeSpecText = (TextView) bindings[13];
        this.bikeSpecText.setTag(null);
        this.needNewBikeLayout = (LinearLayout) bindings[14];
        this.needNewBikeLayout.setTag(null);
        this.needNewBikeText = (TextView) bindings[15];
        this.needNewBikeText.setTag(null);
        this.rentPeriodLayout = (LinearLayout) bindings[16];
        this.rentPeriodLayout.setTag(null);
        this.rentPeriodText = (TextView) bindings[17];
        this.rentPeriodText.setTag(null);
        this.arriveTimeLayout = (LinearLayout) bindings[20];
        this.arriveTimeLayout.setTag(null);
        this.arriveTimeText = (TextView) bindings[21];
        this.arriveTimeText.setTag(null);
        this.cancelTimeLayout = (LinearLayout) bindings[22];
        this.cancelTimeLayout.setTag(null);
        this.deliveryPeopleLayout = (LinearLayout) bindings[23];
        this.deliveryPeopleLayout.setTag(null);
        this.deliveryPeopleText = (TextView) bindings[24];
        this.deliveryPeopleText.setTag(null);
        this.deliveryPhoneButton = (ImageView) bindings[25];
        this.deliveryPhoneButton.setTag(null);
        this.deliveryTimeLayout = (LinearLayout) bindings[26];
        this.deliveryTimeLayout.setTag(null);
        this.deliveryTimeText = (TextView) bindings[27];
        this.deliveryTimeText.setTag(null);
        this.receiveTimeLayout = (LinearLayout) bindings[28];
        this.receiveTimeLayout.setTag(null);
        this.receiveTimeText = (TextView) bindings[29];
        this.receiveTimeText.setTag(null);
        this.userConfirmLayout = (LinearLayout) bindings[30];
        this.userConfirmLayout.setTag(null);
        this.userConfirmText = (TextView) bindings[31];
        this.userConfirmText.setTag(null);
        this.cancelPeopleLayout = (LinearLayout) bindings[32];
        this.cancelPeopleLayout.setTag(null);
        this.cancelPeopleText = (TextView) bindings[33];
        this.cancelPeopleText.setTag(null);
        this.cancelPhoneButton = (ImageView) bindings[34];
        this.cancelPhoneButton.setTag(null);
        this.remarkLayout = (LinearLayout) bindings[35];
        this.remarkLayout.setTag(null);
        this.cancelTimeText = (TextView) bindings[36];
        this.cancelTimeText.setTag(null);
        this.orderTimeLayout = (LinearLayout) bindings[37];
        this.orderTimeLayout.setTag(null);
        this.cancelButton = (TextView) bindings[38];
        this.cancelButton.setTag(null);
        this.deliveryButton = (TextView) bindings[39];
        this.deliveryButton.setTag(null);
        this.deliveryAddressText = (TextView) bindings[4];
        this.deliveryAddressText.setTag(null);
        this.navigationButton = (TextView) bindings[5];
        this.navigationButton.setTag(null);
        this.countText.setTag(null);
        this.codeText.setTag(null);
        this.timeText.setTag(null);
        this.priceText.setTag(null);
        this.remarkText.setTag(null);
        this.nameText.setTag(null);
        // Tags the root with this binding so that it can later be found again from the root view.
        setRootTag(root);
        // Each listener carries a fixed source id: 1 order detail, 2 navigation, 3 bike change
        // (attached to codeText), 4 delivery-person phone, 5 cancel-person phone, 6 cancel, 7
        // delivery.
        this.cancelListener = new BindingClickListener(this, 6);
        this.deliveryListener = new BindingClickListener(this, 7);
        this.deliveryPhoneListener = new BindingClickListener(this, 4);
        this.cancelPhoneListener = new BindingClickListener(this, 5);
        this.bikeChangeListener = new BindingClickListener(this, 3);
        this.orderDetailListener = new BindingClickListener(this, 1);
        this.navigationListener = new BindingClickListener(this, 2);
        // Sets dirtyFlags to 2 and requests a rebind; that first pass binds the data and attaches
        // the listeners.
        invalidateAll();
        AppMethodBeat.o(130143);
    }

    /**
     * Reads the current item on every click rather than holding it at bind time, so it always acts
     * on the latest item; if no item is set, every case does nothing. Each action gets the root
     * view's Context.
     */
    @Override
    public final void onBindingClick(int sourceId, View callbackArg_0) {
        AppMethodBeat.i(130148);
        IEvehicleDeliveryOrderItemInfo deliveryOrderItem;
        boolean deliveryOrderItemJavaLangObjectNull;
        switch (sourceId) {
            case 1:
                deliveryOrderItem = this.deliveryOrderItem;
                deliveryOrderItemJavaLangObjectNull = deliveryOrderItem != null;
                if (deliveryOrderItemJavaLangObjectNull) {
                    deliveryOrderItem.clickOrderDetail(getRoot().getContext());
                    break;
                }
                break;
            case 2:
                deliveryOrderItem = this.deliveryOrderItem;
                deliveryOrderItemJavaLangObjectNull = deliveryOrderItem != null;
                if (deliveryOrderItemJavaLangObjectNull) {
                    deliveryOrderItem.clickNavigation(getRoot().getContext());
                    break;
                }
                break;
            case 3:
                deliveryOrderItem = this.deliveryOrderItem;
                deliveryOrderItemJavaLangObjectNull = deliveryOrderItem != null;
                if (deliveryOrderItemJavaLangObjectNull) {
                    deliveryOrderItem.clickBikeChange(getRoot().getContext());
                    break;
                }
                break;
            case 4:
                deliveryOrderItem = this.deliveryOrderItem;
                deliveryOrderItemJavaLangObjectNull = deliveryOrderItem != null;
                if (deliveryOrderItemJavaLangObjectNull) {
                    // Source 4 passes the delivery person's phone, and source 5 the cancelling
                    // person's phone, to the same clickPhone method.
                    deliveryOrderItem.clickPhone(getRoot().getContext(), deliveryOrderItem.getDeliveryPeoplePhone());
                    break;
                }
                break;
            case 5:
                deliveryOrderItem = this.deliveryOrderItem;
                deliveryOrderItemJavaLangObjectNull = deliveryOrderItem != null;
                if (deliveryOrderItemJavaLangObjectNull) {
                    deliveryOrderItem.clickPhone(getRoot().getContext(), deliveryOrderItem.getCancelPeoplePhone());
                    break;
                }
                break;
            case 6:
                deliveryOrderItem = this.deliveryOrderItem;
                deliveryOrderItemJavaLangObjectNull = deliveryOrderItem != null;
                if (deliveryOrderItemJavaLangObjectNull) {
                    deliveryOrderItem.clickCancel(getRoot().getContext());
                    break;
                }
                break;
            // Source 7 tells clickDelivery whether the order is still undelivered. For example, if
            // getOrderStatus() equals UNDELIVERY.getCode(), it passes true; for any other status
            // it passes false. The same status test picks the button label in executeBindings.
            case 7:
                deliveryOrderItem = this.deliveryOrderItem;
                deliveryOrderItemJavaLangObjectNull = deliveryOrderItem != null;
                if (deliveryOrderItemJavaLangObjectNull) {
                    int orderStatus = deliveryOrderItem.getOrderStatus();
                    DeliveryOrderStatus deliveryOrderStatus = DeliveryOrderStatus.UNDELIVERY;
                    boolean orderItemGetOrderStatusDeliveryOrderStatusUNDELIVERY = deliveryOrderStatus != null;
                    if (orderItemGetOrderStatusDeliveryOrderStatusUNDELIVERY) {
                        boolean orderItemJavaLangObjectNullOrderItemGetOrderStatusDeliveryOrderStatusUNDELIVERY = orderStatus == deliveryOrderStatus.getCode();
                        deliveryOrderItem.clickDelivery(getRoot().getContext(), orderItemJavaLangObjectNullOrderItemGetOrderStatusDeliveryOrderStatusUNDELIVERY);
                    }
                    break;
                }
                break;
        }
        AppMethodBeat.o(130148);
    }

    /**
     * The item is assigned outside the lock and only the dirty bit is set under it;
     * notifyPropertyChanged tells observers of BR.orderItem and requestRebind schedules
     * executeBindings.
     */
    public void setOrderItem(@Nullable IEvehicleDeliveryOrderItemInfo orderItem) {
        AppMethodBeat.i(130146);
        this.deliveryOrderItem = orderItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.orderItem);
        super.requestRebind();
        AppMethodBeat.o(130146);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        AppMethodBeat.i(130145);
        if (BR.orderItem == variableId) {
            setOrderItem((IEvehicleDeliveryOrderItemInfo) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(130145);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        AppMethodBeat.i(130147);
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so that the whole pass uses one item even if setOrderItem runs at
        // the same time.
        IEvehicleDeliveryOrderItemInfo orderItem = this.deliveryOrderItem;
        String bikeNum = null;
        String userConfirmTime = null;
        String rentPeriod = null;
        String orderId = null;
        String cancelTime = null;
        String arriveTime = null;
        String bikeSpec = null;
        String orderStatusDesc = null;
        String deliveryPeople = null;
        String receivePeople = null;
        String deliveryTime = null;
        String dispatchStoreName = null;
        String needNewBike = null;
        String receivePeoplePhone = null;
        DeliveryAddressInfo deliveryAddressInfo = null;
        String cancelPeople = null;
        int orderStatusColor = 0;
        String orderTimeText = null;
        String deliveryButtonText = null;
        boolean completed = false;
        boolean canceled = false;
        int bikeNumVisibility = 0;
        int userConfirmVisibility = 0;
        int bikeChangeVisibility = 0;
        int needNewBikeVisibility = 0;
        int deliveringVisibility = 0;
        int cancelPeopleVisibility = 0;
        int deliveryTimeVisibility = 0;
        int receiveTimeVisibility = 0;
        int deliveryPeopleVisibility = 0;
        int arriveTimeVisibility = 0;
        int rentPeriodVisibility = 0;
        int orderTimeVisibility = 0;
        int deliveryButtonVisibility = 0;
        // Bits 1 and 2 both lead to a full recompute. With a null item, every string stays null,
        // the status is 0 and every boolean is false, so rows that depend on a non-empty value are
        // hidden.
        if ((dirtyFlags & 3) != 0) {
            String orderTime = null;
            int orderStatus = 0;
            boolean showDownButton = false;
            boolean showNeedNewBike = false;
            boolean canChangeBikeNum = false;
            if (orderItem != null) {
                bikeNum = orderItem.getBikeNum();
                userConfirmTime = orderItem.getUserConfirmTime();
                rentPeriod = orderItem.getRentPeriod();
                orderId = orderItem.getOrderId();
                cancelTime = orderItem.getCancelTime();
                arriveTime = orderItem.getArriveTime();
                orderStatus = orderItem.getOrderStatus();
                bikeSpec = orderItem.getBikeSpec();
                orderTime = orderItem.getOrderTime();
                orderStatusDesc = orderItem.getOrderStatusDesc();
                showDownButton = orderItem.isShowDownButton();
                deliveryPeople = orderItem.getDeliveryPeople();
                showNeedNewBike = orderItem.isShowNeedNewBike();
                canChangeBikeNum = orderItem.isCanChangeBikeNum();
                receivePeople = orderItem.getReceivePeople();
                deliveryTime = orderItem.getDeliveryTime();
                dispatchStoreName = orderItem.getDispatchStoreName();
                needNewBike = orderItem.getNeedNewBike();
                receivePeoplePhone = orderItem.getReceivePeoplePhone();
                orderStatusColor = orderItem.getOrderStatusColor();
                deliveryAddressInfo = orderItem.getDeliveryAddressInfo();
                cancelPeople = orderItem.getCancelPeople();
            }
            // These ORs only mark the local snapshot with which branch was taken. Among the bits
            // set here, only 0x2000000 (canceled) is read again below.
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= showDownButton ? 34359738368L : 17179869184L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= showNeedNewBike ? 8192 : 4096;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= canChangeBikeNum ? 2048 : 1024;
            }
            boolean bikeNumEmpty = TextUtils.isEmpty(bikeNum);
            boolean userConfirmTimeEmpty = TextUtils.isEmpty(userConfirmTime);
            boolean rentPeriodEmpty = TextUtils.isEmpty(rentPeriod);
            boolean arriveTimeEmpty = TextUtils.isEmpty(arriveTime);
            // Status flags come from comparing the raw code with each DeliveryOrderStatus
            // constant's code; a code that matches none leaves all five false.
            boolean unconfirmed = orderStatus == DeliveryOrderStatus.UNCONFIRM.getCode();
            boolean delivering = orderStatus == DeliveryOrderStatus.DELIVERYING.getCode();
            boolean undelivered = orderStatus == DeliveryOrderStatus.UNDELIVERY.getCode();
            completed = orderStatus == DeliveryOrderStatus.COMPLETED.getCode();
            canceled = orderStatus == DeliveryOrderStatus.CANCELED.getCode();
            // Formats the order time into a localized string; a null orderTime is passed to the
            // format string as null.
            orderTimeText = this.remarkText.getResources().getString(R.string.business_evehicle_delivery_order_list_order_time, orderTime);
            // Visibility values are View.VISIBLE (0) and View.GONE (8); here showDownButton shows
            // the order-time row, and the need-new-bike and bike-change flags below work the same
            // way.
            orderTimeVisibility = showDownButton ? 0 : 8;
            boolean deliveryPeopleEmpty = TextUtils.isEmpty(deliveryPeople);
            needNewBikeVisibility = showNeedNewBike ? 0 : 8;
            bikeChangeVisibility = canChangeBikeNum ? 0 : 8;
            boolean deliveryTimeEmpty = TextUtils.isEmpty(deliveryTime);
            boolean cancelPeopleEmpty = TextUtils.isEmpty(cancelPeople);
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= bikeNumEmpty ? 32 : 16;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= userConfirmTimeEmpty ? 512 : 256;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= rentPeriodEmpty ? 8589934592L : 4294967296L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= arriveTimeEmpty ? 134217728 : 67108864;
            }
            if ((dirtyFlags & 3) != 0) {
                if (unconfirmed) {
                    dirtyFlags |= 0x80000000L | 137438953472L;
                } else {
                    dirtyFlags |= 0x40000000L | 68719476736L;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= delivering ? 131072 : 65536;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= undelivered ? 32768 : 16384;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= completed ? 8388608 : 4194304;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= canceled ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= deliveryPeopleEmpty ? 536870912 : 268435456;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= deliveryTimeEmpty ? 2097152 : 1048576;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= cancelPeopleEmpty ? 524288 : 262144;
            }
            // Empty-string checks hide their rows: for example, an empty bikeNum gives 8, so
            // contentLayout is gone.
            bikeNumVisibility = bikeNumEmpty ? 8 : 0;
            userConfirmVisibility = userConfirmTimeEmpty ? 8 : 0;
            rentPeriodVisibility = rentPeriodEmpty ? 8 : 0;
            // The arrive time feeds two rows. The receive-time row shows whenever it is non-empty,
            // while the arrive-time row shows only for unconfirmed orders, which is also the case
            // that hides the delivery button.
            receiveTimeVisibility = arriveTimeEmpty ? 8 : 0;
            arriveTimeVisibility = unconfirmed ? 0 : 8;
            deliveryButtonVisibility = unconfirmed ? 8 : 0;
            // The action row shows only while the order status is DELIVERYING.
            deliveringVisibility = delivering ? 0 : 8;
            // Undelivered orders get the delivery label; every other status, including a null
            // item, gets the delivery-end label.
            deliveryButtonText = this.deliveryButton.getResources().getString(undelivered
                    ? R.string.business_evehicle_delivery_order_list_button_delivery
                    : R.string.business_evehicle_delivery_order_list_button_delivery_end);
            cancelPeopleVisibility = cancelPeopleEmpty ? 8 : 0;
            deliveryTimeVisibility = deliveryTimeEmpty ? 8 : 0;
            deliveryPeopleVisibility = deliveryPeopleEmpty ? 8 : 0;
        }
        // Set only when the snapshot carries the canceled bit 0x2000000, so an empty cancel time
        // is checked only for canceled orders.
        boolean showCancelTime = false;
        if ((dirtyFlags & 0x2000000L) != 0) {
            showCancelTime = !TextUtils.isEmpty(cancelTime);
        }
        int cancelTimeLayoutVisibility = 0;
        if ((dirtyFlags & 3) != 0) {
            // The row in cancelTimeLayout shows for both completed and canceled orders.
            boolean finished = completed || canceled;
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= finished ? 128 : 64;
            }
            cancelTimeLayoutVisibility = finished ? 0 : 8;
        }
        // remarkLayout holds cancelTimeText. For example, a canceled order with a non-empty cancel
        // time gives showCancelTime true and visibility 0; a completed order gives 8.
        int remarkVisibility = 0;
        if ((dirtyFlags & 3) != 0) {
            // the cancel time row is only shown for canceled orders that carry a cancel time
            if (!canceled) {
                showCancelTime = false;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= showCancelTime ? 8 : 4;
            }
            remarkVisibility = showCancelTime ? 0 : 8;
        }
        // Writes every computed value, and the same values are written again on each item change,
        // including null strings for a null item.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleText, dispatchStoreName);
            // statusIcon gets its click behaviour from VirtualPhoneAdapter, using the order id and
            // the receiver's phone instead of one of this class's own listeners.
            VirtualPhoneAdapter.setVirtualPhoneClick(this.statusIcon, orderId, 1, receivePeoplePhone, false);
            this.contentLayout.setVisibility(bikeNumVisibility);
            this.actionLayout.setVisibility(deliveringVisibility);
            this.bikeChangeLayout.setVisibility(bikeChangeVisibility);
            TextViewBindingAdapter.setText(this.bikeSpecText, bikeSpec);
            this.needNewBikeLayout.setVisibility(needNewBikeVisibility);
            TextViewBindingAdapter.setText(this.needNewBikeText, needNewBike);
            this.rentPeriodLayout.setVisibility(rentPeriodVisibility);
            TextViewBindingAdapter.setText(this.rentPeriodText, rentPeriod);
            this.arriveTimeLayout.setVisibility(arriveTimeVisibility);
            TextViewBindingAdapter.setText(this.arriveTimeText, arriveTime);
            this.cancelTimeLayout.setVisibility(cancelTimeLayoutVisibility);
            this.deliveryPeopleLayout.setVisibility(deliveryPeopleVisibility);
            TextViewBindingAdapter.setText(this.deliveryPeopleText, deliveryPeople);
            this.deliveryTimeLayout.setVisibility(deliveryTimeVisibility);
            TextViewBindingAdapter.setText(this.deliveryTimeText, deliveryTime);
            this.receiveTimeLayout.setVisibility(receiveTimeVisibility);
            // receiveTimeText shows arriveTime, the same value as arriveTimeText.
            TextViewBindingAdapter.setText(this.receiveTimeText, arriveTime);
            this.userConfirmLayout.setVisibility(userConfirmVisibility);
            TextViewBindingAdapter.setText(this.userConfirmText, userConfirmTime);
            this.cancelPeopleLayout.setVisibility(cancelPeopleVisibility);
            TextViewBindingAdapter.setText(this.cancelPeopleText, cancelPeople);
            this.remarkLayout.setVisibility(remarkVisibility);
            TextViewBindingAdapter.setText(this.cancelTimeText, cancelTime);
            this.orderTimeLayout.setVisibility(orderTimeVisibility);
            TextViewBindingAdapter.setText(this.deliveryButton, deliveryButtonText);
            this.deliveryButton.setVisibility(deliveryButtonVisibility);
            DataBindingAdapters.bindDeliveryAddress(this.deliveryAddressText, deliveryAddressInfo);
            TextViewBindingAdapter.setText(this.countText, bikeNum);
            TextViewBindingAdapter.setText(this.timeText, receivePeople);
            TextViewBindingAdapter.setText(this.priceText, orderStatusDesc);
            // The status description text takes the item's status colour; with a null item the
            // colour is 0.
            this.priceText.setTextColor(orderStatusColor);
            TextViewBindingAdapter.setText(this.remarkText, orderTimeText);
            TextViewBindingAdapter.setText(this.nameText, deliveryTime);
        }
        // Listeners never change, so they are attached only on a full invalidate (bit 2) and not
        // on each setOrderItem, which sets only bit 1.
        if ((dirtyFlags & 2) != 0) {
            this.orderDetailLayout.setOnClickListener(this.orderDetailListener);
            this.deliveryPhoneButton.setOnClickListener(this.deliveryPhoneListener);
            this.cancelPhoneButton.setOnClickListener(this.cancelPhoneListener);
            this.cancelButton.setOnClickListener(this.cancelListener);
            this.deliveryButton.setOnClickListener(this.deliveryListener);
            this.navigationButton.setOnClickListener(this.navigationListener);
            this.codeText.setOnClickListener(this.bikeChangeListener);
        }
        AppMethodBeat.o(130147);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130144);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
        AppMethodBeat.o(130144);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
