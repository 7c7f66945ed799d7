/*
 * Carries a salary summary for the span between a begin and a finish timestamp: total salary,
 * valid and invalid order counts, a per-day detail list and two flags, all in a mutable bean whose
 * equality is based on its values. equals and hashCode read the same eight fields through the
 * getters in the same order, so two instances that agree field by field compare equal and hash
 * alike. toString prints the fields in that order too. Each of the three overridden methods wraps
 * its body in an AppMethodBeat.i and AppMethodBeat.o pair that share one id, and every return path
 * closes the trace it opened.
 */
package com.cytavel.android.bos.bicycle.model.entity.salary;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class WeekSalaryData {
    private long beginDate;
    private long finishDate;
    private float totalSalary;
    private int totalValidOrder;
    private int totalInvalidOrder;
    /**
     * The setter stores the caller's list reference as is, so later changes the caller makes to
     * that list also change the results of equals and hashCode.
     */
    private List<DaySalaryData> dailySalaryStatisDetails;
    private boolean checked;
    private boolean thirdPartyCompany;


    /**
     * Returns true for any WeekSalaryData, subclasses included. equals calls this method on the
     * other object, so a subclass that narrows it makes equality fail in both directions, not just
     * one.
     */
    public boolean canEqual(Object other) {
        return other instanceof WeekSalaryData;
    }


    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(89103);
        if (o == this) {
            AppMethodBeat.o(89103);
            return true;
        }
        if (!(o instanceof WeekSalaryData)) {
            AppMethodBeat.o(89103);
            return false;
        }
        final WeekSalaryData other = (WeekSalaryData) o;
        // The test runs from the other object's side so that a subclass overriding canEqual can
        // refuse to equal a plain instance, which keeps equals symmetric.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(89103);
            return false;
        }
        if (this.getBeginDate() != other.getBeginDate()) {
            AppMethodBeat.o(89103);
            return false;
        }
        if (this.getFinishDate() != other.getFinishDate()) {
            AppMethodBeat.o(89103);
            return false;
        }
        // Float.compare is used instead of != so that NaN equals NaN and 0.0f differs from -0.0f,
        // which matches the bits that hashCode takes from Float.floatToIntBits.
        if (Float.compare(this.getTotalSalary(), other.getTotalSalary()) != 0) {
            AppMethodBeat.o(89103);
            return false;
        }
        if (this.getTotalValidOrder() != other.getTotalValidOrder()) {
            AppMethodBeat.o(89103);
            return false;
        }
        if (this.getTotalInvalidOrder() != other.getTotalInvalidOrder()) {
            AppMethodBeat.o(89103);
            return false;
        }
        final List<DaySalaryData> this$dailySalaryStatisDetails = this.getDailySalaryStatisDetails();
        final List<DaySalaryData> other$dailySalaryStatisDetails = other.getDailySalaryStatisDetails();
        // A null list equals only another null list. Otherwise List.equals compares the entries
        // pairwise in order, so the same days listed in a different order make the two objects
        // unequal.
        if (this$dailySalaryStatisDetails == null ? other$dailySalaryStatisDetails != null : !this$dailySalaryStatisDetails
                .equals(other$dailySalaryStatisDetails)) {
            AppMethodBeat.o(89103);
            return false;
        }
        if (this.isChecked() != other.isChecked()) {
            AppMethodBeat.o(89103);
            return false;
        }
        if (this.isThirdPartyCompany() != other.isThirdPartyCompany()) {
            AppMethodBeat.o(89103);
            return false;
        }
        AppMethodBeat.o(89103);
        return true;
    }

    public long getBeginDate() {
        return this.beginDate;
    }

    public List<DaySalaryData> getDailySalaryStatisDetails() {
        return this.dailySalaryStatisDetails;
    }

    public long getFinishDate() {
        return this.finishDate;
    }

    public int getTotalInvalidOrder() {
        return this.totalInvalidOrder;
    }

    public float getTotalSalary() {
        return this.totalSalary;
    }

    public int getTotalValidOrder() {
        return this.totalValidOrder;
    }


    @Override
    public int hashCode() {
        AppMethodBeat.i(89104);
        // result starts at 1, and each field, taken in the order equals checks them, multiplies it
        // by 59 and adds its own hash, with int overflow wrapping silently.
        final int PRIME = 59;
        int result = 1;
        final long $beginDate = this.getBeginDate();
        // The long is folded to 32 bits by XORing its high half into its low half. For beginDate
        // 4294967297 both halves are 1, they cancel, and the term is 0.
        result = result * PRIME + (int) ($beginDate >>> 32 ^ $beginDate);
        final long $finishDate = this.getFinishDate();
        result = result * PRIME + (int) ($finishDate >>> 32 ^ $finishDate);
        result = result * PRIME + Float.floatToIntBits(this.getTotalSalary());
        result = result * PRIME + this.getTotalValidOrder();
        result = result * PRIME + this.getTotalInvalidOrder();
        final List<DaySalaryData> $dailySalaryStatisDetails = this.getDailySalaryStatisDetails();
        // A null list adds 0, while an empty list adds its List hash of 1, so null and empty hash
        // differently, just as equals treats them as different.
        result = result * PRIME + ($dailySalaryStatisDetails == null ? 0 : $dailySalaryStatisDetails.hashCode());
        // A boolean adds 79 when true and 97 when false, so flipping either flag changes the hash.
        result = result * PRIME + (this.isChecked() ? 79 : 97);
        result = result * PRIME + (this.isThirdPartyCompany() ? 79 : 97);
        AppMethodBeat.o(89104);
        return result;
    }

    public boolean isChecked() {
        return this.checked;
    }

    public boolean isThirdPartyCompany() {
        return this.thirdPartyCompany;
    }

    public void setBeginDate(final long beginDate) {
        this.beginDate = beginDate;
    }

    public void setChecked(final boolean checked) {
        this.checked = checked;
    }

    public void setDailySalaryStatisDetails(final List<DaySalaryData> dailySalaryStatisDetails) {
        this.dailySalaryStatisDetails = dailySalaryStatisDetails;
    }

    public void setFinishDate(final long finishDate) {
        this.finishDate = finishDate;
    }

    public void setThirdPartyCompany(final boolean thirdPartyCompany) {
        this.thirdPartyCompany = thirdPartyCompany;
    }

    public void setTotalInvalidOrder(final int totalInvalidOrder) {
        this.totalInvalidOrder = totalInvalidOrder;
    }

    public void setTotalSalary(final float totalSalary) {
        this.totalSalary = totalSalary;
    }

    public void setTotalValidOrder(final int totalValidOrder) {
        this.totalValidOrder = totalValidOrder;
    }


    @Override
    public String toString() {
        AppMethodBeat.i(89105);
        // Concatenation prints a null list as "null"; a non-null list is printed through its own
        // toString.
        String string = "WeekSalaryData(beginDate=" + this.getBeginDate() + ", finishDate=" + this.getFinishDate() + ", totalSalary=" + this
                .getTotalSalary() + ", totalValidOrder=" + this.getTotalValidOrder() + ", totalInvalidOrder=" + this.getTotalInvalidOrder()
                + ", dailySalaryStatisDetails=" + this.getDailySalaryStatisDetails() + ", checked=" + this.isChecked() + ", " +
                "thirdPartyCompany=" + this.isThirdPartyCompany() + ")";
        AppMethodBeat.o(89105);
        return string;
    }
}
