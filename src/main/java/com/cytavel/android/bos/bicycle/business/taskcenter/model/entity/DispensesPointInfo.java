/*
 * Describes one dispatch drop point parsed from JSON: identity, name, address, area, counts,
 * expected time, centre and outline coordinates, map order and recommended boarding spots. Lombok
 * generates a getter and setter for each field, and unknown JSON properties are ignored.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity;

import com.cytavel.android.bos.bicycle.model.entity.PosLatLng;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Lombok writes the accessors at compile time, so adding a field here gives it a getter and setter
 * with no further code.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class DispensesPointInfo {
    // 投放点编号
    private String guid;
    // 投放点名称
    private String spotName;
    // 距司机距离
    private int distToDriver;
    // 投放点地址
    private String address;
    //投放地区
    private String deliveryArea;
    //调度区域名称
    private String deliveryAreaName;
    // 调度区域Id
    private String areaId;
    // 预计投放车辆（辆）
    private int predictBikeCount;
    // 已调度车辆（辆）
    private int deliveryBikeCount;
    // 预计时间
    private long predictTime;
    // 中心点坐标
    private PosLatLng centerPoint;
    // 投放点地图节点
    private List<PosLatLng> vertexPoint;
    // 投放点备注
    private String remark;
    /**
     * 地图标记序号
     */
    private int rank;
    /**
     * Recommended boarding spots attached to this drop point; it stays null when the JSON omits
     * the field.
     */
    private List<GeoRecommendPointInfo> boardingSpots;
    // 网格id
    private String gridGuid;

}
