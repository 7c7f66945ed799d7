/*
 * Builds the request for an area-based site lookup, reusing SiteListResponse as its paired
 * response type, the same one SiteListRequest uses. A caller constructs it, which fixes the string
 * handed to the base class, then fills the filter and position fields through setters. Equality
 * covers the base-class fields plus every field here, because callSuper is true.
 */
package com.cytavel.android.bos.bicycle.model.api.request.sitemanage;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.sitemanage.SiteListResponse;
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@ToString
public class SiteAreaListRequest extends BaseApiRequest<SiteListResponse> {

    @Getter
    private String cityGuid;
    @Getter
    @Setter
    private List<Integer> locationType;
    @Getter
    @Setter
    private PosLatLng centerPos;
    @Getter
    @Setter
    private List<String> labels;
    @Getter
    @Setter
    private PosLatLng rightTop;
    @Getter
    @Setter
    private PosLatLng leftBottom;

    public SiteAreaListRequest() {
        super("maint.location.getAreaMapLocations");
    }

    /**
     * Lombok's generated equals calls canEqual on the other object, so only SiteAreaListRequest
     * instances or subclasses can compare equal.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof SiteAreaListRequest;
    }

    @Override
    public Class<SiteListResponse> getResponseClazz() {
        return SiteListResponse.class;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }
}
