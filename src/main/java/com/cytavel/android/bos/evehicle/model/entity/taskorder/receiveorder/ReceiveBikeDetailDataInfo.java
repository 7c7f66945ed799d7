/*
 * Holds the full detail of one receive-bike order. Lombok generates a getter for each field that
 * has no hand-written one. Only damagedParts gets a setter, and with chained accessors that setter
 * returns this. The store getters replace missing text with "-". The raw status code is turned
 * into ReceiveBikeOrderStatus, whose value supplies the status text.
 */
package com.cytavel.android.bos.evehicle.model.entity.taskorder.receiveorder;

import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.lib.common.http.security.Decrypt;
import com.cytavel.android.bos.evehicle.model.entity.EvehicleDamagedPartInfo;
import com.cytavel.android.bos.evehicle.ui.taskorder.receiveorder.ReceiveBikeOrderStatus;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.Accessors;

@NoArgsConstructor
@Getter
@Accessors(chain = true)
public class ReceiveBikeDetailDataInfo {

    /**
     * 详细地址
     */
    @Decrypt
    private String address;

    /**
     * 租金
     */
    private String amount;

    /**
     * 车辆图片
     */
    private String bikeImgUrl;

    /**
     * 车辆编号
     */
    private String bikeNo;

    private boolean canTransfer;

    /**
     * 作废时间
     */
    private String cancelTime;

    /**
     * 作废人名称
     */
    private String cancelUserName;

    /**
     * 作废人手机号
     */
    @Decrypt
    private String cancelUserPhone;

    /**
     * 赔偿金额
     */
    private String compensationAmount;

    /**
     * 申请时间
     */
    private String createTime;

    /**
     * 损坏部位
     */
    @Setter
    private List<EvehicleDamagedPartInfo> damagedParts;

    /**
     * 详情单号
     */
    private String guid;

    /**
     * 是否完好
     */
    private String intact;

    /**
     * 纬度
     */
    private double latitude;

    /**
     * 租期
     */
    private String leasePeriod;

    /**
     * 经度
     */
    private double longitude;

    /**
     * Starts as an empty string rather than null.
     */
    private String modelName = "";

    /**
     * 操作时间
     */
    private String operationTime;

    /**
     * 操作人ID
     */
    private String operationUserGuid;

    /**
     * 操作人名称
     */
    private String operationUserName;

    /**
     * 操作人手机号
     */
    @Decrypt
    private String operationUserPhone;

    /**
     * 逾期费
     */
    private String overdueFee;

    /**
     * 回收照片列表
     */
    private List<String> receiveOrderPics;

    /**
     * Binds the JSON key spelled recoverBikestatus to this field. The default -1 matches no known
     * code, so until a status is set, getRecoverBikeStatus returns NONE.
     */
    @JsonProperty("recoverBikestatus")
    private int recoverBikeStatus = -1;

    /**
     * 回收任务编号
     */
    private String recoverBikeTaskNo;

    /**
     * 备注
     */
    private String remark;

    /**
     * 归还价
     */
    private String returnPrice;

    /**
     * 车辆型号
     */
    private String specName;

    /**
     * 距门店台站距离
     */
    private String storeDistance;

    /**
     * 门店台站名称
     */
    private String storeName;

    /**
     * 用车人ID
     */
    private String userGuid;

    /**
     * 用车人名称
     */
    private String userName;

    /**
     * 用车人电话
     */
    @Decrypt
    private String userPhone;

    /**
     * A null or empty store name is shown as "-", the same placeholder the list item uses for
     * distance.
     */
    public String getStoreName() {
        return TextUtils.isEmpty(storeName) ? "-":storeName;
    }

    /**
     * Uses the same "-" fallback for distance; for example, null yields "-".
     */
    public String getStoreDistance() {
        return TextUtils.isEmpty(storeDistance) ? "-":storeDistance;
    }

    /**
     * Derives the display text from the mapped enum, so an unmapped code gives NONE's value.
     */
    public String getOrderStatusText(){
        return getRecoverBikeStatus().getValue();
    }

    /**
     * Replaces the Lombok getter so callers get the enum instead of the int. Codes 0, 1 and 4 map
     * to UNRECEIVE, COMPLETE and CANCEL; all others, including the default -1, map to NONE.
     */
    public ReceiveBikeOrderStatus getRecoverBikeStatus() {
        switch (recoverBikeStatus){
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

}
