/*
 * Describes one service inside a small-field result: its id, name, vehicle count and percentage
 * figures, all kept as strings.
 */
package com.cytavel.android.bos.moped.business.datacenter.model.bean;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON keys are skipped instead of failing the whole parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class ServicesBean {
    /**
     * 服务区内车辆数
     */
    private String inAreaNum;

    /**
     * 服务占比
     */
    private String inServicePercent;

    /**
     * 80%低电量占比
     */
    private String lowEightyEvPercent;

    /**
     * 70%低电量占比
     */
    private String lowSeventyEvPercent;

    /**
     * 服务ID
     */
    private String serviceGuid;

    /**
     * 服务名称
     */
    private String serviceName;
}
