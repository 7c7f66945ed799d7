/*
 * Holds the four filter values of an office-list call (small-area, large-area and city identifiers
 * plus an integer type), passes the fixed string "arrange.office.list" to AuthorOperateRequest,
 * and reports WorkManageOfficListResponse as the response class. The constructor sets the values
 * and setters can replace them later. toString, equals and hashCode go through the fields in
 * constructor order via their getters, and equals and hashCode also consult the superclass.
 */
package com.cytavel.android.bos.moped.business.workmanage.model.request;

import com.cytavel.android.bos.moped.base.operate.AuthorOperateRequest;
import com.cytavel.android.bos.moped.business.workmanage.model.response.WorkManageOfficListResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WorkManageOfficListRequest extends AuthorOperateRequest<WorkManageOfficListResponse> {

    private String smallAreaGuid;
    /**
     * type is a plain int that is compared and hashed by value; no range is enforced here.
     */
    private int type;
    private String largeAreaGuid;
    private String cityGuid;

    /**
     * Arguments are stored as given, and any of the three strings may be null.
     */
    public WorkManageOfficListRequest(String smallAreaGuid, int type, String largeAreaGuid, String cityGuid) {
        super("arrange.office.list");
        this.smallAreaGuid = smallAreaGuid;
        this.type = type;
        this.largeAreaGuid = largeAreaGuid;
        this.cityGuid = cityGuid;
    }

    @Override
    public Class<WorkManageOfficListResponse> getResponseClazz() {
        return WorkManageOfficListResponse.class;
    }

    @Override
    public String toString() {
        // The i call and each o call carry the same id, and every return below calls o first.
        AppMethodBeat.i(50340);

        StringBuilder sb = new StringBuilder();

        sb.append("WorkManageOfficListRequest(");
        sb.append("smallAreaGuid=").append(getSmallAreaGuid());
        sb.append(", type=").append(getType());
        sb.append(", largeAreaGuid=").append(getLargeAreaGuid());
        sb.append(", cityGuid=").append(getCityGuid());
        sb.append(')');
        String s = sb.toString();
        AppMethodBeat.o(50340);
        return s;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof WorkManageOfficListRequest;
    }

    @Override
    public boolean equals(final Object o) {
        AppMethodBeat.i(50341);
        if (o == this) {
            AppMethodBeat.o(50341);
            return true;
        }
        if (!(o instanceof WorkManageOfficListRequest)) {
            AppMethodBeat.o(50341);
            return false;
        }
        final WorkManageOfficListRequest other = (WorkManageOfficListRequest) o;
        // Asking the other object lets a subclass that narrows canEqual refuse equality, so the
        // result stays symmetric.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(50341);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(50341);
            return false;
        }
        final Object this$smallAreaGuid = this.getSmallAreaGuid();
        final Object other$smallAreaGuid = other.getSmallAreaGuid();
        // The block breaks out when both values are null or equal, and reaching its end returns
        // false.
        smallAreaGuidCheck:
        {
            if (this$smallAreaGuid == null) {
                if (other$smallAreaGuid == null) {
                    break smallAreaGuidCheck;
                }
            } else if (this$smallAreaGuid.equals(other$smallAreaGuid)) {
                break smallAreaGuidCheck;
            }
            AppMethodBeat.o(50341);
            return false;
        }
        // type is compared between the two string checks, the same position it takes in hashCode.
        if (this.getType() != other.getType()) {
            AppMethodBeat.o(50341);
            return false;
        }
        final Object this$largeAreaGuid = this.getLargeAreaGuid();
        final Object other$largeAreaGuid = other.getLargeAreaGuid();
        largeAreaGuidCheck:
        {
            if (this$largeAreaGuid == null) {
                if (other$largeAreaGuid == null) {
                    break largeAreaGuidCheck;
                }
            } else if (this$largeAreaGuid.equals(other$largeAreaGuid)) {
                break largeAreaGuidCheck;
            }
            AppMethodBeat.o(50341);
            return false;
        }
        final Object this$cityGuid = this.getCityGuid();
        final Object other$cityGuid = other.getCityGuid();
        // The final field uses an inverted test in which null matches only null.
        if (this$cityGuid == null) {
            if (other$cityGuid != null) {
                AppMethodBeat.o(50341);
                return false;
            }
        } else if (!this$cityGuid.equals(other$cityGuid)) {
            AppMethodBeat.o(50341);
            return false;
        }
        AppMethodBeat.o(50341);
        return true;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(50342);
        // Each step multiplies by 59 and adds the next field's hash, with 0 for a null string and
        // the raw value for type. With a superclass hash of 0, all strings null and type 2, the
        // steps are 59, 3481, 205381, 12117479 and 714931261, all within int range.
        int result = super.hashCode() + 59;
        result = result * 59 + ((this.getSmallAreaGuid() == null) ? 0 : this.getSmallAreaGuid().hashCode());
        result = result * 59 + this.getType();
        result = result * 59 + ((this.getLargeAreaGuid() == null) ? 0 : this.getLargeAreaGuid().hashCode());
        result = result * 59 + ((this.getCityGuid() == null) ? 0 : this.getCityGuid().hashCode());
        AppMethodBeat.o(50342);
        return result;
    }

    public String getSmallAreaGuid() {
        return this.smallAreaGuid;
    }

    public int getType() {
        return this.type;
    }

    public String getLargeAreaGuid() {
        return this.largeAreaGuid;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    /**
     * Setters change fields used by equals and hashCode, so mutating a stored key changes its
     * hash.
     */
    public void setSmallAreaGuid(final String smallAreaGuid) {
        this.smallAreaGuid = smallAreaGuid;
    }

    public void setType(final int type) {
        this.type = type;
    }

    public void setLargeAreaGuid(final String largeAreaGuid) {
        this.largeAreaGuid = largeAreaGuid;
    }

    public void setCityGuid(final String cityGuid) {
        this.cityGuid = cityGuid;
    }
}
