/*
 * Pairs a cluster flag and point count with a position and a list of task map points, read from
 * JSON whose extra fields are skipped.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class TaskMapManagerBean {
    public boolean cluster;
    public int pointCount;
    private double lng;
    private double lat;
    private List<TaskMapBean> data;
}
