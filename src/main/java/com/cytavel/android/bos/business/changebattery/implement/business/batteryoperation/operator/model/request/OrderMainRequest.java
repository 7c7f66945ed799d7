/*
 * Fetches one storage order by its order number for a given user type and reads the reply as
 * OrderMainResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request;

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.OrderMainResponse;

public class OrderMainRequest extends OperatorRequest<OrderMainResponse> {
    /**
     * orderNo	是	String	订单编号
     * userType	是	int	1：换电员工 2：维修员	跟随移动端操作人员类型
     */

    private String orderNo;
    /**
     * Left unset, userType is 0; the API name is fixed by the no-argument constructor.
     */
    private int userType;

    public OrderMainRequest() {
        super("switchWarehouse.storageApply.getStorageOrder");
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * This override makes the request layer build OrderMainResponse instead of the
     * OperatorResponse default from OperatorRequest.
     */
    @Override
    public Class getResponseClazz() {
        return OrderMainResponse.class;
    }

    public int getUserType() {
        return userType;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
