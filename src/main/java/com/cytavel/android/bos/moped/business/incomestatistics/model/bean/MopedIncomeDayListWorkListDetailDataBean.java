/*
 * A JSON data bean for one detail row of a work-list entry. It holds text fields (datetime, bike
 * number, status text, message, a guid), three int codes and a nullable Float difficulty. Jackson
 * 1.x fills it through the no-argument constructor and the setters, and unknown JSON properties
 * are ignored. equals and hashCode walk the same nine fields in the same order, so the enclosing
 * bean can compare its detail lists element by element. Tencent Matrix AppMethodBeat calls wrap
 * equals, hashCode and toString, and the matching o call comes before every return.
 */
package com.cytavel.android.bos.moped.business.incomestatistics.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class MopedIncomeDayListWorkListDetailDataBean {
    private String associateGuid;
    private String bikeNo;
    private String datetime;
    private String message;
    /**
     * The int codes default to 0 when the JSON leaves them out, so a missing value cannot be told
     * apart from an explicit 0.
     */
    private int smallWorkType;
    private int status;
    private String statusStr;
    /**
     * A boxed Float rather than a float, so an absent value stays null instead of becoming 0.0.
     */
    private Float workOrderDifficulty;
    private int workType;

    /**
     * The comparison order is datetime, bike number, status, status text, difficulty, message,
     * small work type, work type, guid; the first difference returns false.
     */
    public boolean equals(Object obj) {
        AppMethodBeat.i(44490);
        if (obj == this) {
            AppMethodBeat.o(44490);
            return true;
        } else if (!(obj instanceof MopedIncomeDayListWorkListDetailDataBean)) {
            AppMethodBeat.o(44490);
            return false;
        } else {
            MopedIncomeDayListWorkListDetailDataBean other = (MopedIncomeDayListWorkListDetailDataBean) obj;
            // Asking the other object's canEqual keeps equality symmetric when a subclass narrows
            // canEqual.
            if (!other.canEqual(this)) {
                AppMethodBeat.o(44490);
                return false;
            }
            String thisDatetime = getDatetime();
            String otherDatetime = other.getDatetime();
            // This is the null-safe pattern used for each object field: both null means equal, and
            // only one null means unequal.
            if (thisDatetime == null) {
                if (otherDatetime != null) {
                    AppMethodBeat.o(44490);
                    return false;
                }
            } else if (!thisDatetime.equals(otherDatetime)) {
                AppMethodBeat.o(44490);
                return false;
            }
            String thisBikeNo = getBikeNo();
            String otherBikeNo = other.getBikeNo();
            if (thisBikeNo == null) {
                if (otherBikeNo != null) {
                    AppMethodBeat.o(44490);
                    return false;
                }
            } else if (!thisBikeNo.equals(otherBikeNo)) {
                AppMethodBeat.o(44490);
                return false;
            }
            if (getStatus() != other.getStatus()) {
                AppMethodBeat.o(44490);
                return false;
            }
            String thisStatusStr = getStatusStr();
            String otherStatusStr = other.getStatusStr();
            if (thisStatusStr == null) {
                if (otherStatusStr != null) {
                    AppMethodBeat.o(44490);
                    return false;
                }
            } else if (!thisStatusStr.equals(otherStatusStr)) {
                AppMethodBeat.o(44490);
                return false;
            }
            Float thisWorkOrderDifficulty = getWorkOrderDifficulty();
            Float otherWorkOrderDifficulty = other.getWorkOrderDifficulty();
            if (thisWorkOrderDifficulty == null) {
                if (otherWorkOrderDifficulty != null) {
                    AppMethodBeat.o(44490);
                    return false;
                }
            } else if (!thisWorkOrderDifficulty.equals(otherWorkOrderDifficulty)) {
                AppMethodBeat.o(44490);
                return false;
            }
            String thisMessage = getMessage();
            String otherMessage = other.getMessage();
            if (thisMessage == null) {
                if (otherMessage != null) {
                    AppMethodBeat.o(44490);
                    return false;
                }
            } else if (!thisMessage.equals(otherMessage)) {
                AppMethodBeat.o(44490);
                return false;
            }
            if (getSmallWorkType() != other.getSmallWorkType()) {
                AppMethodBeat.o(44490);
                return false;
            } else if (getWorkType() != other.getWorkType()) {
                AppMethodBeat.o(44490);
                return false;
            } else {
                String thisAssociateGuid = getAssociateGuid();
                String otherAssociateGuid = other.getAssociateGuid();
                if (thisAssociateGuid == null) {
                    if (otherAssociateGuid != null) {
                        AppMethodBeat.o(44490);
                        return false;
                    }
                } else if (!thisAssociateGuid.equals(otherAssociateGuid)) {
                    AppMethodBeat.o(44490);
                    return false;
                }
                AppMethodBeat.o(44490);
                return true;
            }
        }
    }

    /**
     * The hook equals calls on the other object; a subclass overriding it can refuse equality with
     * this base type.
     */
    public boolean canEqual(Object other) {
        return other instanceof MopedIncomeDayListWorkListDetailDataBean;
    }

    /**
     * Builds a multiply-by-59 chain over exactly the fields equals compares, so equal beans get
     * equal hashes; null fields add 0.
     */
    public int hashCode() {
        AppMethodBeat.i(44491);
        String datetime = getDatetime();
        // When datetime is null the seed is (0 + 59) * 59 = 3481.
        int hashCode = ((datetime == null ? 0 : datetime.hashCode()) + 59) * 59;
        String bikeNo = getBikeNo();
        int result = ((hashCode + (bikeNo == null ? 0 : bikeNo.hashCode())) * 59) + getStatus();
        String statusStr = getStatusStr();
        int result2 = (result * 59) + (statusStr == null ? 0 : statusStr.hashCode());
        Float workOrderDifficulty = getWorkOrderDifficulty();
        // Float.hashCode uses the same bit pattern that Float.equals compares, which keeps the NaN
        // and signed-zero cases consistent with equals.
        int result3 = (result2 * 59) + (workOrderDifficulty == null ? 0 : workOrderDifficulty.hashCode());
        String message = getMessage();
        // Int codes are added directly without hashing, and the running int value may wrap on
        // overflow.
        int result4 = (((((result3 * 59) + (message == null ? 0 : message.hashCode())) * 59) + getSmallWorkType()) * 59) + getWorkType();
        String associateGuid = getAssociateGuid();
        int hashCode2 = (result4 * 59) + (associateGuid != null ? associateGuid.hashCode() : 0);
        AppMethodBeat.o(44491);
        return hashCode2;
    }

    public String toString() {
        AppMethodBeat.i(44492);
        // Null fields, including a null difficulty, print as "null" in the concatenated text.
        String str = "MopedIncomeDayListWorkListDetailDataBean(datetime=" + getDatetime() + ", bikeNo=" + getBikeNo() + ", status=" + getStatus() + ", statusStr=" + getStatusStr() + ", workOrderDifficulty=" + getWorkOrderDifficulty() + ", message=" + getMessage() + ", smallWorkType=" + getSmallWorkType() + ", workType=" + getWorkType() + ", associateGuid=" + getAssociateGuid() + ")";
        AppMethodBeat.o(44492);
        return str;
    }

    /**
     * Jackson needs this no-argument constructor to create the bean before it calls the setters.
     */
    public MopedIncomeDayListWorkListDetailDataBean() {
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    /**
     * Passing null clears the difficulty, and equals and hashCode then treat it as null.
     */
    public void setWorkOrderDifficulty(Float workOrderDifficulty) {
        this.workOrderDifficulty = workOrderDifficulty;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSmallWorkType(int smallWorkType) {
        this.smallWorkType = smallWorkType;
    }

    public void setWorkType(int workType) {
        this.workType = workType;
    }

    public void setAssociateGuid(String associateGuid) {
        this.associateGuid = associateGuid;
    }

    public String getDatetime() {
        return this.datetime;
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public int getStatus() {
        return this.status;
    }

    public String getStatusStr() {
        return this.statusStr;
    }

    public Float getWorkOrderDifficulty() {
        return this.workOrderDifficulty;
    }

    public String getMessage() {
        return this.message;
    }

    public int getSmallWorkType() {
        return this.smallWorkType;
    }

    public int getWorkType() {
        return this.workType;
    }

    public String getAssociateGuid() {
        return this.associateGuid;
    }
}
