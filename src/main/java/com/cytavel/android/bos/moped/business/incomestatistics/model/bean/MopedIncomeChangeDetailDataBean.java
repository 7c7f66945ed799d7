/*
 * Holds four text fields of an income change entry as a plain Jackson-mapped bean. JSON properties
 * with no matching field are ignored rather than failing. equals, hashCode and toString all cover
 * the same four fields in the same order, so two beans that compare equal also hash equal.
 */
package com.cytavel.android.bos.moped.business.incomestatistics.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MopedIncomeChangeDetailDataBean
{

    private String datetime;
    private String remark;
    private String content;
    private String amount;

    /**
     * A subclass that overrides this can refuse equality. equals checks it on the other bean so
     * the result stays symmetric.
     */
    public boolean canEqual(Object other)
    {
        return other instanceof MopedIncomeChangeDetailDataBean;
    }

    @Override public boolean equals(Object o)
    {
        AppMethodBeat.i(44477);
        // Every return path calls AppMethodBeat.o with the same id as the entry call, so a new
        // early return must do the same.
        if (o == this)
        {
            AppMethodBeat.o(44477);
            return true;
        }
        if (!(o instanceof MopedIncomeChangeDetailDataBean))
        {
            AppMethodBeat.o(44477);
            return false;
        }
        MopedIncomeChangeDetailDataBean other = (MopedIncomeChangeDetailDataBean) o;
        if (!other.canEqual((Object) this))
        {
            AppMethodBeat.o(44477);
            return false;
        }
        String this$datetime = getDatetime();
        String other$datetime = other.getDatetime();
        // Null-safe comparison: two null values count as equal, while null against any string is
        // unequal. The remaining fields repeat this pattern.
        if (this$datetime == null ? other$datetime != null : !this$datetime.equals(other$datetime))
        {
            AppMethodBeat.o(44477);
            return false;
        }
        String this$remark = getRemark();
        String other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark))
        {
            AppMethodBeat.o(44477);
            return false;
        }
        String this$content = getContent();
        String other$content = other.getContent();
        if (this$content == null ? other$content != null : !this$content.equals(other$content))
        {
            AppMethodBeat.o(44477);
            return false;
        }
        String this$amount = getAmount();
        String other$amount = other.getAmount();
        if (this$amount == null ? other$amount != null : !this$amount.equals(other$amount))
        {
            AppMethodBeat.o(44477);
            return false;
        }
        AppMethodBeat.o(44477);
        return true;
    }

    public String getAmount()
    {
        return amount;
    }

    public String getContent()
    {
        return content;
    }

    public String getDatetime()
    {
        return datetime;
    }

    public String getRemark()
    {
        return remark;
    }

    @Override public int hashCode()
    {
        AppMethodBeat.i(44478);
        // Each field folds in as result * 59 plus its hash, with null counting as 0. A bean with
        // all four fields null hashes to 59^4 = 12117361. Longer strings make the sum wrap around
        // int range without error.
        int PRIME = 59;
        int result = 1;
        String $datetime = getDatetime();
        result = result * PRIME + ($datetime == null ? 0 : $datetime.hashCode());
        String $remark = getRemark();
        result = result * PRIME + ($remark == null ? 0 : $remark.hashCode());
        String $content = getContent();
        result = result * PRIME + ($content == null ? 0 : $content.hashCode());
        String $amount = getAmount();
        result = result * PRIME + ($amount == null ? 0 : $amount.hashCode());
        AppMethodBeat.o(44478);
        return result;
    }

    public void setAmount(String amount)
    {
        this.amount = amount;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public void setDatetime(String datetime)
    {
        this.datetime = datetime;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }

    @Override public String toString()
    {
        AppMethodBeat.i(44479);
        // Null fields print as the text null, e.g. MopedIncomeChangeDetailDataBean(datetime=null,
        // remark=null, ...).
        StringBuilder builder = new StringBuilder();
        builder.append("MopedIncomeChangeDetailDataBean(datetime=");
        builder.append(getDatetime());
        builder.append(", remark=");
        builder.append(getRemark());
        builder.append(", content=");
        builder.append(getContent());
        builder.append(", amount=");
        builder.append(getAmount());
        builder.append(")");
        String str = builder.toString();
        AppMethodBeat.o(44479);
        return str;
    }
}
