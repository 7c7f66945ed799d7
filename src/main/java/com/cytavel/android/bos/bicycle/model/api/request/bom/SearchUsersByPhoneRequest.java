/*
 * Holds the three string fields sent with the bom.monitor.searchUsersByPhone call and names
 * SearchUsersByPhoneResponse as the type its reply is read into. A caller builds it with the
 * no-argument constructor and fills bomGuid, factoryGuid and phone through the void setters.
 * Nothing here checks or requires any field. equals and hashCode combine the base-class state with
 * all three fields in the same order. canEqual keeps equality symmetric when a subclass narrows
 * what it will match.
 */
package com.cytavel.android.bos.bicycle.model.api.request.bom;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.bom.SearchUsersByPhoneResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SearchUsersByPhoneRequest extends BaseApiRequest<SearchUsersByPhoneResponse> {

    private String bomGuid;

    private String factoryGuid;

    private String phone;

    public SearchUsersByPhoneRequest() {
        // The method name is fixed for the class, so two instances can differ only in base-class
        // state and the three fields below.
        super("bom.monitor.searchUsersByPhone");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof SearchUsersByPhoneRequest;
    }

    @Override
    public boolean equals(Object o) {
        // Every return path below calls AppMethodBeat.o with the same id as this i call, so the
        // Matrix tracer sees balanced entry and exit marks; any new early return needs its own o
        // call.
        AppMethodBeat.i(88005);
        if (o == this) {
            AppMethodBeat.o(88005);
            return true;
        }
        if (!(o instanceof SearchUsersByPhoneRequest)) {
            AppMethodBeat.o(88005);
            return false;
        }
        SearchUsersByPhoneRequest request = (SearchUsersByPhoneRequest) o;
        // This asks the other object's canEqual, not this one's. If a subclass overrides canEqual
        // to reject this type, a.equals(b) and b.equals(a) are then both false.
        if (!request.canEqual(this)) {
            AppMethodBeat.o(88005);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(88005);
            return false;
        }
        // From here the parameter o is reused to hold this object's field values. super.equals
        // must therefore run before this line, and nothing after it may treat o as the argument.
        o = getBomGuid();
        Object otherValue = request.getBomGuid();
        // Two null fields count as equal, while a null on only one side returns false.
        if (o == null) {
            if (otherValue != null) {
                AppMethodBeat.o(88005);
                return false;
            }
        } else if (!o.equals(otherValue)) {
            AppMethodBeat.o(88005);
            return false;
        }
        o = getFactoryGuid();
        otherValue = request.getFactoryGuid();
        if (o == null) {
            if (otherValue != null) {
                AppMethodBeat.o(88005);
                return false;
            }
        } else if (!o.equals(otherValue)) {
            AppMethodBeat.o(88005);
            return false;
        }
        o = getPhone();
        otherValue = request.getPhone();
        if (o == null) {
            if (otherValue != null) {
                AppMethodBeat.o(88005);
                return false;
            }
        } else if (!o.equals(otherValue)) {
            AppMethodBeat.o(88005);
            return false;
        }
        AppMethodBeat.o(88005);
        return true;
    }

    public String getBomGuid() {
        return this.bomGuid;
    }

    public String getFactoryGuid() {
        return this.factoryGuid;
    }

    public String getPhone() {
        return this.phone;
    }

    @Override
    public Class<SearchUsersByPhoneResponse> getResponseClazz() {
        return SearchUsersByPhoneResponse.class;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88006);
        int j = super.hashCode();
        Object value = getBomGuid();
        int k;
        if (value == null) {
            k = 0;
        } else {
            k = value.hashCode();
        }
        value = getFactoryGuid();
        int m;
        if (value == null) {
            m = 0;
        } else {
            m = value.hashCode();
        }
        value = getPhone();
        int i;
        if (value == null) {
            i = 0;
        } else {
            i = value.hashCode();
        }
        AppMethodBeat.o(88006);
        // Null fields add 0, and int arithmetic wraps on overflow. For example, with
        // super.hashCode() 1 and all fields null, this gives ((0+60*59)*59+0)*59+0 = 12,322,740.
        return (((k + (j + 59) * 59) * 59 + m) * 59 + i);
    }

    public void setBomGuid(String bomGuid) {
        this.bomGuid = bomGuid;
    }

    public void setFactoryGuid(String factoryGuid) {
        this.factoryGuid = factoryGuid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88004);
        // Null fields print as the text null, and base-class state is left out, so two requests
        // can print alike yet not be equal.
        String str = new StringBuilder().append("SearchUsersByPhoneRequest(bomGuid=").append(getBomGuid()).append(", factoryGuid=").append(getFactoryGuid()).append(", phone=").append(getPhone()).append(")").toString();
        AppMethodBeat.o(88004);
        return str;
    }

}
