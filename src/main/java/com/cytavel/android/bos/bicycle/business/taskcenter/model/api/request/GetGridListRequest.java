/*
 * Queries the action "maint.grid.list.raw" for grids of the city in cityGuid, passing
 * gridAreaNamePrefix as well, and reads the reply as GetGridListResponse. It has the same two
 * fields as GetGridWithLimitRequest but targets a different action and response type.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.GetGridListResponse;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@EqualsAndHashCode(callSuper = true)
@Data
@Accessors(chain = true)
public class GetGridListRequest extends BaseApiRequest<GetGridListResponse> {

    private String cityGuid;

    private String gridAreaNamePrefix;

    public GetGridListRequest() {
        super("maint.grid.list.raw");
    }

    @Override
    public Class<GetGridListResponse> getResponseClazz() {
        return GetGridListResponse.class;
    }
}
