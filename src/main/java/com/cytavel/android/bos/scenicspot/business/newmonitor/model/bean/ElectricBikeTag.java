/*
 * Electric-bike tag read from JSON; Lombok generates accessors, and unknown JSON fields are
 * ignored.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * 电单车 标签 bean
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ElectricBikeTag {
    //标签编码
    private int code;

    // 标签等级
    private int level;

    //标签描述
    private String name;

    //是否是故障类型：1是
    private int isfault;
    /**
     * Compare isfault against this to treat a tag as a fault type.
     */
    public static final int FAULT_FLAG = 1;

}
