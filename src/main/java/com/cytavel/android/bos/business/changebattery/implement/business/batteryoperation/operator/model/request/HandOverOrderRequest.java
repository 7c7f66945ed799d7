/*
 * Fetches a single handover order by its number for a given user type, with HandOverOrderResponse
 * as the reply class.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request;

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.HandOverOrderResponse;

public class HandOverOrderRequest extends OperatorRequest<HandOverOrderResponse> {

    /**
     * handoverNO	是	string	交接单号
     * userType	是	int	1：换电员工 2：维修员
     */

    private String handoverNO;
    /**
     * userType is a primitive int, so leaving it unset sends 0, which is neither of the two values
     * listed above.
     */
    private int userType;

    /**
     * The API name is fixed here; unlike some sibling requests there is no overload that takes
     * another name.
     */
    public HandOverOrderRequest() {
        super("switchTransport.handoverOrderService.getHandoverOrder");
    }

    public String getHandoverNO() {
        return handoverNO;
    }

    @Override
    public Class getResponseClazz() {
        return HandOverOrderResponse.class;
    }

    public int getUserType() {
        return userType;
    }

    public void setHandoverNO(String handoverNO) {
        this.handoverNO = handoverNO;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
