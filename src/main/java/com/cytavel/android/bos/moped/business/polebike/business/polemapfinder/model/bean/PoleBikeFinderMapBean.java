/*
 * Holds the pole-bike map result as three lists: bikes, piles and service stations, which Jackson
 * fills through the Lombok-generated setters.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean;

import com.cytavel.android.bos.moped.model.entity.MapPointBike;
import com.cytavel.android.bos.moped.model.entity.MapPointElectricBikeServiceStation;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties()
@Data
public class PoleBikeFinderMapBean {
    private List<MapPointBike> bikes;//车辆信息
    /**
     * Uses the same pile type as the main-pile result.
     */
    private List<PoleBikePoleBean> piles;//所有桩
    private List<MapPointElectricBikeServiceStation> services;//站点信息
}
