/*
 * Holds one day's salary figures: a creation time, totals by pay kind, counts of valid and invalid
 * orders, and lists of detail records; Lombok's @Data generates getters, setters, equals, hashCode
 * and toString.
 */
package com.cytavel.android.bos.bicycle.model.entity.salary;

import java.util.List;

import lombok.Data;

@Data
public class DaySalaryData {

    private long createDate;

    private float dailySalaryCount;

    private int dailyValidOrder;

    private int dailyInvalidOrder;

    private float dailyPiecesSalary;

    private float dailyTimeSalary;

    private float dailyHandworkSalary;

    private float dailyWithholdSalary;

    private float dailyBonusSalary;

    private String dailyWorkTime;
    private boolean checked;
    private boolean thirdPartyCompany;
    private float dailyDeductionSalary;
    private List<SalaryByCountData> salaryDetails;
    /**
     * Both older detail lists are marked deprecated; salaryDetails uses SalaryByCountData, whose
     * timeSalary flag can mark time-based items.
     */
    @Deprecated
    private List<SalaryByCountData> piecesSalaryDetails;
    @Deprecated
    private List<SalaryByTimeData> timeSalaryDetails;
}
