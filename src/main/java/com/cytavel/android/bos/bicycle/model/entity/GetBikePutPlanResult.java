/*
 * Wraps a response whose data field holds the list of bike put plans.
 */
package com.cytavel.android.bos.bicycle.model.entity;

import java.util.List;

import lombok.Data;

@Data
public class GetBikePutPlanResult {

    private List<BikePutPlanBean> data;

}
