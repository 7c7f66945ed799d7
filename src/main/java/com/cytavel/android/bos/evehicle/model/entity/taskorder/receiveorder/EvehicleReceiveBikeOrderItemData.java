/*
 * Adapts one receive-bike order row from the list response to IReceiveBikeOrderItem, so list
 * screens can read it through that interface. Lombok @Getter supplies getAddress, getCancelTime,
 * getStoreName, getLatitude and getLongitude straight from the fields. The overrides below either
 * rename fields or translate the numeric status into ReceiveBikeOrderStatus.
 */
package com.cytavel.android.bos.evehicle.model.entity.taskorder.receiveorder;

import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.lib.common.http.security.Decrypt;
import com.cytavel.android.bos.evehicle.ui.taskorder.receiveorder.ReceiveBikeOrderStatus;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(exclude = {"storeDistance", "storeName", "cancelTime"})
public class EvehicleReceiveBikeOrderItemData implements IReceiveBikeOrderItem {
    @Decrypt
    private String address;
    private String bikeNo;
    private String guid;

    /**
     * 纬度
     */
    private double latitude;
    /**
     * 经度
     */
    private double longitude;
    private String operationTime;

    @Decrypt
    private String operationUserPhone;
    private String recoverBikeTaskNo;
    private int recoverBikestatus;
    private String userGuid;
    private String userName;

    @Decrypt
    private String userPhone;
    // getApplyTime returns this value as the apply time.
    private String createTime;

    /**
     * 距门店台站距离
     */
    private String storeDistance;

    /**
     * 门店台站名称
     */
    private String storeName;

    /**
     * 作废时间
     */
    @Setter(AccessLevel.NONE)
    private String cancelTime;

    @Override
    public String getApplyTime() {
        return createTime;
    }

    @Override
    public String getBikeNum() {
        // Returns the vehicle number string held in bikeNo, not a count of vehicles.
        return bikeNo;
    }

    @Override
    public String getDistance() {
        // A null or empty distance is shown as "-". For example, "" yields "-", while "1.2km"
        // passes through unchanged.
        return TextUtils.isEmpty(storeDistance) ? "-" : storeDistance;
    }

    @Override
    public String getOrderNum() {
        return recoverBikeTaskNo;
    }

    @Override
    public ReceiveBikeOrderStatus getOrderStatus() {
        // Codes 0, 1 and 4 map to UNRECEIVE, COMPLETE and CANCEL; any other code, such as 2 or 3,
        // falls to NONE. ReceiveBikeDetailDataInfo uses the same mapping.
        switch (recoverBikestatus) {
            case 0:
                return ReceiveBikeOrderStatus.UNRECEIVE;
            case 1:
                return ReceiveBikeOrderStatus.COMPLETE;
            case 4:
                return ReceiveBikeOrderStatus.CANCEL;
            default:
                return ReceiveBikeOrderStatus.NONE;
        }
    }

    @Override
    public String getReceiveBikeTime() {
        return operationTime;
    }

    @Override
    public String getRenterName() {
        return userName;
    }

    @Override
    public String getRenterPhone() {
        return userPhone;
    }
}
