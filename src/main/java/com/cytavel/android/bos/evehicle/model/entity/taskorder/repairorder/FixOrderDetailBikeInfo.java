package com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder;

import lombok.Data;

/**
 * 维修单详情车辆信息
 */
@Data
public class FixOrderDetailBikeInfo {

    /**
     * 车辆编号
     */
    private String bikeNo;

    /**
     * 车型型号
     */
    private String modelSpec;

    /**
     * 车图片地址
     */
    private String bikePic;

    /**
     * 车型guid
     */
    private String modelGuid;

    /**
     * 车型型号guid
     */
    private String specGuid;

}
