/*
 * Fetches an order's information by order number, optional type and user type, reading the reply
 * as OrderInfoResponse; the API name is supplied by the caller.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request;

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.OrderInfoResponse;

public class OrderInfoRequest extends OperatorRequest<OrderInfoResponse> {
    /**
     * orderNo	是	String	订单编号
     * type	否	String	预留(多种业务)
     * userType	是	int	1：换电员工 2：维修员	跟随移动端操作人员类型
     */

    private String orderNo;
    /**
     * type starts as "", so the optional parameter is sent as an empty string instead of null
     * unless a caller sets it.
     */
    private String type = "";
    private int userType;

    public OrderInfoRequest(String apiName) {
        super(apiName);
    }

    public String getOrderNo() {
        return orderNo;
    }

    @Override
    public Class getResponseClazz() {
        return OrderInfoResponse.class;
    }

    public String getType() {
        return type;
    }

    public int getUserType() {
        return userType;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
