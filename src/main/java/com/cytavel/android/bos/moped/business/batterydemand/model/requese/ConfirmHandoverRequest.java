/*
 * Request for maint.evBattery.finishOrder that carries a guid, an AddBatteryBean list and a
 * free-text userRemark. It uses the same list type as BatteryLoadUpRequest and expects an
 * EmptyApiResponse.
 */
package com.cytavel.android.bos.moped.business.batterydemand.model.requese;

import com.cytavel.android.bos.moped.business.batterydemand.model.entity.AddBatteryBean;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ConfirmHandoverRequest extends BaseApiRequest<EmptyApiResponse> {

    private String guid;
    /**
     * The Lombok setter stores this by reference, and it stays null when no list is set.
     */
    private List<AddBatteryBean> batteryList;
    private String userRemark;

    public ConfirmHandoverRequest() {
        super("maint.evBattery.finishOrder");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
