/*
 * Creates a storage apply order by nesting an OrderMainReqBean with the order body beside a city
 * GUID and user type, and reads the reply as HandOverResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request;

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.OrderMainReqBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.HandOverResponse;

public class RecycleCreateRequest extends OperatorRequest<HandOverResponse> {
    /**
     * userType	是	int	1：换电员工 2：维修员
     * cityGuid	否	String	城市Guid
     */

    private OrderMainReqBean orderMainReq;
    /**
     * cityGuid defaults to an empty string, so the optional city is sent as "" rather than null
     * when not set.
     */
    private String cityGuid = "";
    private int userType;

    public RecycleCreateRequest() {
        super("switchWarehouse.storageApply.createStorageApply");
    }

    public String getCityGuid() {
        return cityGuid;
    }

    public OrderMainReqBean getOrderMainReq() {
        return orderMainReq;
    }

    @Override
    public Class getResponseClazz() {
        return HandOverResponse.class;
    }

    public int getUserType() {
        return userType;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setOrderMainReq(OrderMainReqBean orderMainReq) {
        this.orderMainReq = orderMainReq;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
