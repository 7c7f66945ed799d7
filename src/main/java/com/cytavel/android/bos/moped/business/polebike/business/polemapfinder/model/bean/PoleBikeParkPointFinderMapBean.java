/*
 * Holds a list of parking points, reusing the service-station map-point type, which Jackson fills
 * through the Lombok setters.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean;

import com.cytavel.android.bos.moped.model.entity.MapPointElectricBikeServiceStation;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties()
@Data
public class PoleBikeParkPointFinderMapBean {
    private List<MapPointElectricBikeServiceStation> services;//停车点
}
