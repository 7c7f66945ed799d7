/*
 * Describes a request for recorded points filtered by a date string and a user GUID, both set
 * through chainable setters, with the reply mapped to GetLocusResponse.
 */
package com.cytavel.android.bos.bicycle.model.api.request.monitiontrail;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.motiontrail.GetLocusResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GetLocusRequest extends BaseApiRequest<GetLocusResponse> {
    private String date;
    private String userGuid;

    public GetLocusRequest() {
        super("maint.user.getLocusRecord");
    }

    @Override
    public Class<GetLocusResponse> getResponseClazz() {
        return GetLocusResponse.class;
    }

    public GetLocusRequest setDate(String date) {
        this.date = date;
        return this;
    }

    public GetLocusRequest setUserGuid(String userGuid) {
        this.userGuid = userGuid;
        return this;
    }
}
