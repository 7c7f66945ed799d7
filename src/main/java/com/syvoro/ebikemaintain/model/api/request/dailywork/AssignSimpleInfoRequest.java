/*
 * Asks for the summary of assignments in one city, keyed by the city GUID, with chained setters
 * and AssignSimpleInfoResponse as the reply type.
 */
package com.syvoro.ebikemaintain.model.api.request.dailywork;

import com.syvoro.ebikemaintain.model.api.request.BaseApiRequest;
import com.syvoro.ebikemaintain.model.api.response.dailywork.AssignSimpleInfoResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 获取我的指派简要信息
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class AssignSimpleInfoRequest extends BaseApiRequest<AssignSimpleInfoResponse> {

    /**
     * 城市GUID
     */
    private String cityGuid;

    /**
     * cityGuid stays null until set, and a chained call such as new
     * AssignSimpleInfoRequest().setCityGuid(guid) both builds the request and fills it.
     */
    public AssignSimpleInfoRequest() {
        super("maint.bike.myAssignSimpleView");
    }

    @Override
    public Class<AssignSimpleInfoResponse> getResponseClazz() {
        return AssignSimpleInfoResponse.class;
    }
}
