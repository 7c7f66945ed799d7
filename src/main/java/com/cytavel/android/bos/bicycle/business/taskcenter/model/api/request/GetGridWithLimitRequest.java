/*
 * Carries cityGuid and gridAreaNamePrefix to the action "taskCenter.bos.grid.list" and maps the
 * reply to GetGridWithLimitResponse. Only Lombok getters and setters are generated here, so
 * setters return void and no field-based equals or hashCode is generated for these fields.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.GetGridWithLimitResponse;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GetGridWithLimitRequest extends BaseApiRequest<GetGridWithLimitResponse> {

    private String cityGuid;

    private String gridAreaNamePrefix;

    public GetGridWithLimitRequest() {
        super("taskCenter.bos.grid.list");
    }

    @Override
    public Class<GetGridWithLimitResponse> getResponseClazz() {
        return GetGridWithLimitResponse.class;
    }

}
