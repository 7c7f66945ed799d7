/*
 * Lombok's @Data generates accessors, equals, hashCode and toString; grids starts as an empty
 * ArrayList, so it reads non-null until a setter assigns null.
 */
package com.cytavel.android.bos.bicycle.model.api.response.dailywork;

import com.cytavel.android.bos.bicycle.model.entity.dailywork.DailyWorkGridItem;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class DailyWorkGridResult {
    private List<DailyWorkGridItem> grids = new ArrayList<>();
    private int total;
}
