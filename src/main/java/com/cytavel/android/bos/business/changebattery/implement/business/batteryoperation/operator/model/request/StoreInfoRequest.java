/*
 * Lists depots for a city by sending its city id and reads the reply as StoreInfoResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request;

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.StoreInfoResponse;

public class StoreInfoRequest extends OperatorRequest<StoreInfoResponse> {
    /**
     * cityId	是	String
     */

    private String cityId;

    /**
     * cityId has no default and stays null until setCityId is called, though the field notes mark
     * it as required.
     */
    public StoreInfoRequest() {
        super("switchWarehouse.depotInfoService.getDepotListByCityId");
    }

    public String getCityId() {
        return cityId;
    }

    @Override
    public Class getResponseClazz() {
        return StoreInfoResponse.class;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
}
