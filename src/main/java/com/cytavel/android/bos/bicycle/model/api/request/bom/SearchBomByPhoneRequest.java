/*
 * Builds the "bom.monitor.searchBomByPhone" call from an account type, a factory GUID and a phone
 * string, with the reply typed as SearchBomByPhoneResponse. The two strings start null, while the
 * int accType starts at 0. equals checks the base state, then accType, then the two strings, and
 * hashCode folds them in the same order, so equal requests hash alike.
 */
package com.cytavel.android.bos.bicycle.model.api.request.bom;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.bom.SearchBomByPhoneResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SearchBomByPhoneRequest extends BaseApiRequest<SearchBomByPhoneResponse> {

    /**
     * A primitive int, so it can never be null; an unset value is 0, and equals compares it with
     * ==.
     */
    private int accType;
    private String factoryGuid;
    private String phone;

    public SearchBomByPhoneRequest() {
        super("bom.monitor.searchBomByPhone");
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof SearchBomByPhoneRequest;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(88002);
        if (o == this) {
            AppMethodBeat.o(88002);
            return true;
        }
        if (!(o instanceof SearchBomByPhoneRequest)) {
            AppMethodBeat.o(88002);
            return false;
        }
        SearchBomByPhoneRequest other = (SearchBomByPhoneRequest) o;
        // The reverse canEqual check keeps equals symmetric against subclasses.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(88002);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(88002);
            return false;
        }
        // accType is compared with ==, so no null handling applies to it.
        if (getAccType() != other.getAccType()) {
            AppMethodBeat.o(88002);
            return false;
        }
        Object this$factoryGuid = getFactoryGuid();
        Object other$factoryGuid = other.getFactoryGuid();
        if (this$factoryGuid != null ? !this$factoryGuid
                .equals(other$factoryGuid) : other$factoryGuid != null) {
            AppMethodBeat.o(88002);
            return false;
        }
        Object this$phone = getPhone();
        Object other$phone = other.getPhone();
        if (this$phone != null ? !this$phone.equals(other$phone) : other$phone != null) {
            AppMethodBeat.o(88002);
            return false;
        }
        AppMethodBeat.o(88002);
        return true;
    }

    public int getAccType() {
        return this.accType;
    }

    public String getFactoryGuid() {
        return this.factoryGuid;
    }

    public String getPhone() {
        return this.phone;
    }

    @Override
    public Class<SearchBomByPhoneResponse> getResponseClazz() {
        return SearchBomByPhoneResponse.class;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88003);
        int result = super.hashCode() + 59;
        // accType is added directly as its own hash. Example: a base hash of 0 and an accType of 2
        // give 59 * 59 + 2 = 3483; a null factoryGuid then gives 3483 * 59 = 205497, and a null
        // phone gives 205497 * 59 = 12124323.
        int result2 = (result * 59) + getAccType();
        Object $factoryGuid = getFactoryGuid();
        result2 = (result2 * 59) + ($factoryGuid == null ? 0 : $factoryGuid.hashCode());
        Object $phone = getPhone();
        int result3 = (result2 * 59) + ($phone == null ? 0 : $phone.hashCode());
        AppMethodBeat.o(88003);
        return result3;
    }

    public void setAccType(int accType) {
        this.accType = accType;
    }

    public void setFactoryGuid(String factoryGuid) {
        this.factoryGuid = factoryGuid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88001);
        // Unset strings print as null, and accType prints as 0 when it was never set.
        String str =
                "SearchBomByPhoneRequest(accType=" + getAccType() + ", factoryGuid=" + getFactoryGuid()
                        + ", phone=" + getPhone() + ")";
        AppMethodBeat.o(88001);
        return str;
    }
}
