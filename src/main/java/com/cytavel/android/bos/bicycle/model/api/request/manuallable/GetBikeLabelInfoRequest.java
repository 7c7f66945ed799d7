/*
 * Asks "maint.manualLabel.getBikeLabelInfo" for one label on one bike, chosen by bikeNo, cityGuid
 * and labelCode, and reads the reply as GetBikeLabelInfoResponse. Lombok's chain accessors make
 * every setter return this.
 */
package com.cytavel.android.bos.bicycle.model.api.request.manuallable;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.manuallable.GetBikeLabelInfoResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetBikeLabelInfoRequest extends BaseApiRequest<GetBikeLabelInfoResponse> {

    /**
     * 车编号
     */
    private String bikeNo;

    /**
     * 城市编码
     */
    private String cityGuid;

    /**
     * 标签编码
     */
    private int labelCode;

    public GetBikeLabelInfoRequest() {
        super("maint.manualLabel.getBikeLabelInfo");
    }

    /**
     * Limits equality to GetBikeLabelInfoRequest instances, following Lombok's equals contract.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof GetBikeLabelInfoRequest;
    }

    @Override
    public Class<GetBikeLabelInfoResponse> getResponseClazz() {
        return GetBikeLabelInfoResponse.class;
    }
}
