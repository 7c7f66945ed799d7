/*
 * Asks for the list of small areas for one user. The constructor passes a fixed action string to
 * BaseApiRequest, and userGuid is the only field. getResponseClazz names
 * EBBatteryExchangeAreaListReponse, the same type as the generic parameter.
 */
package com.cytavel.android.bos.moped.business.batteryexchange.model.request;

import com.cytavel.android.bos.moped.business.batteryexchange.model.response.EBBatteryExchangeAreaListReponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class EBBatteryExchangeGetAreaListRequest extends BaseApiRequest<EBBatteryExchangeAreaListReponse> {

    private String userGuid;

    public EBBatteryExchangeGetAreaListRequest() {
        super("powerbikebos.BatteryChange.SmallAreaList");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof EBBatteryExchangeGetAreaListRequest;
    }

    @Override
    public Class<EBBatteryExchangeAreaListReponse> getResponseClazz() {
        return EBBatteryExchangeAreaListReponse.class;
    }

    /**
     * Returns this so it can be chained straight after the constructor; a null argument is stored
     * as given.
     */
    public EBBatteryExchangeGetAreaListRequest setUserGuid(String userGuid) {
        this.userGuid = userGuid;
        return this;
    }
}
