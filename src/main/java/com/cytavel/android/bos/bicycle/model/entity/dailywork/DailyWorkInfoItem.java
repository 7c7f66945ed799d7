/*
 * One bike number with lists of its process types and fault types; both lists stay null until set.
 */
package com.cytavel.android.bos.bicycle.model.entity.dailywork;

import java.util.List;

import lombok.Data;

@Data
public class DailyWorkInfoItem {
    /**
     * 车辆编号
     */
    private String bikeNo;

    /**
     * 工单类型
     */
    private List<Integer> processType;

    /**
     * 故障类型
     */
    private List<Integer> faultType;
}
