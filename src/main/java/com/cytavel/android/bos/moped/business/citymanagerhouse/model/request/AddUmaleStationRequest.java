/*
 * Carries the same fields as AddForbidZoneRequest but passes "maint.evlocation.addUmaleStation" to
 * BaseApiRequest, so the two requests differ only in that name. The reply is typed as
 * EmptyApiResponse. Lombok generates the accessors, and equals and hashCode include the base class
 * state.
 */
package com.cytavel.android.bos.moped.business.citymanagerhouse.model.request;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@EqualsAndHashCode(callSuper = true)
@Data
@ToString
public class AddUmaleStationRequest extends BaseApiRequest<EmptyApiResponse> {
    private String cityGuid;
    private String cityName;
    private String address;
    private PosLatLng location;
    private String stationName;
    private String stationManager;
    private String stationManagerGuid;
    private List<PosLatLng> polygonPoints;
    private int parkingExtension;

    public AddUmaleStationRequest() {
        super("maint.evlocation.addUmaleStation");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
