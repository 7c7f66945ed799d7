/*
 * Holds one bill view: its id, state, type and time range, the ids of the ranges before and after
 * it, a list of account lines, a summary of totals and a tip. All of its classes expose getters
 * only, so values are never set through this code. Amounts are kept as strings, so any formatting
 * stays as it was received.
 */
package com.cytavel.android.bos.evehicle.model.entity.revenuemanagement;

import java.util.ArrayList;

public class AccountOfData {

    private ArrayList<AccountDetail> accountDetails;
    private String billId;
    /**
     * These are boxed Integer values, so they are null when no value has been set. Callers that
     * unbox them must handle null.
     */
    private Integer billState;
    private String billTimeRange;
    private String billTimeRangeId;
    private Integer billType;
    private String billTypeDesc;
    /**
     * Next and previous range ids are plain strings, and this class does not check them against
     * billTimeRangeId.
     */
    private String nextBillTimeRangeId;
    private String preBillTimeRangeId;
    private Summary summary;
    private Tips tips;

    public ArrayList<AccountDetail> getAccountDetails() {
        return accountDetails;
    }

    public String getBillId() {
        return billId;
    }

    public Integer getBillState() {
        return billState;
    }

    public String getBillTimeRange() {
        return billTimeRange;
    }

    public String getBillTimeRangeId() {
        return billTimeRangeId;
    }

    public String getNextBillTimeRangeId() {
        return nextBillTimeRangeId;
    }

    public String getPreBillTimeRangeId() {
        return preBillTimeRangeId;
    }

    public Summary getSummary() {
        return summary;
    }

    public Tips getTips() {
        return tips;
    }

    /**
     * An amount is text, not a number, so adding or comparing amounts needs parsing outside this
     * class.
     */
    public static class AccountDetail {
        private String amount;
        private Integer expenseSource;
        private Integer expenseType;
        private String title;

        public String getAmount() {
            return amount;
        }

        public Integer getExpenseSource() {
            return expenseSource;
        }

        public Integer getExpenseType() {
            return expenseType;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * The three totals are separate strings, and nothing here derives netIncome from income and
     * outcome.
     */
    public static class Summary {
        private String income;
        private String netIncome;
        private String outcome;

        public String getIncome() {
            return income;
        }

        public String getNetIncome() {
            return netIncome;
        }

        public String getOutcome() {
            return outcome;
        }
    }

    /**
     * A pair of title and content strings, each null until a value is present.
     */
    public static class Tips {
        private String content;
        private String title;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }
    }
}
