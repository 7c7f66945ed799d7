/*
 * Lombok's @Data generates getters, setters, equals, hashCode and toString; unset counters read 0
 * and the list reads null.
 */
package com.cytavel.android.bos.bicycle.model.api.response.dailywork;

import com.cytavel.android.bos.bicycle.model.entity.dailywork.AssignedTaskItem;

import java.util.List;

import lombok.Data;

@Data
public class AssignViewResult {

    private int finishNum;
    private int allNum;
    private List<AssignedTaskItem> list;
}
