/*
 * Holds two counts, currentMothNum and totalNum, with Lombok-generated accessors, equals, hashCode
 * and toString.
 */
package com.cytavel.android.bos.bicycle.model.entity;

import lombok.Data;

@Data
public class BikePutPlanTotalStatsBean {
    private int currentMothNum;
    private int totalNum;

    public boolean canEqual(Object o) {
        return o instanceof BikePutPlanTotalStatsBean;
    }
}
