/*
 * A JSON data bean for one work-list entry: an id and label, a salary string, valid and invalid
 * counts, a reason, and a list of detail beans. Jackson 1.x fills it through the no-argument
 * constructor and the setters. The getters feed equals, hashCode and toString, which all cover the
 * same seven fields. The detail list holds beans whose own equals and hashCode are used when lists
 * are compared or hashed. AppMethodBeat.i and AppMethodBeat.o from Tencent Matrix wrap equals,
 * hashCode and toString with one id per method, and o is called before every return.
 */
package com.cytavel.android.bos.moped.business.incomestatistics.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * With ignoreUnknown set, JSON properties that match no field are skipped and do not fail
 * deserialization.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class MopedIncomeDayListWorkListDataBean {
    /**
     * Stays null when the JSON omits it; equals, hashCode and toString all treat null as a normal
     * value.
     */
    private List<MopedIncomeDayListWorkListDetailDataBean> detailList;
    private int invalidCount;
    private String reason;
    private String salary;
    private long smallWorkId;
    private String smallWorkStr;
    private int validCount;

    /**
     * Fields are checked in a fixed order (id, label, salary, valid count, invalid count, reason,
     * details) and the first mismatch returns false.
     */
    public boolean equals(Object obj) {
        AppMethodBeat.i(44487);
        if (obj == this) {
            AppMethodBeat.o(44487);
            return true;
        } else if (!(obj instanceof MopedIncomeDayListWorkListDataBean)) {
            AppMethodBeat.o(44487);
            return false;
        } else {
            MopedIncomeDayListWorkListDataBean other = (MopedIncomeDayListWorkListDataBean) obj;
            // The other object's canEqual is asked, not this one's, so a subclass that narrows
            // canEqual also refuses equality from this side and the result stays symmetric.
            if (!other.canEqual(this)) {
                AppMethodBeat.o(44487);
                return false;
            } else if (getSmallWorkId() != other.getSmallWorkId()) {
                AppMethodBeat.o(44487);
                return false;
            } else {
                String thisSmallWorkStr = getSmallWorkStr();
                String otherSmallWorkStr = other.getSmallWorkStr();
                // Two nulls count as equal, while null against a non-null value does not.
                if (thisSmallWorkStr == null) {
                    if (otherSmallWorkStr != null) {
                        AppMethodBeat.o(44487);
                        return false;
                    }
                } else if (!thisSmallWorkStr.equals(otherSmallWorkStr)) {
                    AppMethodBeat.o(44487);
                    return false;
                }
                String thisSalary = getSalary();
                String otherSalary = other.getSalary();
                if (thisSalary == null) {
                    if (otherSalary != null) {
                        AppMethodBeat.o(44487);
                        return false;
                    }
                } else if (!thisSalary.equals(otherSalary)) {
                    AppMethodBeat.o(44487);
                    return false;
                }
                if (getValidCount() != other.getValidCount()) {
                    AppMethodBeat.o(44487);
                    return false;
                } else if (getInvalidCount() != other.getInvalidCount()) {
                    AppMethodBeat.o(44487);
                    return false;
                } else {
                    String thisReason = getReason();
                    String otherReason = other.getReason();
                    if (thisReason == null) {
                        if (otherReason != null) {
                            AppMethodBeat.o(44487);
                            return false;
                        }
                    } else if (!thisReason.equals(otherReason)) {
                        AppMethodBeat.o(44487);
                        return false;
                    }
                    List<MopedIncomeDayListWorkListDetailDataBean> thisDetailList = getDetailList();
                    List<MopedIncomeDayListWorkListDetailDataBean> otherDetailList = other.getDetailList();
                    if (thisDetailList == null) {
                        if (otherDetailList != null) {
                            AppMethodBeat.o(44487);
                            return false;
                        }
                    } else if (!thisDetailList.equals(otherDetailList)) {
                        AppMethodBeat.o(44487);
                        return false;
                    }
                    AppMethodBeat.o(44487);
                    return true;
                }
            }
        }
    }

    /**
     * This hook is called by equals; a subclass overrides it to accept only its own type.
     */
    public boolean canEqual(Object other) {
        return other instanceof MopedIncomeDayListWorkListDataBean;
    }

    /**
     * Folds the same fields as equals, in the same order, into a multiply-by-59 chain, so equal
     * beans always get equal hashes; null fields add 0.
     */
    public int hashCode() {
        AppMethodBeat.i(44488);
        long smallWorkId = getSmallWorkId();
        // The fold of the high and low 32 bits matches Long.hashCode; for example, 4294967297
        // (high word 1, low word 1) folds to 0. Adding 59 and multiplying by 59 then seeds the
        // chain.
        int result = (((int) (smallWorkId ^ (smallWorkId >>> 32))) + 59) * 59;
        String smallWorkStr = getSmallWorkStr();
        int hashCode = result + (smallWorkStr == null ? 0 : smallWorkStr.hashCode());
        String salary = getSalary();
        // The int arithmetic can overflow and wrap, which changes only the hash value and not its
        // consistency.
        int result2 = ((((((hashCode * 59) + (salary == null ? 0 : salary.hashCode())) * 59) + getValidCount()) * 59) + getInvalidCount()) * 59;
        String reason = getReason();
        int hashCode2 = result2 + (reason == null ? 0 : reason.hashCode());
        List<MopedIncomeDayListWorkListDetailDataBean> detailList = getDetailList();
        int hashCode3 = (hashCode2 * 59) + (detailList != null ? detailList.hashCode() : 0);
        AppMethodBeat.o(44488);
        return hashCode3;
    }

    public String toString() {
        AppMethodBeat.i(44489);
        // Null fields print as "null", and the list prints through each detail bean's toString.
        String str = "MopedIncomeDayListWorkListDataBean(smallWorkId=" + getSmallWorkId() + ", smallWorkStr=" + getSmallWorkStr() + ", salary=" + getSalary() + ", validCount=" + getValidCount() + ", invalidCount=" + getInvalidCount() + ", reason=" + getReason() + ", detailList=" + getDetailList() + ")";
        AppMethodBeat.o(44489);
        return str;
    }

    /**
     * Jackson needs this no-argument constructor to create the bean before it calls the setters.
     */
    public MopedIncomeDayListWorkListDataBean() {
    }

    public void setSmallWorkId(long smallWorkId) {
        this.smallWorkId = smallWorkId;
    }

    public void setSmallWorkStr(String smallWorkStr) {
        this.smallWorkStr = smallWorkStr;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public void setValidCount(int validCount) {
        this.validCount = validCount;
    }

    public void setInvalidCount(int invalidCount) {
        this.invalidCount = invalidCount;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setDetailList(List<MopedIncomeDayListWorkListDetailDataBean> detailList) {
        // The caller's list reference is kept as it is, so later changes to that list also change
        // what equals and hashCode see.
        this.detailList = detailList;
    }

    public long getSmallWorkId() {
        return this.smallWorkId;
    }

    public String getSmallWorkStr() {
        return this.smallWorkStr;
    }

    public String getSalary() {
        return this.salary;
    }

    public int getValidCount() {
        return this.validCount;
    }

    public int getInvalidCount() {
        return this.invalidCount;
    }

    public String getReason() {
        return this.reason;
    }

    public List<MopedIncomeDayListWorkListDetailDataBean> getDetailList() {
        return this.detailList;
    }
}
