/*
 * Builds the request for the recycle addBikes action. It carries bikes and bike numbers, site and
 * user coordinates, and service and task fields, and Lombok generates its accessors. The response
 * is typed as AddBikesResponse through the generic parameter and getResponseClazz. The nested
 * subclass keeps every field and only replaces the action name after the parent constructor has
 * set it.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.model.request;

import com.cytavel.android.bos.moped.business.electricbikemark.model.respones.AddBikesResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.entity.BikeMarkEntryTypeBean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper, equals and hashCode also take in the fields of BaseApiRequest.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class AddBikesOnMarkSiteRequest extends BaseApiRequest<AddBikesResponse> {

    private String address;
    private String guid;
    private int markType;
    private String createDateStr;
    private List<BikeMarkEntryTypeBean> bikes;
    private String cityGuid;
    private int pointType;

    private double lat;
    private double lng;

    private String serviceId;
    /**
     * 服务商
     */
    private String serviceName;

    private String remark;

    private double userLat;

    private double userLng;

    private List<String> bikeNos;

    private boolean newFindBike;

    private String taskGuid;


    public AddBikesOnMarkSiteRequest() {
        super("maint.power.recycle.addBikes");
    }

    @Override
    public Class<AddBikesResponse> getResponseClazz() {
        return AddBikesResponse.class;
    }

    /**
     * Same request sent to the urban governance action.
     */
    public static class AddUrbanGovernBikesOnMarkSiteRequest extends AddBikesOnMarkSiteRequest {

        public AddUrbanGovernBikesOnMarkSiteRequest() {
            super();
            // Must follow super(), which sets the recycle action; this call overwrites it.
            setAction("urban.govern.addBikes");
        }
    }

}
