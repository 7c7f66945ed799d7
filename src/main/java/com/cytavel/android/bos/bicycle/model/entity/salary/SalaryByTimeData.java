/*
 * One work period: long start and end times, its salary, validity and cause; @Data adds accessors.
 */
package com.cytavel.android.bos.bicycle.model.entity.salary;

import lombok.Data;

@Data
public class SalaryByTimeData {

    private long startWorkTime;

    private long endWorkTime;

    private String invalidCause;

    private float periodSalary;

    private boolean valid;

}
