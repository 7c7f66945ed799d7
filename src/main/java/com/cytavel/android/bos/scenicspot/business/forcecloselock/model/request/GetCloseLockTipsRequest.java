/*
 * Request whose response type is GetCloseLockTipsResponse; it carries the same six fields as
 * CloseLockRequest but passes its own action name to the base constructor.
 */
package com.cytavel.android.bos.scenicspot.business.forcecloselock.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.forcecloselock.model.response.GetCloseLockTipsResponse;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@EqualsAndHashCode(callSuper = true)
@Data
@Accessors(chain = true)
public class GetCloseLockTipsRequest extends BaseApiRequest<GetCloseLockTipsResponse> {
    public GetCloseLockTipsRequest() {
        super("power.evBosData.mandatoryCloseLockConfirmV3");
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
    public Class<GetCloseLockTipsResponse> getResponseClazz() {
        return GetCloseLockTipsResponse.class;
    }
}
