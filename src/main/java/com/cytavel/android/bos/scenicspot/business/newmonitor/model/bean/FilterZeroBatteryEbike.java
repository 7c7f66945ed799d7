/*
 * Settings for filtering zero-battery electric bikes, parsed from JSON with unknown fields ignored
 * and accessors generated by Lombok.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * @desc : 过滤0电量电单车的设置
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class FilterZeroBatteryEbike {

    private int srange;
    private int erange;
    private String value;
    private String lastScanQueryCondition;
    private int code;
}
