/*
 * Jackson-mapped bean with public fields plus Lombok accessors; unknown JSON keys are skipped, and
 * the int counts stay 0 when their keys are absent.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class BikeServiceInfo {

    /**
     * 车辆状态
     */
    public String guid;

    /**
     * 车辆状态名称
     */
    public String serviceName;

    /**
     * 进行中的调度工单数
     */
    public int dispatchInNum;

    /**
     * 全部调度工单数
     */
    public int dispatchNum;

}
