/*
 * Lombok's @Data generates accessors, equals, hashCode and toString; result reads null and total
 * reads 0 until set.
 */
package com.cytavel.android.bos.bicycle.model.api.response.dailywork;

import com.cytavel.android.bos.bicycle.model.entity.dailywork.DailyWorkInfoItem;

import java.util.List;

import lombok.Data;

@Data
public class DailyWorkGridTaskListResult {

    private List<DailyWorkInfoItem> result;
    private int total;
}
