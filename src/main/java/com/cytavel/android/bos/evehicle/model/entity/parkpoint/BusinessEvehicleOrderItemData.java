/*
 * Holds one rental order row as returned by the server and adapts it to IEvehicleOrderItemInfo for
 * list display. Lombok @Data generates accessors, equals and hashCode, while the interface methods
 * derive flags from numeric codes and format timestamps as "yyyy.MM.dd HH:mm", with 0 giving an
 * empty string. The click methods take the caller's Context and either show a call dialog or route
 * to the bike or order detail screen using this row's bikeNo or orderId.
 */
package com.cytavel.android.bos.evehicle.model.entity.parkpoint;

import android.app.Activity;
import android.content.Context;

import com.cytavel.android.bos.evehicle.app.startup.AppComponentHolder;
import com.cytavel.android.bos.evehicle.lib.common.http.security.Decrypt;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia.CommonDialog;
import com.cytavel.android.bos.evehicle.utils.DateUtils;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import lombok.Data;

/**
 * Lombok skips generating any method declared here, so toString and canEqual below replace the
 * generated ones, and equals uses this canEqual.
 */
@Data
public class BusinessEvehicleOrderItemData implements IEvehicleOrderItemInfo {
    private String orderId;
    private int orderStatus;
    private String orderTimeStatusDesc;
    private String orderStatusDesc;
    private String bikeNo;
    private String bikeSpec;
    private String renterName;
    @Decrypt
    private String phone;
    private long orderCreatedAt;
    private int orderWay;
    private long orderEndTime;
    private long cancelTime;
    private long returnTime;
    private int carryType;//配送方式 0自行配送 1平台配送
    private String carryTypeDesc;
    private int tenacy;
    private int renew;
    private int remainDays;//距离到期时间
    private int overdueDays;//已逾期天数
    private int returnLogType;
    private String returnLogTypeName;
    private String compensation;//赔偿金额
    private String receiverName;
    @Decrypt
    private String receiverPhone;
    @Decrypt
    private String deliveryAddress;

    /**
     * Lombok's equals calls other.canEqual(this), so an instance of a subclass that overrides
     * canEqual is never equal to an instance of this class.
     */
    public boolean canEqual(Object o) {
        return o instanceof BusinessEvehicleOrderItemData;
    }

    @Override
    public boolean isRemainingDayWarning() {
        // Zero and negative remainders also warn: 3 gives true, 4 gives false.
        return remainDays <= 3;
    }

    @Override
    public boolean isRenew() {
        return renew == 0;
    }

    @Override
    public boolean isDeliveryBySelf() {
        return this.carryType == 0;
    }

    @Override
    public String getOrderReturnTime() {
        // The paired AppMethodBeat calls with the same id mark entry and exit for tracing, so the
        // result is held in a local and the exit call runs before the return.
        AppMethodBeat.i(123319);
        // A zero timestamp is treated as unset and shown as blank rather than being passed to the
        // formatter.
        String returnTimeStr = this.returnTime != 0 ? DateUtils.formatDateTime("yyyy.MM.dd HH:mm", this.returnTime) : "";
        AppMethodBeat.o(123319);
        return returnTimeStr;
    }

    @Override
    public String getOrderCancelTime() {
        AppMethodBeat.i(123318);
        String cancelTimeStr = this.cancelTime != 0 ? DateUtils.formatDateTime("yyyy.MM.dd HH:mm", this.cancelTime) : "";
        AppMethodBeat.o(123318);
        return cancelTimeStr;
    }

    @Override
    public String getOrderDueTime() {
        AppMethodBeat.i(123317);
        String dueTimeStr = this.orderEndTime != 0 ? DateUtils.formatDateTime("yyyy.MM.dd HH:mm", this.orderEndTime) : "";
        AppMethodBeat.o(123317);
        return dueTimeStr;
    }

    @Override
    public String getOrderTime() {
        AppMethodBeat.i(123315);
        String orderTimeStr = this.orderCreatedAt != 0 ? DateUtils.formatDateTime("yyyy.MM.dd HH:mm", this.orderCreatedAt) : "";
        AppMethodBeat.o(123315);
        return orderTimeStr;
    }

    @Override
    public int getOrderStatusColor() {
        AppMethodBeat.i(123316);
        // Any status not matched below, such as 2, 4 or 6 to 9, keeps this default; statuses 0 and
        // 10 share one color.
        int res = R.color.color_333333;
        switch (orderStatus) {
            case 0:
                res = R.color.color_fffe9a2b;
                break;
            case 1:
                res = R.color.color_1dba11;
                break;
            case 3:
                res = R.color.color_ff596d;
                break;
            case 5:
                res = R.color.color_999999;
                break;
            case 10:
                res = R.color.color_fffe9a2b;
                break;
        }
        // Resolves the resource id to a color int through the application's resources, so no
        // Activity is needed here.
        int color = AppComponentHolder.getComponent().getApplication().getResources().getColor(res);
        AppMethodBeat.o(123316);
        return color;
    }

    @Override
    public String getBikeNum() {
        // Returns the same value as the generated getBikeNo.
        return bikeNo;
    }

    @Override
    public String getRenterName() {
        return renterName;
    }

    @Override
    public String getRentPhone() {
        // Returns the same value as the generated getPhone.
        return phone;
    }

    @Override
    public String getBikeStatus() {
        // Display text for the code that isBikeComplete tests.
        return returnLogTypeName;
    }

    @Override
    public boolean isBikeComplete() {
        return this.returnLogType == 0;
    }

    @Override
    public void clickPhone(Context context, String phone) {
        AppMethodBeat.i(123320);
        // The context must be an Activity or this cast throws ClassCastException; the phone
        // argument is dialed, not this row's field.
        CommonDialog.showCallDialog((Activity) context, phone);
        AppMethodBeat.o(123320);
    }

    @Override
    public void clickBikeDetail(Context context) {
        AppMethodBeat.i(123321);
        HelloRouter.buildRequest(context, "/rent/find/detail").putExtra("extra_bike_no", bikeNo).start();
        AppMethodBeat.o(123321);
    }

    @Override
    public void clickOrderDetail(Context context) {
        AppMethodBeat.i(123322);
        // Unlike the bike detail route, this one sets request code 3000, so a returned result can
        // be matched to this request.
        HelloRouter.buildRequest(context, "/rent/order/detail").putExtra("extra_order_id", orderId).setRequestCode(3000).start();
        AppMethodBeat.o(123322);
    }

    @Override
    public String getDeliveryWay() {
        return carryTypeDesc;
    }

    @Override
    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    @Override
    public String getReceiverName() {
        return receiverName;
    }

    @Override
    public String getReceiverPhone() {
        return receiverPhone;
    }

    @Override
    public int getOverdueDays() {
        return overdueDays;
    }

    @Override
    public String getCompensation() {
        return compensation;
    }

    @Override
    public String getBikeSpec() {
        return bikeSpec;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(123325);
        // Built from getters, so it shows the "status" label for orderStatus and includes phone,
        // receiverPhone and deliveryAddress as they are held.
        String s = "BusinessEvehicleOrderItemData(orderId=" + getOrderId() + ", status=" + getOrderStatus()
                + ", orderTimeStatusDesc=" + getOrderTimeStatusDesc() + ", orderStatusDesc=" + getOrderStatusDesc()
                + ", bikeNo=" + getBikeNo() + ", bikeSpec=" + getBikeSpec() + ", renterName=" + getRenterName()
                + ", phone=" + getPhone() + ", orderCreatedAt=" + getOrderCreatedAt() + ", orderWay=" + getOrderWay()
                + ", orderEndTime=" + getOrderEndTime() + ", cancelTime=" + getCancelTime() + ", returnTime="
                + getReturnTime() + ", carryType=" + getCarryType() + ", carryTypeDesc=" + getCarryTypeDesc()
                + ", tenacy=" + getTenacy() + ", renew=" + getRenew() + ", remainDays=" + getRemainDays()
                + ", overdueDays=" + getOverdueDays() + ", returnLogType=" + getReturnLogType() + ", returnLogTypeName="
                + getReturnLogTypeName() + ", compensation=" + getCompensation() + ", receiverName=" + getReceiverName()
                + ", receiverPhone=" + getReceiverPhone() + ", deliveryAddress=" + getDeliveryAddress() + ")";
        AppMethodBeat.o(123325);
        return s;
    }
}
