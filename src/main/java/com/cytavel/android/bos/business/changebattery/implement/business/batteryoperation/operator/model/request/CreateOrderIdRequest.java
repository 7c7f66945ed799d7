/*
 * Asks the server for a new order id of a given kind, sending a type string and a user type, and
 * names CreateOrderIdResponse as the reply class.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request;

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.CreateOrderIdResponse;

public class CreateOrderIdRequest extends OperatorRequest<CreateOrderIdResponse> {


    /**
     * The three constants are the values meant for setType; setType itself accepts any string
     * without checking it against them.
     */
    public final static String HANDOVER = "HANDOVER";

    public final static String APPLY = "APPLY";

    public final static String DEPOT = "DEPOT";
    /**
     * userType	是	int	1：换电员工 2：维修员
     */

    private String type;
    private int userType;

    /**
     * There is no default constructor, so every caller must supply the API name.
     */
    public CreateOrderIdRequest(String apiName) {
        super(apiName);
    }

    @Override
    public Class getResponseClazz() {
        return CreateOrderIdResponse.class;
    }

    public String getType() {
        return type;
    }

    public int getUserType() {
        return userType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
