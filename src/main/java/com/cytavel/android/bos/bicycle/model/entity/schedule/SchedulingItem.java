/*
 * Holds one schedule list entry mapped from JSON, with Lombok-generated accessors; unknown JSON
 * properties are ignored rather than rejected.
 */
package com.cytavel.android.bos.bicycle.model.entity.schedule;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class SchedulingItem {

    private String guid;

    private String createDateName;

    private int openLockCount;

    private String moveTypeName;

}
