/*
 * One row of the scrap-approval list, identified by the scrap process guid and carrying the frame
 * number and creation time.
 */
package com.cytavel.android.bos.evehicle.business.warehouseoperation.model.entity;

import lombok.Data;

/**
 * 车辆报废结果列表数据
 */
@Data
public class BikeScrapListResult {
    private int    approveStep; // 审批步骤

    private String frameNo; // 车架号

    private long   time;    //    创建时间

    private String guid; //车辆报废流程guid

}
