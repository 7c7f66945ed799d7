package com.cytavel.android.bos.evehicle.model.entity.taskorder.receiveorder;

import com.cytavel.android.bos.evehicle.ui.taskorder.receiveorder.ReceiveBikeOrderStatus;

/**
 * Read-only view of one receive-bike order for list rows. EvehicleReceiveBikeOrderItemData
 * implements it, mostly through Lombok getters.
 */
public interface IReceiveBikeOrderItem {

    /**
     * The shown implementation never returns null here. Unknown server codes become NONE.
     */
    ReceiveBikeOrderStatus getOrderStatus();

    /**
     * 工单编号
     */
    String getOrderNum();

    /**
     * 车辆编号
     * @return
     */
    String getBikeNum();

    /**
     * 回收还车时间或回收取消时间；
     * 未回收时，显示取消时间；
     * 已回收时，显示回收时间；
     * @return
     */
    String getReceiveBikeTime();

    /**
     * 申请回收时间
     * @return
     */
    String getApplyTime();


    /**
     * 作废时间； 取消时显示
     * @return
     */
    String getCancelTime();

    /**
     * 归还地址
     */
    String getAddress();

   /**
     * 纬度
     */
    double getLatitude();

    /**
     * 经度
     */
    double getLongitude();

    /**
     * 距离台站距离（没有数据时展示-）
     */
    String getDistance();

    /**
     * 距离台站名
     */
    String getStoreName();

    /**
     * 租车人
     * @return
     */
    String getRenterName();

    /**
     * 租车人电话
     * @return
     */
    String getRenterPhone();
}
