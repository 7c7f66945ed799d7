/*
 * Carries one unload-request list entry mapped from JSON, with accessors generated by Lombok's
 * @Data.
 */
package com.cytavel.android.bos.bicycle.model.entity.putin;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON properties are ignored, and operationBatchType keeps -1 when the JSON omits it.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
@Data
public class PutInUnLoadListItem {
    //城市名称
    private String cityName;
    //期望下车时间
    private Long exceptDateTime;
    //主键guid
    private String guid;
    //车牌号
    private String licensePlate;
    //领取车辆申请状态
    private int loadOffState;
    //运维批次号
    private String operationBatchId;
    //领取车辆数量
    private String receiveCount;
    //车辆通过的数量
    private String successCount;
    //运维批次类型，默认 -1
    private int operationBatchType = -1;
    //所属大学名称
    private String collegeAreaName;
}
