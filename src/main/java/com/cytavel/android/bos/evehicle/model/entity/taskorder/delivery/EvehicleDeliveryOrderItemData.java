/*
 * Holds one delivery order card and adapts it to the list-item interface, turning raw fields into
 * display text, status colors and button visibility. The five time fields are longs, all shown
 * through getFormatTime. The visibility checks compare the status code with DeliveryOrderStatus
 * codes, while the color switch uses literal codes. Click handlers either open dialogs, which
 * require the passed Context to be an Activity, or post events on named LiveDataBus channels for
 * their observers to act on. No click handler changes a field of this item.
 */
package com.cytavel.android.bos.evehicle.model.entity.taskorder.delivery;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.app.startup.AppComponentHolder;
import com.cytavel.android.bos.evehicle.lib.common.http.security.Decrypt;
import com.cytavel.android.bos.evehicle.lib.common.util.LiveDataBus;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia.CommonDialog;
import com.cytavel.android.bos.evehicle.model.entity.PosLatLng;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.entity.DeliveryAddressInfo;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.entity.IEvehicleDeliveryOrderItemInfo;
import com.cytavel.android.bos.evehicle.ui.taskorder.delivery.model.DeliveryEvent;
import com.cytavel.android.bos.evehicle.ui.taskorder.delivery.model.StartDeliveryEvent;
import com.cytavel.android.bos.evehicle.ui.utils.DeliveryOrderStatus;
import com.cytavel.android.bos.evehicle.utils.AmapNavigationHelper;
import com.cytavel.android.bos.evehicle.utils.DateUtils;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;

public class EvehicleDeliveryOrderItemData implements IEvehicleDeliveryOrderItemInfo {
    private String deliveryOrderId;
    /**
     * Despite its name this is the order's status code: getOrderStatus, the color switch and the
     * visibility checks all read it.
     */
    private int deliveryOrderType;
    private String deliveryOrderTypeDesc;
    private String deliveryAddress;
    /**
     * Phone fields carry the Decrypt marker; the getters below return whatever value the field
     * holds.
     */
    @Decrypt
    private String consigneePhone;
    private String consignee;
    private String courier;
    @Decrypt
    private String courierPhone;
    private long orderTime;
    private long deliveryTime;
    private long userConfirmTime;
    private long arrivalTime;
    private long cancelTime;
    private String bikeModelSpec;
    private String lease;
    /**
     * Coordinates stay as strings and are parsed to doubles only in clickNavigation.
     */
    private String latitude;
    private String longitude;
    private String distance;
    private String bikeNo;
    private String cancelMan;
    @Decrypt
    private String cancelManPhone;
    private String storeName;
    /**
     * Shown to the user as a localized yes or no by getNeedNewBike.
     */
    private boolean newBike;

    @Override
    public String getOrderId() {
        return deliveryOrderId;
    }

    @Override
    public int getOrderStatus() {
        return deliveryOrderType;
    }

    @Override
    public int getOrderStatusColor() {
        int color;
        Resources res = AppComponentHolder.getComponent().getApplication().getResources();
        // Codes 1 and 3 share one color, 2 and 4 each get their own, and any other code, including
        // an unset 0, falls to the default resource.
        switch (deliveryOrderType) {
            case 1:
            case 3:
                color = R.color.color_fffe9a2b;
                break;
            case 2:
                color = R.color.color_0084FF;
                break;
            case 4:
                color = R.color.color_1dba11;
                break;
            default:
                color = R.color.color_999999;
                break;
        }
        // The switch only picks a resource id; it is resolved to a color value here from
        // application resources, so no Activity is needed.
        return res.getColor(color);
    }

    @Override
    public String getOrderStatusDesc() {
        return deliveryOrderTypeDesc;
    }

    @Override
    public String getOrderTime() {
        return getFormatTime(orderTime);
    }

    @Override
    public DeliveryAddressInfo getDeliveryAddressInfo() {
        // Each call builds a fresh info object from the current address and distance, so later
        // edits to it do not reach this item.
        DeliveryAddressInfo info = new DeliveryAddressInfo();
        info.setAddress(deliveryAddress);
        info.setDistance(distance);
        return info;
    }

    @Override
    public String getDeliveryTime() {
        return getFormatTime(deliveryTime);
    }

    @Override
    public String getArriveTime() {
        return getFormatTime(arrivalTime);
    }

    @Override
    public String getUserConfirmTime() {
        return getFormatTime(userConfirmTime);
    }

    @Override
    public String getCancelTime() {
        return getFormatTime(cancelTime);
    }

    @Override
    public String getBikeSpec() {
        return bikeModelSpec;
    }

    @Override
    public String getRentPeriod() {
        return lease;
    }

    @Override
    public String getNeedNewBike() {
        // Resolved through application resources, so the text follows the app's current locale.
        return AppComponentHolder.getComponent().getApplication().getResources().getString(newBike ? R.string.yes : R.string.no);
    }

    @Override
    public String getBikeNum() {
        return bikeNo;
    }

    @Override
    public String getReceivePeople() {
        return consignee;
    }

    @Override
    public String getReceivePeoplePhone() {
        return consigneePhone;
    }

    @Override
    public String getDeliveryPeople() {
        return courier;
    }

    @Override
    public String getDeliveryPeoplePhone() {
        return courierPhone;
    }

    @Override
    public String getCancelPeople() {
        return cancelMan;
    }

    @Override
    public String getCancelPeoplePhone() {
        return cancelManPhone;
    }

    @Override
    public String getDispatchStoreName() {
        // A null or empty store name is shown as "-" so the row never appears blank.
        return TextUtils.isEmpty(storeName) ? "-" : storeName;
    }

    @Override
    public boolean isCanChangeBikeNum() {
        // The bike number may change only while the order is being delivered or awaits
        // confirmation.
        return deliveryOrderType == DeliveryOrderStatus.DELIVERYING.getCode()
                || deliveryOrderType == DeliveryOrderStatus.UNCONFIRM.getCode();
    }

    @Override
    public boolean isShowDownButton() {
        // The down button follows exactly the same three statuses as the new-bike row.
        return isShowNeedNewBike();
    }

    @Override
    public boolean isShowNeedNewBike() {
        // True for the undelivered, delivering and unconfirmed statuses; every other code hides
        // the row.
        return deliveryOrderType == DeliveryOrderStatus.UNDELIVERY.getCode()
                || deliveryOrderType == DeliveryOrderStatus.DELIVERYING.getCode()
                || deliveryOrderType == DeliveryOrderStatus.UNCONFIRM.getCode();
    }

    @Override
    public void clickPhone(Context context, String phone) {
        // The cast throws ClassCastException if the Context is not an Activity, such as an
        // application context.
        CommonDialog.showCallDialog((Activity) context, phone);
    }

    @Override
    public void clickBikeChange(Context context) {
        // Posts the same start-or-change event that clickDelivery posts when finishing from a bike
        // change, carrying the current status and bike number.
        LiveDataBus.getChannel("delivery_order_start_or_change").postValue(new StartDeliveryEvent(deliveryOrderId, getOrderStatus(), bikeNo));
    }

    @Override
    public void clickOrderDetail(Context context) {
        // The request code 3000 is attached to the start request of the detail screen.
        HelloRouter.buildRequest(context, "/rent/delivery/detail")
                .putExtra("extra_delivery_order_detail_id", deliveryOrderId)
                .setRequestCode(3000)
                .start();
    }

    @Override
    public void clickCancel(Context context) {
        CommonDialog.showEditDialogWithOptions((Activity) context, R.string.business_evehicle_delivery_order_list_dialog_title_cancel_order, R.string.business_evehicle_delivery_order_list_dialog_hint_cancel_order,
                false, new CommonDialog.SimpleCallback<String>() {
                    @Override
                    public void onCallback(String data) {
                        // getOrderStatus is read when the user confirms, not when the dialog
                        // opens, and the entered text travels as the event's third value.
                        LiveDataBus.getChannel("delivery_order_cancel").postValue(new DeliveryEvent(deliveryOrderId, getOrderStatus(), data));
                    }
                });
    }

    @Override
    public void clickDelivery(Context context, boolean isFromChangeBikeToFinish) {
        // Coming from a bike change, no dialog is shown; the start-or-change event is posted
        // directly, as in clickBikeChange.
        if (isFromChangeBikeToFinish) {
            LiveDataBus.getChannel("delivery_order_start_or_change").postValue(new StartDeliveryEvent(deliveryOrderId, getOrderStatus(), bikeNo));
            return;
        }
        // Otherwise the user enters arrival text first, and only confirming the dialog posts the
        // completion event.
        CommonDialog.showEditDialog((Activity) context, R.string.business_evehicle_delivery_order_list_dialog_title_bike_arrive, R.string.business_evehicle_delivery_order_list_dialog_hint_bike_arrive,
                new CommonDialog.SimpleCallback<String>() {
                    @Override
                    public void onCallback(String data) {
                        LiveDataBus.getChannel("delivery_order_complete").postValue(new DeliveryEvent(deliveryOrderId, getOrderStatus(), data));
                    }
                });
    }

    @Override
    public void clickNavigation(Context context) {
        // Double.parseDouble throws NullPointerException if a coordinate is null and
        // NumberFormatException if it is not numeric; "31.5" parses to 31.5.
        AmapNavigationHelper.openAmapNavigation(context, new PosLatLng(Double.parseDouble(getLat()), Double.parseDouble(getLng())));
    }

    // A time of 0 means "not set" and is shown as an empty string.
    private String getFormatTime(long time) {
        // The pattern gives year.month.day then 24-hour hour:minute.
        return time != 0 ? DateUtils.formatDateTime("yyyy.MM.dd HH:mm", time) : "";
    }

    @Override
    public String getLat() {
        return latitude;
    }

    @Override
    public String getLng() {
        return longitude;
    }

    /**
     * The accessors from here on expose raw fields, unlike the interface methods above, which
     * format or translate them.
     */
    public long getArrivalTime() {
        return arrivalTime;
    }

    public String getBikeModelSpec() {
        return bikeModelSpec;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    public String getCancelMan() {
        return cancelMan;
    }

    public String getCancelManPhone() {
        return cancelManPhone;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public String getCourier() {
        return courier;
    }

    public String getCourierPhone() {
        return courierPhone;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getDeliveryOrderId() {
        return deliveryOrderId;
    }

    public int getDeliveryOrderType() {
        return deliveryOrderType;
    }

    public String getDeliveryOrderTypeDesc() {
        return deliveryOrderTypeDesc;
    }

    public String getDistance() {
        return distance;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLease() {
        return lease;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getStoreName() {
        return storeName;
    }

    public boolean isNewBike() {
        return newBike;
    }

    public void setArrivalTime(long arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public void setBikeModelSpec(String bikeModelSpec) {
        this.bikeModelSpec = bikeModelSpec;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setCancelMan(String cancelMan) {
        this.cancelMan = cancelMan;
    }

    public void setCancelManPhone(String cancelManPhone) {
        this.cancelManPhone = cancelManPhone;
    }

    public void setCancelTime(long cancelTime) {
        this.cancelTime = cancelTime;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setConsigneePhone(String consigneePhone) {
        this.consigneePhone = consigneePhone;
    }

    public void setCourier(String courier) {
        this.courier = courier;
    }

    public void setCourierPhone(String courierPhone) {
        this.courierPhone = courierPhone;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setDeliveryOrderId(String deliveryOrderId) {
        this.deliveryOrderId = deliveryOrderId;
    }

    /**
     * Changing the status code also changes the color, the visibility flags and the status carried
     * by posted events.
     */
    public void setDeliveryOrderType(int deliveryOrderType) {
        this.deliveryOrderType = deliveryOrderType;
    }

    public void setDeliveryOrderTypeDesc(String deliveryOrderTypeDesc) {
        this.deliveryOrderTypeDesc = deliveryOrderTypeDesc;
    }

    public void setDeliveryTime(long deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLease(String lease) {
        this.lease = lease;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setNewBike(boolean newBike) {
        this.newBike = newBike;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setUserConfirmTime(long userConfirmTime) {
        this.userConfirmTime = userConfirmTime;
    }

}
