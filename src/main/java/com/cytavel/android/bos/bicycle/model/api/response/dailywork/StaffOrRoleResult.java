/*
 * Holds staff or role items plus a total count, with getters, setters and equality generated by
 * Lombok @Data.
 */
package com.cytavel.android.bos.bicycle.model.api.response.dailywork;

import com.cytavel.android.bos.bicycle.model.entity.dailywork.StaffOrRoleItem;

import java.util.List;

import lombok.Data;

@Data
public class StaffOrRoleResult {
    private List<StaffOrRoleItem> list;
    private int totalNum;
}
