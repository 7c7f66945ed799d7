/*
 * Request for the area list a user may operate on, carrying optional city guid, city name and guid
 * fields, tied to one fixed API method name and naming its response class for the base request.
 */
package com.cytavel.android.bos.scenicspot.business.bikeselect.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.bikeselect.model.respones.BusinessScenicGetUserCanOperateAreaListResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 获取用户可操作城市列表
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BusinessScenicGetUserCanOperateAreaListRequest extends BaseApiRequest<BusinessScenicGetUserCanOperateAreaListResponse> {
    private String cityGuid;
    private String cityName;
    private String guid;

    public BusinessScenicGetUserCanOperateAreaListRequest() {
        // The method name is fixed, so every instance targets the same endpoint; callers only fill
        // the three fields through the Lombok setters.
        super("maint.monitorMap.getGridMemberListByCondition");
    }

    @Override
    public Class<BusinessScenicGetUserCanOperateAreaListResponse> getResponseClazz() {
        return BusinessScenicGetUserCanOperateAreaListResponse.class;
    }
}
