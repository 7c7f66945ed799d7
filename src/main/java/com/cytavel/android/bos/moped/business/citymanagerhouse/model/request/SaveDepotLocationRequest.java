/*
 * Holds one depot's data, including its point, polygon outline and radius, as a request built with
 * a fixed method string passed to BaseApiRequest. Lombok generates accessors and an
 * equals/hashCode that include base-class state, and Jackson skips unknown JSON properties.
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
public class SaveDepotLocationRequest extends BaseApiRequest<EmptyApiResponse> {
    private String cityGuid;
    private String cityName;
    private String depotAddress;
    private PosLatLng depotLocation;
    private String depotName;
    private String depotManagerName;
    private String depotManagerGuid;
    private List<PosLatLng> polygonPoints;
    /**
     * These ints default to 0 when never set, so an unset value cannot be told apart from an
     * explicit 0.
     */
    private int depotStatus;
    private int depotRadius;
    private String guid;
    private int parkingExtension;
    private int depotType;

    public SaveDepotLocationRequest() {
        super("maint.evlocation.saveDepotLocation");
    }

    @Override
    public boolean canEqual(Object o) {
        // Lombok's equals checks canEqual on the other object, so only this class or its
        // subclasses can compare equal.
        return o instanceof SaveDepotLocationRequest;
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
