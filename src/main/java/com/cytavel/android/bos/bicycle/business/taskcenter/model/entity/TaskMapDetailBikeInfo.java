/*
 * Holds one bike's details for a task map, read from JSON with unknown keys ignored; Lombok's
 * @Data generates accessors, equals, hashCode and toString.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity;

import com.cytavel.android.bos.bicycle.model.entity.BikeTag;
import com.cytavel.android.bos.bicycle.model.entity.LastPosition;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class TaskMapDetailBikeInfo {
    private String bikeId;

    private double lat;

    private double lng;

    private int posType;

    private String posTime;

    private LastPosition bikePosition;

    private LastPosition userPosition;

    private List<BikeTag> alertTypes;

    private int bikeStatus;

    private int runType;

    private String[] manualLabels;
    
    /**
     * Lombok drops the "is" prefix for boolean fields, so the accessors are isCampusBike() and
     * setCampusBike(), and Jackson binds the JSON key campusBike.
     */
    private boolean isCampusBike;
    
    private String judgeResult;

    private LastPosition latestUserPosition;
}
