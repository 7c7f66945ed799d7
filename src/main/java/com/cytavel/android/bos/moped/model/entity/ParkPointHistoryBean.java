/*
 * One park point history record that Jackson fills from JSON, skipping unknown properties, with
 * Lombok-generated accessors, equals, hashCode and toString.
 */
package com.cytavel.android.bos.moped.model.entity;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

/**
 * 停车点历史日志
 */

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class ParkPointHistoryBean {

    /**
     * 0:开放 1:关闭
     */
    public static final int PARK_POINT_OPEN = 0;
    public static final int PARK_POINT_CLOSE = 1;

    /**
     * Holds a code matching PARK_POINT_OPEN or PARK_POINT_CLOSE.
     */
    private int recordType;

    private String recordReason;

    private String recordTypeString;

    private long createDate;

    private String createUserName;
}
