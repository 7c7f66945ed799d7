/*
 * JSON bean for one depot record, adding address, location, name, manager, status, polygon points,
 * radius and a text bike count to the fields of MapPointBean.
 */
package com.cytavel.android.bos.moped.business.citymanagerhouse.model.bean;

import com.cytavel.android.bos.moped.model.entity.PosLatLng;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class DepotLocationListBean extends MapPointBean {
    private String depotAddress;
    private PosLatLng depotLocation;
    private String depotName;
    private String depotManagerName;
    private String depotManagerGuid;
    private int depotStatus;
    private List<PosLatLng> polygonPoints;
    /**
     * Boxed, so a radius absent from the JSON stays null rather than becoming 0.
     */
    private Integer depotRadius;
    private String bikeCount;
}
