/*
 * Holds one point of an hourly series, a time slot and its bike count, both as doubles.
 */
package com.cytavel.android.bos.moped.business.datacenter.model.bean;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class LineBikeBean {
    /**
     * 时间段
     */
    private double hour;
    /**
     * 车辆数量
     */
    private double bikeNums;
}
