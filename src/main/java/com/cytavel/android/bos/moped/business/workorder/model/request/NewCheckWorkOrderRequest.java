/*
 * Holds the parameters for one server call whose reply type is NewCheckWorkOrderResponse,
 * including paging values, a city GUID, a name and an array of office ids. Chained setters fill
 * the fields, and the constructor fixes the call identifier passed to BaseApiRequest. equals,
 * hashCode and toString treat the office-id array by its contents through java.util.Arrays, not by
 * reference, and the other fields are compared field by field. All three methods also include the
 * base-class state, and each is wrapped in paired AppMethodBeat.i and AppMethodBeat.o calls.
 */
package com.cytavel.android.bos.moped.business.workorder.model.request;

import com.cytavel.android.bos.moped.business.workorder.model.response.NewCheckWorkOrderResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Arrays;

public class NewCheckWorkOrderRequest extends BaseApiRequest<NewCheckWorkOrderResponse> {

    private String cityGuid;

    private String name;

    /**
     * The array is kept by reference, so changing its elements after a request is built also
     * changes what equals, hashCode and toString report.
     */
    private int[] officeIds;

    private int pageIndex;

    private int pageSize;

    public NewCheckWorkOrderRequest() {
        // Fixed identifier for this call; the paging fields start at 0 and the object fields start
        // null until set.
        super("maint.newWork.spotCheckOrderList");
    }

    @Override
    public Class<NewCheckWorkOrderResponse> getResponseClazz() {
        return NewCheckWorkOrderResponse.class;
    }

    public NewCheckWorkOrderRequest setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
        return this;
    }

    public NewCheckWorkOrderRequest setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Stores the caller's array as given, with no copy and no null check.
     */
    public NewCheckWorkOrderRequest setOfficeIds(int[] officeIds) {
        this.officeIds = officeIds;
        return this;
    }

    public NewCheckWorkOrderRequest setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public NewCheckWorkOrderRequest setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public String getName() {
        return this.name;
    }

    public int[] getOfficeIds() {
        return this.officeIds;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(50590);
        // Arrays.toString prints the elements, for example [3, 7], and prints "null" for a null
        // array.
        String str = "NewCheckWorkOrderRequest(cityGuid=" + getCityGuid() + ", name=" + getName() + ", pageIndex=" + getPageIndex() + ", pageSize=" + getPageSize() + ", officeIds=" + Arrays.toString(getOfficeIds()) + ")";
        AppMethodBeat.o(50590);
        return str;
    }

    @Override
    public boolean equals(Object obj) {
        String cityGuid;
        String otherCityGuid;
        String name;
        String otherName;
        AppMethodBeat.i(50591);
        if (obj == this) {
            AppMethodBeat.o(50591);
            return true;
        } else if (!(obj instanceof NewCheckWorkOrderRequest)) {
            AppMethodBeat.o(50591);
            return false;
        } else {
            NewCheckWorkOrderRequest newCheckWorkOrderRequest = (NewCheckWorkOrderRequest) obj;
            // Checked on the other object so that equality stays symmetric with subclasses that
            // override canEqual.
            if (!newCheckWorkOrderRequest.canEqual(this)) {
                AppMethodBeat.o(50591);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(50591);
                return false;
            } else {
                cityGuid = getCityGuid();
                otherCityGuid = newCheckWorkOrderRequest.getCityGuid();
                // Two null city GUIDs are equal; one null and one non-null are unequal. The name
                // check below follows the same rule.
                if (cityGuid != null ? !cityGuid.equals(otherCityGuid) : otherCityGuid != null) {
                    AppMethodBeat.o(50591);
                    return false;
                }
                name = getName();
                otherName = newCheckWorkOrderRequest.getName();
                if (name != null ? !name.equals(otherName) : otherName != null) {
                    AppMethodBeat.o(50591);
                    return false;
                } else if (getPageIndex() != newCheckWorkOrderRequest.getPageIndex()) {
                    AppMethodBeat.o(50591);
                    return false;
                } else if (getPageSize() != newCheckWorkOrderRequest.getPageSize()) {
                    AppMethodBeat.o(50591);
                    return false;
                } else if (!Arrays.equals(getOfficeIds(), newCheckWorkOrderRequest.getOfficeIds())) {
                    AppMethodBeat.o(50591);
                    return false;
                } else {
                    AppMethodBeat.o(50591);
                    return true;
                }
            }
        }
    }

    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof NewCheckWorkOrderRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(50592);
        // Fields are mixed in the same order equals checks them, each multiplied by 59, with int
        // overflow wrapping.
        int result = super.hashCode() + 59;
        String cityGuid = getCityGuid();
        result = result * 59 + (cityGuid == null ? 0 : cityGuid.hashCode());
        String name = getName();
        // Arrays.hashCode returns 0 for a null array and 32 for {1}, because it starts from 1 and
        // computes 31*1 + 1.
        result = (((result * 59 + (name == null ? 0 : name.hashCode())) * 59 + getPageIndex()) * 59 + getPageSize()) * 59 + Arrays.hashCode(getOfficeIds());
        AppMethodBeat.o(50592);
        return result;
    }
}
