/*
 * Wraps one recovery-order list entry, filled from an API response, so that a list can render it
 * through IEvehicleDunBikeOrderItemInfo. The getters read the raw fields, passing nested renter,
 * bike and record objects through EvehicleUtils.newInstanceIfNull before reading them. Label and
 * color getters pick app resources based on the status code and the chaseSucc text. The click
 * methods launch other screens through HelloRouter or RentNavigator, keyed by the bike number,
 * order id or chaseOrderId. Lombok generates the accessors, so getStatus() and getOrderStatus()
 * both return the same status field.
 */
package com.cytavel.android.bos.evehicle.model.api.response.taskorder.recover;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import com.cytavel.android.bos.evehicle.app.startup.AppComponentHolder;
import com.cytavel.android.bos.evehicle.lib.common.http.security.Decrypt;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia.CommonDialog;
import com.cytavel.android.bos.evehicle.ui.taskorder.recover.DunBikeOrderStatusEnum;
import com.cytavel.android.bos.evehicle.ui.taskorder.recover.model.IEvehicleDunBikeOrderItemInfo;
import com.cytavel.android.bos.evehicle.ui.taskorder.recover.widget.StopDunConfirmDialogs;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.android.bos.evehicle.ui.utils.RentNavigator;
import com.cytavel.android.bos.evehicle.utils.DateUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;

import java.text.ParseException;

import lombok.Data;

@Data
public class DunOrderListItemData implements IEvehicleDunBikeOrderItemInfo {
    private String chaseOrderId;
    private int status;
    private String statusDesc;
    private String expireDate;
    private String orderId;
    private boolean expired;
    private String cancelReason;
    private String cancelTime;
    /**
     * Kept as text: getOrderStatusColor compares it against the literal strings "true" and
     * "false", and any other value, null included, leaves the default color.
     */
    private String chaseSucc;
    private LatestRecordInfo latestRecord;
    private RenterInfo renter;
    private BikeInfo bike;

    @Data
    public static class RenterInfo {
        private String renterId;

        private String name;

        @Decrypt
        private String phone;

        private String gender;
    }

    @Data
    public static class ChaserInfo {
        private String operatorId;
        private String name;

        @Decrypt
        private String phone;
    }

    @Data
    public static class LatestRecordInfo {
        private String recordTime;
        private String recordId;
        private ChaserInfo chaser;
    }

    @Data
    public static class BikeInfo {
        private String bikeNo;
        /**
         * Model and spec start as empty strings, so a default-constructed BikeInfo still
         * concatenates in getBikeSpec; for example "A1" and "48V" give "A1-48V", and two empty
         * values give just "-".
         */
        private String model = "";
        private String spec = "";
    }

    @Override
    public String getId() {
        return chaseOrderId;
    }

    @Override
    public int getOrderStatus() {
        return status;
    }

    @Override
    public String getOrderNum() {
        return orderId;
    }

    @Override
    public String getRenterName() {
        return EvehicleUtils.newInstanceIfNull(renter, RenterInfo.class).getName();
    }

    @Override
    public String getRentPhone() {
        return EvehicleUtils.newInstanceIfNull(renter, RenterInfo.class).getPhone();
    }

    @Override
    public String getOrderStatusDesc() {
        return statusDesc;
    }

    @Override
    public int getOrderStatusColor() {
        Resources resources = AppComponentHolder.getComponent().getApplication().getResources();
        // This is the default color, used for statuses other than COMPLETED and CANCELED, and for
        // COMPLETED when chaseSucc is neither "true" nor "false".
        int color = R.color.color_fffe9a2b;
        if (status == DunBikeOrderStatusEnum.COMPLETED.getCode()) {
            if ("true".equals(chaseSucc)) {
                color = R.color.color_1dba11;
            } else if ("false".equals(chaseSucc)) {
                color = R.color.color_f4333C;
            }
        } else if (status == DunBikeOrderStatusEnum.CANCELED.getCode()) {
            color = R.color.color_999999;
        }
        return resources.getColor(color);
    }

    @Override
    public String getBikeNum() {
        return EvehicleUtils.newInstanceIfNull(bike, BikeInfo.class).getBikeNo();
    }

    @Override
    public String getBikeSpec() {
        return EvehicleUtils.newInstanceIfNull(bike, BikeInfo.class).getModel().concat("-").concat(EvehicleUtils.newInstanceIfNull(bike, BikeInfo.class).getSpec());
    }

    /**
     * Returns the expired flag exactly as the response gives it; no day count is computed here.
     */
    @Override
    public boolean isOverdueMoreThan15() {
        return expired;
    }

    @Override
    public String getOrderDueTime() {
        try {
            // A value such as "yyyy-MM-dd HH:mm:ss" input is rewritten in dotted form with two
            // spaces before the time; if parsing throws, the raw expireDate is shown unchanged.
            return DateUtils.convertDateFormat(expireDate, "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd  HH:mm");
        } catch (ParseException e) {
            Logger.logDebug("dateFormat失败");
            return expireDate;
        }
    }

    @Override
    public boolean isShowBottom() {
        // The bottom action area appears only for orders that are not yet being chased (UNDUN) or
        // are being chased (DUNNING); completed and canceled orders hide it.
        return getStatus() == DunBikeOrderStatusEnum.UNDUN.getCode() || getStatus() == DunBikeOrderStatusEnum.DUNNING.getCode();
    }

    @Override
    public String getDunPrincipalDesc() {
        // DUNNING orders use the "principal_last" label, and every other status uses the plain
        // principal label.
        return AppComponentHolder.getComponent().getApplication().getResources().getString(getStatus() == DunBikeOrderStatusEnum.DUNNING.getCode() ?
                R.string.business_evehicle_dun_bike_item_dun_bike_principal_last : R.string.business_evehicle_dun_bike_item_dun_bike_principal);
    }

    @Override
    public String getDunPrincipalName() {
        // Both levels are guarded, so a missing latestRecord or a missing chaser are handled the
        // same way before the name is read.
        return EvehicleUtils.newInstanceIfNull(EvehicleUtils.newInstanceIfNull(latestRecord, LatestRecordInfo.class).getChaser(), ChaserInfo.class).getName();
    }

    @Override
    public String getDunPrincipalPhone() {
        return EvehicleUtils.newInstanceIfNull(EvehicleUtils.newInstanceIfNull(latestRecord, LatestRecordInfo.class).getChaser(), ChaserInfo.class).getPhone();
    }

    @Override
    public String getDunOrCancelTime() {
        // Canceled orders show their cancel time; all other statuses show the time of the latest
        // chase record.
        return getOrderStatus() == DunBikeOrderStatusEnum.CANCELED.getCode() ? cancelTime : EvehicleUtils.newInstanceIfNull(latestRecord, LatestRecordInfo.class).getRecordTime();
    }

    @Override
    public void clickPhone(Context context, String phone) {
        // The context is cast to Activity, so a caller passing a non-Activity context gets a
        // ClassCastException.
        CommonDialog.showCallDialog((Activity) context, phone);
    }

    @Override
    public void clickBikeDetail(Context context) {
        HelloRouter.buildRequest(context, "/rent/find/detail")
                .putExtra("extra_bike_no", getBikeNum())
                .start();
    }

    @Override
    public void clickOrderDetail(Context context) {
        HelloRouter.buildRequest(context, "/rent/order/detail")
                .putExtra("extra_order_id", getOrderNum())
                .putExtra("extra_order_detail_hide_return_bike_btn", true)
                .start();
    }

    @Override
    public void clickDunBikeOrderDetail(Context context) {
        HelloRouter.buildRequest(context, "/rent/recover/detail")
                .putExtra("extra_recover_order_detail_id", chaseOrderId)
                .start();
    }

    @Override
    public void clickStopDunOrder(final Context context, boolean isFirstStop) {
        // On the first stop the user picks in a dialog: the left button opens the recover page
        // with the flag true, and the right button opens it with false. Later stops skip the
        // dialog and go straight to the true path.
        if (isFirstStop) {
            StopDunConfirmDialogs.showStopDunDialog((Activity) context, new StopDunConfirmDialogs.ConfirmCallback() {
                @Override
                public void onLeftButtonCallback(Object parameter) {
                    successFound(context);
                }

                @Override
                public void onRightButtonCallback(Object parameter) {
                    RentNavigator.openRecoverPage(context, getBikeNum(), chaseOrderId, false);
                }
            });
        } else {
            successFound(context);
        }
    }

    /**
     * Shared by the dialog's left button and the non-first-stop path, so both open the recover
     * page with the flag set to true.
     */
    private void successFound(Context context) {
        RentNavigator.openRecoverPage(context, getBikeNum(), chaseOrderId, true);
    }

    @Override
    public void clickAddDunBikeRecord(Context context) {
        // Unlike the other navigation methods here, this request carries request code 2000 and
        // passes chaseOrderId under the key "orderId".
        HelloRouter.buildRequest(context, "/rent/recover/record")
                .putExtra("orderId", chaseOrderId)
                .setRequestCode(2000)
                .start();
    }
}
