/*
 * Holds one delivery order as Lombok data classes: the outer order wraps a delivery detail and the
 * related order info, and each class gets generated accessors, equals, hashCode and toString from
 * its fields.
 */
package com.cytavel.android.bos.evehicle.model.entity.taskorder.delivery;

import com.cytavel.android.bos.evehicle.lib.common.http.security.Decrypt;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
public class DeliveryOrder {

    private DeliveryOrderDetail deliveryOrderDetail;

    private OrderInfo orderInfo;

    /**
     * Left out of equals, hashCode and toString, so two orders with equal detail and info compare
     * equal whatever their dispatch flag.
     */
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    private boolean canDispatch;
    /**
     * 配送单详情
     */
    @Data
    public static class DeliveryOrderDetail {

        //配送状态
        private int deliveryOrderState;
        //配送单id
        private String deliveryOrderId;
        //收货人姓名
        private String consignee;
        //收货人电话
        @Decrypt
        private String consigneePhone;
        //配送地址
        private String deliveryAddress;
        //距离收车点距离
        private String distance;
        //收车点纬度
        private String latitude;
        //收车点经度
        private String longitude;
        // 配送费用
        private String deliveryFee;
        // 车辆编号
        private String bikeNo;
        // 配送员姓名
        private String courier;
        // 配送员电话
        @Decrypt
        private String courierPhone;
        //配送时间
        private Long deliveryTime;
        /**
         * Boxed Long times stay null until set, unlike the int state, which defaults to zero.
         */
        private Long arrivalTime;
        private Long userConfirmTime;
        private String remark;
        private String cancelMan;
        @Decrypt
        private String cancelManPhone;
        private Long cancelTime;
        // 取消类型
        private String cancelType;
        // 取消理由
        private String cancelReason;
        //配送状态文案
        private String deliveryOrderStateDesc;
        /**
         * Also left out of equals, hashCode and toString, so details differing only by store name
         * compare equal.
         */
        @EqualsAndHashCode.Exclude
        @ToString.Exclude
        private String storeName;
    }

    @Data
    public static class OrderInfo{
        /**
         * Boxed fields here, including newBike, stay null when unset.
         */
        private Long orderTime;
        private String orderId;
        //是否是新车订单
        private Boolean newBike;
        private String bikeModelSpec;
    }
}
