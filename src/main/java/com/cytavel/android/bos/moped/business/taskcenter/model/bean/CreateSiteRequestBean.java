/*
 * Bean of three guid strings and two Integer counts. The counts are boxed, so an unset count stays
 * null and can be told apart from an explicit 0.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class CreateSiteRequestBean {

    private String parkingGuid;

    private Integer dispatchNum;

    /**
     * 运营城市guid
     */
    private String locationGuid;

    /**
     * 车辆数量
     */
    private Integer bikeCount;

    /**
     * 分配的人员
     */
    private String allotUserGuid;
}
