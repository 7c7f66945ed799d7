/*
 * Unbinds a relay box from an order, sending box number, order number and user type to an API name
 * chosen by the caller.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request;

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.OperatorResponse;

public class OrderUnBindRelayBoxRequest extends OperatorRequest<OperatorResponse> {
    /**
     * orderNo	是	String	订单编号
     * relayBoxNo	是	String	运输箱编号
     * userType	是	int	1：换电员工 2：维修员	跟随移动端操作人员类型
     */

    private String relayBoxNo;
    private String orderNo;
    private int userType;


    /**
     * With no getResponseClazz override here, the reply class is the OperatorResponse.class
     * inherited from OperatorRequest, matching the declared type parameter.
     */
    public OrderUnBindRelayBoxRequest(String apiName) {
        super(apiName);
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getRelayBoxNo() {
        return relayBoxNo;
    }

    public int getUserType() {
        return userType;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setRelayBoxNo(String relayBoxNo) {
        this.relayBoxNo = relayBoxNo;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
