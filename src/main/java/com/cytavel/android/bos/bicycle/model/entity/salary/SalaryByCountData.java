/*
 * One salary detail item: bike number, operation, unit price, validity and compute type; @Data
 * generates its accessors.
 */
package com.cytavel.android.bos.bicycle.model.entity.salary;

import lombok.Data;

@Data
public class SalaryByCountData {

    private String bikeNo;

    private String operationTime;

    private String invalidCase;

    private String operationName;

    private float unitPrice;

    private boolean valid;

    private String workTime;
    private boolean timeSalary;
    private int computeType;

}
