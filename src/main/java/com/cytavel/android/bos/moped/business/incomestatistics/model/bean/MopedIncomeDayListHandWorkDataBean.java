/*
 * Jackson-mapped bean for the manually entered parts of a day's pay, ignoring unknown JSON
 * properties. It keeps a handwork total, several subsidy and reward amounts, a fine, an other
 * amount and a guid, all as strings. equals, hashCode and toString cover all nine fields in the
 * same order, while isEmptyInfo tests only the eight amount fields. Equality and emptiness can
 * therefore disagree. Two beans that are both empty may still be unequal if their guids differ, or
 * if one holds null where the other holds a zero-length string.
 */
package com.cytavel.android.bos.moped.business.incomestatistics.model.bean;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MopedIncomeDayListHandWorkDataBean
{
    /**
     * Amounts are kept as text, and nothing in this bean parses them or does arithmetic on them.
     */
    private String handworkSalaryCount;

    private String carPurchaseSubsidy;

    private String oilFeeSubsidy;

    private String fullAttendanceReward;

    private String holidaySubsidy;

    private String fine;

    /**
     * Shares its name with the parameter of canEqual and the local variable in equals, both of
     * which shadow it. Inside those methods the field is reached only through getOther().
     */
    private String other;

    private String performanceReward;

    /**
     * The only field left out of isEmptyInfo, yet it still takes part in equals and hashCode.
     */
    private String handworkSalaryGuid;

    /**
     * Here other is the parameter, not the field. equals calls this on the compared bean so a
     * subclass that overrides it can refuse equality both ways.
     */
    public boolean canEqual(Object other)
    {
        return other instanceof MopedIncomeDayListHandWorkDataBean;
    }

    @Override public boolean equals(Object o)
    {
        AppMethodBeat.i(44484);
        if (o == this)
        {
            AppMethodBeat.o(44484);
            return true;
        }
        if (!(o instanceof MopedIncomeDayListHandWorkDataBean))
        {
            AppMethodBeat.o(44484);
            return false;
        }
        // From here on, other is the bean being compared, and its field of the same name is read
        // through getOther().
        MopedIncomeDayListHandWorkDataBean other = (MopedIncomeDayListHandWorkDataBean) o;
        if (!other.canEqual((Object) this))
        {
            AppMethodBeat.o(44484);
            return false;
        }
        String this$handworkSalaryCount = getHandworkSalaryCount();
        String other$handworkSalaryCount = other.getHandworkSalaryCount();
        // Null-safe: two nulls are equal, and null versus any string is not. Each of the nine
        // fields repeats this check, and the first mismatch returns false after closing the trace
        // bracket.
        if (this$handworkSalaryCount == null ? other$handworkSalaryCount != null
            : !this$handworkSalaryCount.equals(other$handworkSalaryCount))
        {
            AppMethodBeat.o(44484);
            return false;
        }
        String this$carPurchaseSubsidy = getCarPurchaseSubsidy();
        String other$carPurchaseSubsidy = other.getCarPurchaseSubsidy();
        if (this$carPurchaseSubsidy == null ? other$carPurchaseSubsidy != null
            : !this$carPurchaseSubsidy.equals(other$carPurchaseSubsidy))
        {
            AppMethodBeat.o(44484);
            return false;
        }
        String this$oilFeeSubsidy = getOilFeeSubsidy();
        String other$oilFeeSubsidy = other.getOilFeeSubsidy();
        if (this$oilFeeSubsidy == null ? other$oilFeeSubsidy != null
            : !this$oilFeeSubsidy.equals(other$oilFeeSubsidy))
        {
            AppMethodBeat.o(44484);
            return false;
        }
        String this$fullAttendanceReward = getFullAttendanceReward();
        String other$fullAttendanceReward = other.getFullAttendanceReward();
        if (this$fullAttendanceReward == null ? other$fullAttendanceReward != null
            : !this$fullAttendanceReward.equals(other$fullAttendanceReward))
        {
            AppMethodBeat.o(44484);
            return false;
        }
        String this$holidaySubsidy = getHolidaySubsidy();
        String other$holidaySubsidy = other.getHolidaySubsidy();
        if (this$holidaySubsidy == null ? other$holidaySubsidy != null
            : !this$holidaySubsidy.equals(other$holidaySubsidy))
        {
            AppMethodBeat.o(44484);
            return false;
        }
        String this$fine = getFine();
        String other$fine = other.getFine();
        if (this$fine == null ? other$fine != null : !this$fine.equals(other$fine))
        {
            AppMethodBeat.o(44484);
            return false;
        }
        String this$other = getOther();
        String other$other = other.getOther();
        if (this$other == null ? other$other != null : !this$other.equals(other$other))
        {
            AppMethodBeat.o(44484);
            return false;
        }
        String this$performanceReward = getPerformanceReward();
        String other$performanceReward = other.getPerformanceReward();
        if (this$performanceReward == null ? other$performanceReward != null
            : !this$performanceReward.equals(other$performanceReward))
        {
            AppMethodBeat.o(44484);
            return false;
        }
        // The guid is compared too, so beans with identical amounts but different guids are
        // unequal.
        String this$handworkSalaryGuid = getHandworkSalaryGuid();
        String other$handworkSalaryGuid = other.getHandworkSalaryGuid();
        if (this$handworkSalaryGuid == null ? other$handworkSalaryGuid != null
            : !this$handworkSalaryGuid.equals(other$handworkSalaryGuid))
        {
            AppMethodBeat.o(44484);
            return false;
        }
        // Every return calls AppMethodBeat.o with the entry id, so any added early return needs
        // the same call.
        AppMethodBeat.o(44484);
        return true;
    }

    public String getCarPurchaseSubsidy()
    {
        return carPurchaseSubsidy;
    }

    public String getFine()
    {
        return fine;
    }

    public String getFullAttendanceReward()
    {
        return fullAttendanceReward;
    }

    public String getHandworkSalaryCount()
    {
        return handworkSalaryCount;
    }

    public String getHandworkSalaryGuid()
    {
        return handworkSalaryGuid;
    }

    public String getHolidaySubsidy()
    {
        return holidaySubsidy;
    }

    public String getOilFeeSubsidy()
    {
        return oilFeeSubsidy;
    }

    public String getOther()
    {
        return other;
    }

    public String getPerformanceReward()
    {
        return performanceReward;
    }

    @Override public int hashCode()
    {
        AppMethodBeat.i(44485);
        // Each field folds in as result * 59 plus its hash, with null counting as 0, in the same
        // order as equals. Nine folds starting from 1 mean an all-null bean hashes to 59^9 wrapped
        // into int range, and the overflow raises no error.
        int PRIME = 59;
        int result = 1;
        String $handworkSalaryCount = getHandworkSalaryCount();
        result = result * PRIME + ($handworkSalaryCount == null ? 0 : $handworkSalaryCount.hashCode());
        String $carPurchaseSubsidy = getCarPurchaseSubsidy();
        result = result * PRIME + ($carPurchaseSubsidy == null ? 0 : $carPurchaseSubsidy.hashCode());
        String $oilFeeSubsidy = getOilFeeSubsidy();
        result = result * PRIME + ($oilFeeSubsidy == null ? 0 : $oilFeeSubsidy.hashCode());
        String $fullAttendanceReward = getFullAttendanceReward();
        result = result * PRIME + ($fullAttendanceReward == null ? 0 : $fullAttendanceReward.hashCode());
        String $holidaySubsidy = getHolidaySubsidy();
        result = result * PRIME + ($holidaySubsidy == null ? 0 : $holidaySubsidy.hashCode());
        String $fine = getFine();
        result = result * PRIME + ($fine == null ? 0 : $fine.hashCode());
        String $other = getOther();
        result = result * PRIME + ($other == null ? 0 : $other.hashCode());
        String $performanceReward = getPerformanceReward();
        result = result * PRIME + ($performanceReward == null ? 0 : $performanceReward.hashCode());
        String $handworkSalaryGuid = getHandworkSalaryGuid();
        result = result * PRIME + ($handworkSalaryGuid == null ? 0 : $handworkSalaryGuid.hashCode());
        AppMethodBeat.o(44485);
        return result;
    }

    /**
     * True when none of the eight amount fields has text, since TextUtils.isEmpty treats null and
     * zero-length strings alike. A bean whose only set field is handworkSalaryGuid still counts as
     * empty. A single amount of length one or more, even one made only of spaces, makes it
     * non-empty.
     */
    public boolean isEmptyInfo()
    {
        AppMethodBeat.i(44483);
        // The && chain stops at the first field with text, so later fields are not examined.
        boolean bResult = TextUtils.isEmpty(handworkSalaryCount)
            && TextUtils.isEmpty(carPurchaseSubsidy)
            && TextUtils.isEmpty(oilFeeSubsidy)
            && TextUtils.isEmpty(fullAttendanceReward)
            && TextUtils.isEmpty(holidaySubsidy)
            && TextUtils.isEmpty(fine)
            && TextUtils.isEmpty(other)
            && TextUtils.isEmpty(performanceReward);
        AppMethodBeat.o(44483);
        return bResult;
    }

    public void setCarPurchaseSubsidy(String carPurchaseSubsidy)
    {
        this.carPurchaseSubsidy = carPurchaseSubsidy;
    }

    public void setFine(String fine)
    {
        this.fine = fine;
    }

    public void setFullAttendanceReward(String fullAttendanceReward)
    {
        this.fullAttendanceReward = fullAttendanceReward;
    }

    public void setHandworkSalaryCount(String handworkSalaryCount)
    {
        this.handworkSalaryCount = handworkSalaryCount;
    }

    public void setHandworkSalaryGuid(String handworkSalaryGuid)
    {
        this.handworkSalaryGuid = handworkSalaryGuid;
    }

    public void setHolidaySubsidy(String holidaySubsidy)
    {
        this.holidaySubsidy = holidaySubsidy;
    }

    public void setOilFeeSubsidy(String oilFeeSubsidy)
    {
        this.oilFeeSubsidy = oilFeeSubsidy;
    }

    public void setOther(String other)
    {
        this.other = other;
    }

    public void setPerformanceReward(String performanceReward)
    {
        this.performanceReward = performanceReward;
    }

    @Override public String toString()
    {
        AppMethodBeat.i(44486);
        // All nine fields print in declaration order, with null ones appearing as the text null.
        StringBuilder builder = new StringBuilder();
        builder.append("MopedIncomeDayListHandWorkDataBean(handworkSalaryCount=");
        builder.append(getHandworkSalaryCount());
        builder.append(", carPurchaseSubsidy=");
        builder.append(getCarPurchaseSubsidy());
        builder.append(", oilFeeSubsidy=");
        builder.append(getOilFeeSubsidy());
        builder.append(", fullAttendanceReward=");
        builder.append(getFullAttendanceReward());
        builder.append(", holidaySubsidy=");
        builder.append(getHolidaySubsidy());
        builder.append(", fine=");
        builder.append(getFine());
        builder.append(", other=");
        builder.append(getOther());
        builder.append(", performanceReward=");
        builder.append(getPerformanceReward());
        builder.append(", handworkSalaryGuid=");
        builder.append(getHandworkSalaryGuid());
        builder.append(")");
        String str = builder.toString();
        AppMethodBeat.o(44486);
        return str;
    }
}
