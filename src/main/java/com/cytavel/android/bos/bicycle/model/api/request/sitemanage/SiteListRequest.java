/*
 * Requests the sites bounded by the leftBottom and rightTop positions, filtered by location type
 * and by two boolean switches, with SiteListResponse as the paired response. Unlike the other
 * requests here it has no @ToString, so its toString comes from the base class.
 */
package com.cytavel.android.bos.bicycle.model.api.request.sitemanage;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.sitemanage.SiteListResponse;
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@EqualsAndHashCode(callSuper = true)
public class SiteListRequest extends BaseApiRequest<SiteListResponse> {

    @Getter
    private String cityGuid;

    @Getter
    @Setter
    private List<Integer> locationType;

    /**
     * This field defaults to false when it is never set, as does showDeliveryBlack below.
     */
    @Getter
    @Setter
    private boolean showDelete;

    @Getter
    @Setter
    private PosLatLng leftBottom;

    @Getter
    @Setter
    private PosLatLng rightTop;

    @Getter
    @Setter
    private boolean showDeliveryBlack;
    public SiteListRequest() {
        super("maint.location.getMapLocations");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof SiteListRequest;
    }

    @Override
    public Class<SiteListResponse> getResponseClazz() {
        return SiteListResponse.class;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

}
