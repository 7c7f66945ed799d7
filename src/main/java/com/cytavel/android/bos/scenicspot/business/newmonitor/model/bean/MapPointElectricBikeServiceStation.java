/*
 * Carries one service station's map point as mapped from JSON: bike counts kept as strings, its
 * position, and power and heat indicators.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class MapPointElectricBikeServiceStation {
    private String allNum;
    private String canUseNum;
    private String guid;
    private double lat;
    private double lng;
    private String outOfElectricNum;
    private String outOfWorkNum;
    private boolean star;
    private String serviceName;
    private int lowPowerType;
    private int heatType;
    private String heatValue;

    /**
     * The id comes from the coordinates, not guid, so two stations at the same lat and lng share
     * one key.
     */
    public String getId(){
        return lat+"_"+lng;
    }

    public static final int LOW_POWER_TYPE_NONE = 0;
    public static final int LOW_POWER_TYPE_LOW = 1;
    public static final int LOW_POWER_TYPE_ZERO = 2;
}
