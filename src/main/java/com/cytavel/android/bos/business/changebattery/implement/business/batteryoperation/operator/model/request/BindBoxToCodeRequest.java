/*
 * Describes a call that binds a relay box number to an order, carrying order number, box number,
 * order type and user type, and tells the request layer to read the reply as
 * BindBoxToCodeResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request;

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.BindBoxToCodeResponse;

public class BindBoxToCodeRequest extends OperatorRequest<BindBoxToCodeResponse> {
    private String orderNo;  //订单号
    private String relayBoxNo;  //箱体编号
    /**
     * type starts as an empty string rather than null, so a request sent without setType still
     * carries a defined value.
     */
    private String type = "";  //订单类型
    private int userType;  //用户类型

    /**
     * The no-argument form targets the default bind API; the other constructor lets a caller aim
     * the same fields at a different API name.
     */
    public BindBoxToCodeRequest() {
        super("switchTransport.orderBindRelayBox.orderBindRelayBox");
    }

    public BindBoxToCodeRequest(String apiName) {
        super(apiName);
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getRelayBoxNo() {
        return relayBoxNo;
    }

    @Override
    public Class getResponseClazz() {
        return BindBoxToCodeResponse.class;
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

    public void setRelayBoxNo(String relayBoxNo) {
        this.relayBoxNo = relayBoxNo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
