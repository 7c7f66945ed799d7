/*
 * Request for a forced lock close: its constructor fixes the API action name, and Lombok generates
 * getters and setters for the bike, city, end-point and type fields.
 */
package com.cytavel.android.bos.scenicspot.business.forcecloselock.model.request;

import com.cytavel.android.bos.scenicspot.base.ObjectApiResponse;
import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper set, equals and hashCode also compare the fields inherited from BaseApiRequest.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class CloseLockRequest extends BaseApiRequest<ObjectApiResponse> {
    public CloseLockRequest() {
        super("power.evBosData.mandatoryCloseLockV3");
    }

    // 车单号
    private String bikeNo;
    // 城市code
    private String city;
    // 终点纬度
    private double endPointLat;
    // 终点经度
    private double endPointLng;
    // 服务类型
    private int serviceType;
    // 站点类型
    private int stationType;

    @Override
    public Class<ObjectApiResponse> getResponseClazz() {
        return ObjectApiResponse.class;
    }
}
