/*
 * Asks for the details of one site, named by spotGuid within the city given by cityGuid, and pairs
 * the request with SiteInfoResponse. Both fields stay null until set.
 */
package com.cytavel.android.bos.bicycle.model.api.request.sitemanage;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.sitemanage.SiteInfoResponse;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@ToString
public class SiteInfoRequest extends BaseApiRequest<SiteInfoResponse> {

    @Getter
    private String cityGuid;
    @Getter
    @Setter
    private String spotGuid;

    public SiteInfoRequest() {
        super("maint.location.getBlindSpotInfo");
    }

    /**
     * Limits Lombok's generated equals so that only SiteInfoRequest instances, including
     * subclasses, can compare equal.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof SiteInfoRequest;
    }

    @Override
    public Class<SiteInfoResponse> getResponseClazz() {
        return SiteInfoResponse.class;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }
}
