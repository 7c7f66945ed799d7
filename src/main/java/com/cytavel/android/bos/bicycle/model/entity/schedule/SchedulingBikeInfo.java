/*
 * Holds a bike's scheduling status read from JSON; Jackson ignores unknown properties, and Lombok
 * generates accessors, equals, hashCode and toString.
 */
package com.cytavel.android.bos.bicycle.model.entity.schedule;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class SchedulingBikeInfo {
    private String bikeStatusName;
    private int faultFlag;
    private String unUsedTime;
    private int allow;
    private String message;
}
