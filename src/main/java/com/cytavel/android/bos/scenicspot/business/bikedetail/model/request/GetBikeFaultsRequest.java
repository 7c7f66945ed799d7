/*
 * Request with action name "maint.evBosData.attribute" that asks for one bike's fault data by its
 * bike number and is paired with GetBikeFaultsResponse.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.response.GetBikeFaultsResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 获取车辆故障信息
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class GetBikeFaultsRequest extends BaseApiRequest<GetBikeFaultsResponse> {

    private String bikeNo;

    public GetBikeFaultsRequest() {
        super("maint.evBosData.attribute");
    }

    /**
     * The returned class must match the generic parameter given to BaseApiRequest.
     */
    @Override
    public Class<GetBikeFaultsResponse> getResponseClazz() {
        return GetBikeFaultsResponse.class;
    }
}
