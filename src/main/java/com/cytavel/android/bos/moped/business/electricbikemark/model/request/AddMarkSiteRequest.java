/*
 * Builds the request for the recycle addMarkForNewPoint action. It carries a point's address and
 * coordinates, its bikes and photos, plus the user's own position and task fields, with Lombok
 * accessors. Responses are typed as AddBikesResponse. The nested subclass sends the same body
 * under the urban governance action by overwriting the action after construction.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.model.request;

import com.cytavel.android.bos.moped.business.electricbikemark.model.respones.AddBikesResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.entity.BikeMarkEntryTypeBean;
import com.cytavel.android.bos.moped.model.entity.ElectricBikeServiceStationPhoto;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class AddMarkSiteRequest extends BaseApiRequest<AddBikesResponse> {

    private String address;
    private List<BikeMarkEntryTypeBean> bikes;
    private String cityGuid;
    /**
     * Despite its name, holds photo objects rather than URL strings.
     */
    private List<ElectricBikeServiceStationPhoto> imageUrl;

    private double lat;
    private double lng;

    private int pointType;
    private int markType;
    private String remark;
    private String userAddress;
    private double userLat;

    private double userLng;

    private boolean newFindBike;

    private String taskGuid;

    public AddMarkSiteRequest() {
        super("maint.power.recycle.addMarkForNewPoint");
    }

    @Override
    public Class<AddBikesResponse> getResponseClazz() {
        return AddBikesResponse.class;
    }

    /**
     * Same request sent to the urban governance action.
     */
    public static class AddUrbanGovernMarkSiteRequest extends AddMarkSiteRequest {

        public AddUrbanGovernMarkSiteRequest() {
            super();
            // Runs after super(), so it replaces the recycle action set there.
            setAction("urban.govern.addMarkForNewPoint");
        }
    }

}
