/*
 * Describes the member-name autocomplete call, registered with the base request under a fixed
 * method name, whose reply is read as GetMemberListResponse. The caller fills in the city
 * identifier and the name prefix through plain setters before sending.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.GetMemberListResponse;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;

public class SearchMemberRequest extends BaseApiRequest<GetMemberListResponse> {

    private String cityGuid;
    private String memberNamePrefix;

    public SearchMemberRequest() {
        // The base class receives the API method name that identifies this call, so each new
        // instance is already bound to the autocomplete endpoint.
        super("maint.grid.members.autocomplete");
    }

    @Override
    public Class<GetMemberListResponse> getResponseClazz() {
        return GetMemberListResponse.class;
    }

    public String getCityGuid() {
        return cityGuid;
    }

    public String getMemberNamePrefix() {
        return memberNamePrefix;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setMemberNamePrefix(String memberNamePrefix) {
        this.memberNamePrefix = memberNamePrefix;
    }
}
