/*
 * Holds a map task's type-specific extra data (a service area, a bike number and a position), read
 * from JSON with unknown fields ignored.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * @说明: 对应地图上的运维任务额外信息
 *
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskMapExtraData {
    /**
     * 服务区信息
     */
    private ServiceInfoBean serviceInfo;
    private String bikeNo;
    private double lng;
    private double lat;
}
