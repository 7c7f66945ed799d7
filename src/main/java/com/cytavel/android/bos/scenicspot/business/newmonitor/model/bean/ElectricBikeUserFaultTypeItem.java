/*
 * Remark item for a repair type, bound from JSON with Lombok accessors; extra JSON fields are
 * ignored.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * 电单车维修类型 备注项 bean
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ElectricBikeUserFaultTypeItem {
    private boolean delete;

    private String des;

    private int type;

}
