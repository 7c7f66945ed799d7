/*
 * Holds one bike's map marker data, read by Jackson with unknown fields ignored, and implements
 * Serializable. The tag lists start empty rather than null. bikeStatus and runType start at -100,
 * so when the input leaves them out they stay apart from a real 0.
 */
package com.cytavel.android.bos.moped.model.entity;

import com.cytavel.android.bos.moped.business.bikedetail.model.entity.BikeTag;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.ManualType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class MapPointBike implements Serializable {

    /**
     * These values are for lowPowerType. That field is an Integer, so it stays null when the input
     * omits it.
     */
    public static final int LOW_POWER_TYPE_NONE = 0;
    public static final int LOW_POWER_TYPE_LOW = 1;
    public static final int LOW_POWER_TYPE_ZERO = 2;
    public static final int LOW_POWER_TYPE_LOST = 3;
    private List<BikeTag> alertTypes = new ArrayList<>();
    private List<ManualType> manualLabelTypes = new ArrayList<>();
    private String bikeId;
    private int bikeStatus = -100;
    private double lat;
    private double lng;
    private int runType = -100;
    private int posType;
    private String posTime;
    private int color;
    private Integer electric;
    private int batteryStatus;
    private Integer idelDays;
    private boolean alterFlag;
    /**
     * Jackson skips address, so only code sets it.
     */
    @JsonIgnore
    private String address;
    private String reMark;
    private String reMarkDate;
    //上报时间
    private String positionUpdateTime;
    private int icon;

    //低电状态
    private Integer lowPowerType;

    /**
     * Lombok's generated equals calls this method, so a MapPointBike can only equal another
     * MapPointBike.
     */
    public boolean canEqual(Object o) {
        return o instanceof MapPointBike;
    }
}
