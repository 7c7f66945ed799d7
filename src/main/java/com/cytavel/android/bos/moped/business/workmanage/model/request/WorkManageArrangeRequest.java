/*
 * Carries the eleven values of one schedule-arrangement call: large-area, small-area and city
 * identifiers with their names, the arranged user's identifier, name and phone, and two integer
 * codes. The constructor supplies every value and also passes the fixed string
 * "arrange.area.setschedule" to BaseApiRequest, and EmptyApiResponse is reported as the response
 * class. Each field has a plain getter and setter, so an instance stays mutable after it is built.
 * toString, equals and hashCode all read the fields through the getters rather than directly, and
 * equals and hashCode also take in the superclass's own result.
 */
package com.cytavel.android.bos.moped.business.workmanage.model.request;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WorkManageArrangeRequest extends BaseApiRequest<EmptyApiResponse> {

    private String largeAreaGuid;
    private String largeAreaName;
    private String arrangedUserGuid;
    private String arrangedUserName;
    private String arrangedUserPhone;
    private String smallAreaGuid;
    private String smallAreaName;
    /**
     * arrangeType and operationType are stored, compared and hashed as raw ints, and nothing here
     * limits their range, so any int value is accepted.
     */
    private int arrangeType;
    private int operationType;
    private String cityGuid;
    private String cityName;

    /**
     * Stores every argument exactly as given, with no null or format checks; a null string stays
     * null, prints as "null" in toString and equals only another null in equals.
     */
    public WorkManageArrangeRequest(String largeAreaGuid, String largeAreaName, String arrangedUserGuid, String arrangedUserName, String arrangedUserPhone, String smallAreaGuid, String smallAreaName, int arrangeType, int operationType, String cityGuid, String cityName) {
        // The base constructor runs before any field is assigned and gets the same fixed string
        // for every instance of this class.
        super("arrange.area.setschedule");
        this.largeAreaGuid = largeAreaGuid;
        this.largeAreaName = largeAreaName;
        this.arrangedUserGuid = arrangedUserGuid;
        this.arrangedUserName = arrangedUserName;
        this.arrangedUserPhone = arrangedUserPhone;
        this.smallAreaGuid = smallAreaGuid;
        this.smallAreaName = smallAreaName;
        this.arrangeType = arrangeType;
        this.operationType = operationType;
        this.cityGuid = cityGuid;
        this.cityName = cityName;
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    @Override
    public String toString() {
        // This i call is matched by an o call with the same id on each exit path; any code added
        // here, including a new early return, has to keep that pairing.
        AppMethodBeat.i(50337);

        StringBuilder sb = new StringBuilder();

        // Builds text such as "WorkManageArrangeRequest(largeAreaGuid=..., ..., cityName=...)" in
        // field declaration order, and a null field appends the literal text "null".
        sb.append("WorkManageArrangeRequest(");
        sb.append("largeAreaGuid=").append(getLargeAreaGuid());
        sb.append(", largeAreaName=").append(getLargeAreaName());
        sb.append(", arrangedUserGuid=").append(getArrangedUserGuid());
        sb.append(", arrangedUserName=").append(getArrangedUserName());
        sb.append(", arrangedUserPhone=").append(getArrangedUserPhone());
        sb.append(", smallAreaGuid=").append(getSmallAreaGuid());
        sb.append(", smallAreaName=").append(getSmallAreaName());
        sb.append(", arrangeType=").append(getArrangeType());
        sb.append(", operationType=").append(getOperationType());
        sb.append(", cityGuid=").append(getCityGuid());
        sb.append(", cityName=").append(getCityName());
        sb.append(')');
        // The result is held in a local so that the o call can run after the string is built and
        // before the method returns.
        String s = sb.toString();
        AppMethodBeat.o(50337);
        return s;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof WorkManageArrangeRequest;
    }

    @Override
    public boolean equals(final Object o) {
        AppMethodBeat.i(50338);
        if (o == this) {
            AppMethodBeat.o(50338);
            return true;
        }
        // instanceof also returns false for null, so a null argument yields false without a
        // NullPointerException.
        if (!(o instanceof WorkManageArrangeRequest)) {
            AppMethodBeat.o(50338);
            return false;
        }
        final WorkManageArrangeRequest other = (WorkManageArrangeRequest) o;
        // The question goes to the other object, not to this one, so the subclass's rule is the
        // one applied.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(50338);
            return false;
        }
        // super.equals must also return true, so its result gates every field comparison below.
        if (!super.equals(o)) {
            AppMethodBeat.o(50338);
            return false;
        }
        final Object this$largeAreaGuid = this.getLargeAreaGuid();
        final Object other$largeAreaGuid = other.getLargeAreaGuid();
        // Each labeled block breaks out when both values are null or equals holds, and falling
        // through to its end means a mismatch; for example, null against "a" reaches neither break
        // and returns false, and "a" against null fails equals and also returns false.
        largeAreaGuidCheck:
        {
            if (this$largeAreaGuid == null) {
                if (other$largeAreaGuid == null) {
                    break largeAreaGuidCheck;
                }
            } else if (this$largeAreaGuid.equals(other$largeAreaGuid)) {
                break largeAreaGuidCheck;
            }
            AppMethodBeat.o(50338);
            return false;
        }
        final Object this$largeAreaName = this.getLargeAreaName();
        final Object other$largeAreaName = other.getLargeAreaName();
        largeAreaNameCheck:
        {
            if (this$largeAreaName == null) {
                if (other$largeAreaName == null) {
                    break largeAreaNameCheck;
                }
            } else if (this$largeAreaName.equals(other$largeAreaName)) {
                break largeAreaNameCheck;
            }
            AppMethodBeat.o(50338);
            return false;
        }
        final Object this$arrangedUserGuid = this.getArrangedUserGuid();
        final Object other$arrangedUserGuid = other.getArrangedUserGuid();
        arrangedUserGuidCheck:
        {
            if (this$arrangedUserGuid == null) {
                if (other$arrangedUserGuid == null) {
                    break arrangedUserGuidCheck;
                }
            } else if (this$arrangedUserGuid.equals(other$arrangedUserGuid)) {
                break arrangedUserGuidCheck;
            }
            AppMethodBeat.o(50338);
            return false;
        }
        final Object this$arrangedUserName = this.getArrangedUserName();
        final Object other$arrangedUserName = other.getArrangedUserName();
        arrangedUserNameCheck:
        {
            if (this$arrangedUserName == null) {
                if (other$arrangedUserName == null) {
                    break arrangedUserNameCheck;
                }
            } else if (this$arrangedUserName.equals(other$arrangedUserName)) {
                break arrangedUserNameCheck;
            }
            AppMethodBeat.o(50338);
            return false;
        }
        final Object this$arrangedUserPhone = this.getArrangedUserPhone();
        final Object other$arrangedUserPhone = other.getArrangedUserPhone();
        arrangedUserPhoneCheck:
        {
            if (this$arrangedUserPhone == null) {
                if (other$arrangedUserPhone == null) {
                    break arrangedUserPhoneCheck;
                }
            } else if (this$arrangedUserPhone.equals(other$arrangedUserPhone)) {
                break arrangedUserPhoneCheck;
            }
            AppMethodBeat.o(50338);
            return false;
        }
        final Object this$smallAreaGuid = this.getSmallAreaGuid();
        final Object other$smallAreaGuid = other.getSmallAreaGuid();
        smallAreaGuidCheck:
        {
            if (this$smallAreaGuid == null) {
                if (other$smallAreaGuid == null) {
                    break smallAreaGuidCheck;
                }
            } else if (this$smallAreaGuid.equals(other$smallAreaGuid)) {
                break smallAreaGuidCheck;
            }
            AppMethodBeat.o(50338);
            return false;
        }
        final Object this$smallAreaName = this.getSmallAreaName();
        final Object other$smallAreaName = other.getSmallAreaName();
        smallAreaNameCheck:
        {
            if (this$smallAreaName == null) {
                if (other$smallAreaName == null) {
                    break smallAreaNameCheck;
                }
            } else if (this$smallAreaName.equals(other$smallAreaName)) {
                break smallAreaNameCheck;
            }
            AppMethodBeat.o(50338);
            return false;
        }
        // The two int codes are compared with != because primitives cannot be null; they sit in
        // the same place as in hashCode.
        if (this.getArrangeType() != other.getArrangeType()) {
            AppMethodBeat.o(50338);
            return false;
        }
        if (this.getOperationType() != other.getOperationType()) {
            AppMethodBeat.o(50338);
            return false;
        }
        final Object this$cityGuid = this.getCityGuid();
        final Object other$cityGuid = other.getCityGuid();
        cityGuidCheck:
        {
            if (this$cityGuid == null) {
                if (other$cityGuid == null) {
                    break cityGuidCheck;
                }
            } else if (this$cityGuid.equals(other$cityGuid)) {
                break cityGuidCheck;
            }
            AppMethodBeat.o(50338);
            return false;
        }
        final Object this$cityName = this.getCityName();
        final Object other$cityName = other.getCityName();
        // The last string field uses an inverted test instead of a labeled block, with the same
        // null rules: null matches only null.
        if (this$cityName == null) {
            if (other$cityName != null) {
                AppMethodBeat.o(50338);
                return false;
            }
        } else if (!this$cityName.equals(other$cityName)) {
            AppMethodBeat.o(50338);
            return false;
        }
        // Reached only after the superclass check and all eleven field checks have passed.
        AppMethodBeat.o(50338);
        return true;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(50339);
        // Starts from super.hashCode() plus 59, then for each field, in the same order equals
        // checks them, multiplies by 59 and adds that field's hash; a null string adds 0, and int
        // overflow simply wraps. With a superclass hash of 0, the first step gives 59 and the next
        // gives 59*59 = 3481 plus the largeAreaGuid hash. Equal objects read the same fields, so
        // they produce equal hashes.
        int result = super.hashCode() + 59;
        result = result * 59 + ((this.getLargeAreaGuid() == null) ? 0 : this.getLargeAreaGuid().hashCode());
        result = result * 59 + ((this.getLargeAreaName() == null) ? 0 : this.getLargeAreaName().hashCode());
        result = result * 59 + ((this.getArrangedUserGuid() == null) ? 0 : this.getArrangedUserGuid().hashCode());
        result = result * 59 + ((this.getArrangedUserName() == null) ? 0 : this.getArrangedUserName().hashCode());
        result = result * 59 + ((this.getArrangedUserPhone() == null) ? 0 : this.getArrangedUserPhone().hashCode());
        result = result * 59 + ((this.getSmallAreaGuid() == null) ? 0 : this.getSmallAreaGuid().hashCode());
        result = result * 59 + ((this.getSmallAreaName() == null) ? 0 : this.getSmallAreaName().hashCode());
        // Ints are added unchanged, so raising arrangeType by 1 raises the final hash by 59*59*59
        // = 205379 before wrapping, because three more multiplications follow.
        result = result * 59 + this.getArrangeType();
        result = result * 59 + this.getOperationType();
        result = result * 59 + ((this.getCityGuid() == null) ? 0 : this.getCityGuid().hashCode());
        result = result * 59 + ((this.getCityName() == null) ? 0 : this.getCityName().hashCode());
        AppMethodBeat.o(50339);
        return result;
    }

    /**
     * Getters return the stored references unchanged; toString, equals and hashCode all call them,
     * so a subclass overriding one getter changes all three methods.
     */
    public String getLargeAreaGuid() {
        return this.largeAreaGuid;
    }

    public String getLargeAreaName() {
        return this.largeAreaName;
    }

    public String getArrangedUserGuid() {
        return this.arrangedUserGuid;
    }

    public String getArrangedUserName() {
        return this.arrangedUserName;
    }

    public String getArrangedUserPhone() {
        return this.arrangedUserPhone;
    }

    public String getSmallAreaGuid() {
        return this.smallAreaGuid;
    }

    public String getSmallAreaName() {
        return this.smallAreaName;
    }

    public int getArrangeType() {
        return this.arrangeType;
    }

    public int getOperationType() {
        return this.operationType;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public String getCityName() {
        return this.cityName;
    }

    /**
     * Setters overwrite fields without checks; changing a field after the instance is used as a
     * key in a hash-based collection changes its hashCode, and the collection can then fail to
     * find it.
     */
    public void setLargeAreaGuid(final String largeAreaGuid) {
        this.largeAreaGuid = largeAreaGuid;
    }

    public void setLargeAreaName(final String largeAreaName) {
        this.largeAreaName = largeAreaName;
    }

    public void setArrangedUserGuid(final String arrangedUserGuid) {
        this.arrangedUserGuid = arrangedUserGuid;
    }

    public void setArrangedUserName(final String arrangedUserName) {
        this.arrangedUserName = arrangedUserName;
    }

    public void setArrangedUserPhone(final String arrangedUserPhone) {
        this.arrangedUserPhone = arrangedUserPhone;
    }

    public void setSmallAreaGuid(final String smallAreaGuid) {
        this.smallAreaGuid = smallAreaGuid;
    }

    public void setSmallAreaName(final String smallAreaName) {
        this.smallAreaName = smallAreaName;
    }

    public void setArrangeType(final int arrangeType) {
        this.arrangeType = arrangeType;
    }

    public void setOperationType(final int operationType) {
        this.operationType = operationType;
    }

    public void setCityGuid(final String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setCityName(final String cityName) {
        this.cityName = cityName;
    }
}
