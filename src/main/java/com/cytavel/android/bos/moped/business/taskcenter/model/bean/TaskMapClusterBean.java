/*
 * Holds one map cluster read from JSON: how many points it groups and the longitude and latitude
 * where it sits.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class TaskMapClusterBean {
    public long pointCount;
    public double lng;
    public double lat;
}
