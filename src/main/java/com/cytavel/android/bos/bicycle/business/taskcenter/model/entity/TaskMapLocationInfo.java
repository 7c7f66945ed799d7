/*
 * Carries one task location for a map: a coordinate, a list of points, grid and task identifiers,
 * bike counts, radius, shape type, time limit and spot name. Jackson skips unknown JSON keys and
 * Lombok generates the accessors.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity;

import com.cytavel.android.bos.bicycle.model.entity.PosLatLng;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class TaskMapLocationInfo {
    private double lat;

    private double lng;

    private List<PosLatLng> points;

    //网格id
    private String gridGuid;

    //车辆数量
    private int bikeCount;

    //任务guid
    private String taskGuid;

    //任务编号
    private String taskCode;

    private int shapeType;

    //半径
    private int radius;

    //限定时间
    private long limitTime;

    //任务要求数量
    private int bikeRequireCount;

    //地点名称
    private String spotName;
}
