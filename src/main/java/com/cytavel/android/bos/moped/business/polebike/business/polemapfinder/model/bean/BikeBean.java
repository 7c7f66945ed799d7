/*
 * Holds one bike's state as read from JSON: alert tags, status, battery, position and display
 * values. Unknown keys are skipped, and Lombok generates accessors, equality and toString.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean;

import com.cytavel.android.bos.moped.business.bikedetail.model.entity.BikeTag;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@EqualsAndHashCode
@ToString
public class BikeBean {
    private List<BikeTag> alertTypes;
    /**
     * -100 remains when the JSON carries no bikeStatus, which separates an absent status from any
     * value that was sent.
     */
    private int bikeStatus = -100;
    private int mainBatteryCapacity;
    private int posType;
    private int runType;
    private String posTime;
    private String bikeId;
    private int color;
    private int icon;
    private double lat;
    private double lng;
}
