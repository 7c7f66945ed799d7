/*
 * Jackson-mapped bean for one day's income, ignoring unknown JSON properties. It holds a salary
 * total and a status text as strings, an int checked flag, one nested handwork bean and a list of
 * work entries. equals and hashCode cover all five fields in declaration order. They delegate to
 * the nested bean's own value equality and to List.equals, which compares entries pairwise in
 * order. Setters store the given references directly.
 */
package com.cytavel.android.bos.moped.business.incomestatistics.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MopedIncomeDayListDataBean
{
    private String salaryCount;

    /**
     * Compared as a plain int in equals and added to the hash unchanged.
     */
    private int salaryChecked;

    private String salaryCheckedStr;

    private MopedIncomeDayListHandWorkDataBean handwork;

    private List<MopedIncomeDayListWorkListDataBean> workList;

    /**
     * Checked on the other bean inside equals, so a subclass overriding it can refuse equality in
     * both directions.
     */
    public boolean canEqual(Object other)
    {
        return other instanceof MopedIncomeDayListDataBean;
    }

    @Override public boolean equals(Object o)
    {
        AppMethodBeat.i(44480);
        if (o == this)
        {
            AppMethodBeat.o(44480);
            return true;
        }
        if (!(o instanceof MopedIncomeDayListDataBean))
        {
            AppMethodBeat.o(44480);
            return false;
        }
        MopedIncomeDayListDataBean other = (MopedIncomeDayListDataBean) o;
        if (!other.canEqual((Object) this))
        {
            AppMethodBeat.o(44480);
            return false;
        }
        String this$salaryCount = getSalaryCount();
        String other$salaryCount = other.getSalaryCount();
        if (this$salaryCount == null ? other$salaryCount != null
            : !this$salaryCount.equals(other$salaryCount))
        {
            AppMethodBeat.o(44480);
            return false;
        }
        // The field is primitive, so a direct comparison replaces the null-safe pattern used for
        // the object fields.
        if (getSalaryChecked() != other.getSalaryChecked())
        {
            AppMethodBeat.o(44480);
            return false;
        }
        String this$salaryCheckedStr = getSalaryCheckedStr();
        String other$salaryCheckedStr = other.getSalaryCheckedStr();
        if (this$salaryCheckedStr == null ? other$salaryCheckedStr != null
            : !this$salaryCheckedStr.equals(other$salaryCheckedStr))
        {
            AppMethodBeat.o(44480);
            return false;
        }
        MopedIncomeDayListHandWorkDataBean this$handwork = getHandwork();
        MopedIncomeDayListHandWorkDataBean other$handwork = other.getHandwork();
        // Delegates to the handwork bean's field-by-field equals; two null handwork values count
        // as equal.
        if (this$handwork == null ? other$handwork != null
            : !this$handwork.equals(other$handwork))
        {
            AppMethodBeat.o(44480);
            return false;
        }
        List<MopedIncomeDayListWorkListDataBean> this$workList = getWorkList();
        List<MopedIncomeDayListWorkListDataBean> other$workList = other.getWorkList();
        // List.equals requires the same size and pairwise equal entries in the same order, so
        // reordering work entries makes two beans unequal.
        if (this$workList == null ? other$workList != null : !this$workList.equals(other$workList))
        {
            AppMethodBeat.o(44480);
            return false;
        }
        AppMethodBeat.o(44480);
        return true;
    }

    public MopedIncomeDayListHandWorkDataBean getHandwork()
    {
        return handwork;
    }

    public int getSalaryChecked()
    {
        return salaryChecked;
    }

    public String getSalaryCheckedStr()
    {
        return salaryCheckedStr;
    }

    public String getSalaryCount()
    {
        return salaryCount;
    }

    public List<MopedIncomeDayListWorkListDataBean> getWorkList()
    {
        return workList;
    }

    @Override public int hashCode()
    {
        AppMethodBeat.i(44481);
        // Starting from 1, each field adds result * 59 plus its hash, and salaryChecked adds its
        // raw value. With all object fields null and salaryChecked = 1 the result runs 59, 3482,
        // 205438, 12120842 and finally 715129678.
        int PRIME = 59;
        int result = 1;
        String $salaryCount = getSalaryCount();
        result = result * PRIME + ($salaryCount == null ? 0 : $salaryCount.hashCode());
        result = result * PRIME + getSalaryChecked();
        String $salaryCheckedStr = getSalaryCheckedStr();
        result = result * PRIME + ($salaryCheckedStr == null ? 0 : $salaryCheckedStr.hashCode());
        MopedIncomeDayListHandWorkDataBean $handwork = getHandwork();
        result = result * PRIME + ($handwork == null ? 0 : $handwork.hashCode());
        List<MopedIncomeDayListWorkListDataBean> $workList = getWorkList();
        // A list's hash depends on every entry's hashCode. Changing an entry after the bean is
        // used as a map key or set element therefore changes its hash.
        result = result * PRIME + ($workList == null ? 0 : $workList.hashCode());
        AppMethodBeat.o(44481);
        return result;
    }

    public void setHandwork(MopedIncomeDayListHandWorkDataBean handwork)
    {
        this.handwork = handwork;
    }

    public void setSalaryChecked(int salaryChecked)
    {
        this.salaryChecked = salaryChecked;
    }

    public void setSalaryCheckedStr(String salaryCheckedStr)
    {
        this.salaryCheckedStr = salaryCheckedStr;
    }

    public void setSalaryCount(String salaryCount)
    {
        this.salaryCount = salaryCount;
    }

    public void setWorkList(List<MopedIncomeDayListWorkListDataBean> workList)
    {
        this.workList = workList;
    }

    @Override public String toString()
    {
        AppMethodBeat.i(44482);
        // The nested bean and the list print through their own toString; null ones print as null.
        StringBuilder builder = new StringBuilder();
        builder.append("MopedIncomeDayListDataBean(salaryCount=");
        builder.append(getSalaryCount());
        builder.append(", salaryChecked=");
        builder.append(getSalaryChecked());
        builder.append(", salaryCheckedStr=");
        builder.append(getSalaryCheckedStr());
        builder.append(", handwork=");
        builder.append(getHandwork());
        builder.append(", workList=");
        builder.append(getWorkList());
        builder.append(")");
        String str = builder.toString();
        AppMethodBeat.o(44482);
        return str;
    }
}
