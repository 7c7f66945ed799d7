/*
 * Holds one bike's map record, bound from JSON by Jackson with unknown fields skipped and Lombok
 * generating accessors, equals, hashCode and toString. The address field is excluded from JSON
 * binding.
 */
package com.cytavel.android.bos.bicycle.model.entity;

import com.cytavel.android.bos.bicycle.model.BikeInfoInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class MapPointBike implements BikeInfoInterface, Serializable
{
    private List<BikeTag> alertTypes;

    private String bikeId;

    private String aliasNo;

    private int bikeStatus;

    private double lat;

    private double lng;

    private int runType;

    private int posType;

    private String posTime;

    private int color;

    private Integer electric;

    private int batteryStatus;

    private Integer idelDays;

    private boolean alterFlag;

    /**
     * 地址
     */
    @JsonIgnore
    private String address;

    private List<String> manualLabels;

    private boolean campusBike;

    public MapPointBike()
    {
        // Starts as an empty list, not null, so callers can iterate it when the JSON omits the
        // field.
        alertTypes = new ArrayList<>();
        // Status and run type start at -100, so a field absent from the JSON keeps -100 rather
        // than Java's default of 0.
        bikeStatus = -100;
        runType = -100;
    }
}
