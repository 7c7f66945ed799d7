/*
 * Request for the bike delivery operation, carrying the bike number, the operation guid, a status
 * code and a latitude/longitude pair. Lombok supplies the accessors and an equals that also checks
 * superclass fields, and the reply is typed as EmptyApiResponse.
 */
package com.cytavel.android.bos.bicycle.model.api.request.putin;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DeliverBikeRequest extends BaseApiRequest<EmptyApiResponse> {

    /**
     * 单车编号
     */
    private String operationBikeNo;

    /**
     * 运维单号guid
     */
    private String operationGuid;

    /**
     * 调度状态
     */
    private int operationStatus;

    /**
     * 纬度
     */
    private double lat;

    /**
     * 经度
     */
    private double lng;

    public DeliverBikeRequest() {
        super("maint.operation.deliveryBike");
    }

    @Override
    public boolean canEqual(Object o) {
        // Lombok's equals calls other.canEqual(this), so only DeliverBikeRequest instances can
        // compare equal to this one.
        return o instanceof DeliverBikeRequest;
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
