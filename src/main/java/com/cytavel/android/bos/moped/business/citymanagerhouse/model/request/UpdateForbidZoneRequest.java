/*
 * Holds a forbidden zone's data (its point, manager and polygon outline) as a request with its own
 * fixed method string and the same Lombok and Jackson setup as the depot request.
 */
package com.cytavel.android.bos.moped.business.citymanagerhouse.model.request;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@EqualsAndHashCode(callSuper = true)
public class UpdateForbidZoneRequest extends BaseApiRequest<EmptyApiResponse> {

    private String cityGuid;
    private String cityName;
    private String guid;
    private String address;
    private PosLatLng location;
    private String stationName;
    private String stationManager;
    private String stationManagerGuid;
    private List<PosLatLng> polygonPoints;
    /**
     * This field is boxed, so the status may be null when unset, unlike parkingExtension, which
     * defaults to 0.
     */
    private Integer stationStatus;
    private int parkingExtension;

    public UpdateForbidZoneRequest() { super("maint.evlocation.updateForbidArea"); }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof UpdateForbidZoneRequest;
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        // Declares EmptyApiResponse as the response type, matching the generic type argument.
        return EmptyApiResponse.class;
    }
}
