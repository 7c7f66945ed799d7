/*
 * Jackson-mapped row of a task's detail list, holding one bike's number, lock flag and last
 * operation type and time; unknown JSON fields are skipped.
 */
package com.cytavel.android.bos.moped.business.takebike.model.bean;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class ElectricBikeTaskDetailItem {
    //车辆编号
    private String bikeNo;
    //是否闭锁
    private boolean close;
    //车辆上次操作类型
    private int operationStatus;
    //车辆上次操作时间
    private long operationTime;
}
