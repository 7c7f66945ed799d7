/*
 * Adds a total vehicle count and a per-service breakdown to the shared FieldDataBaseBean result.
 */
package com.cytavel.android.bos.moped.business.datacenter.model.bean;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class SmallFieldDataV2Result extends FieldDataBaseBean
{
    /**
     * 小服务区内车辆数总计
     */
    private String inServiceNum;

    /**
     * One ServicesBean per service; stays null if the JSON has no such key.
     */
    private List<ServicesBean> servicesData;
}
