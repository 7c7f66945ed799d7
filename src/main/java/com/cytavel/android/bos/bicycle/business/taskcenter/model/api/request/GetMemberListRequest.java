/*
 * Asks the action "maint.grid.members.raw" for the members of the grid in gridGuid, reading the
 * reply as GetMemberListResponse. With only @Getter and @Setter, setters return void and no equals
 * is generated for gridGuid.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.GetMemberListResponse;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GetMemberListRequest extends BaseApiRequest<GetMemberListResponse> {

    private String gridGuid;

    public GetMemberListRequest() {
        super("maint.grid.members.raw");
    }

    @Override
    public Class<GetMemberListResponse> getResponseClazz() {
        return GetMemberListResponse.class;
    }

}
