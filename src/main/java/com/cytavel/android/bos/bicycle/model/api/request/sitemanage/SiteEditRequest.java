/*
 * Carries an edit of one site's details, including its name, address, coordinates, images and use
 * status. The paired response is EmptyApiResponse, so the caller gets no payload back. Fields are
 * filled through setters after construction. Unset object fields stay null, while lat and lng stay
 * 0.0 and useStatus stays false.
 */
package com.cytavel.android.bos.bicycle.model.api.request.sitemanage;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 编辑盲区信息
 */
@EqualsAndHashCode(callSuper = true)
@ToString
public class SiteEditRequest extends BaseApiRequest<EmptyApiResponse> {

    @Setter
    @Getter
    private String address;
    @Getter
    private String cityGuid;
    @Getter
    @Setter
    private String guid;
    @Setter
    @Getter
    private List<ImageItem> images;
    @Getter
    @Setter
    private String locationName;
    @Getter
    @Setter
    private double lat;
    @Getter
    @Setter
    private double lng;
    @Setter
    @Getter
    private String description;
    @Getter
    @Setter
    private boolean useStatus;

    public SiteEditRequest() {
        super("maint.location.updateBlindSpotInfo");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof SiteEditRequest;
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
    /**
     * This setter only assigns the value, as the Lombok setters do, and cityGuid still counts in
     * equals, hashCode and toString.
     */
    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }
}
