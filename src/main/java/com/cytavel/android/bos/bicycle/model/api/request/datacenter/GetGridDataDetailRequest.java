/*
 * Describes a request for detail data on one grid within a city, filtered by data type codes and
 * by a date stored as a long. The setters fill the four fields, the constructor hands the fixed
 * API name to BaseApiRequest, and getResponseClazz pairs the request with
 * GetGridDataDetailResponse. equals and hashCode cover the same four fields in the same order
 * after the base class check and the base hash, so equal requests hash alike as long as the base
 * class does.
 */
package com.cytavel.android.bos.bicycle.model.api.request.datacenter;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.GetGridDataDetailResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class GetGridDataDetailRequest extends BaseApiRequest<GetGridDataDetailResponse> {
    private String cityGuid;
    private List<String> dataTypes;
    /**
     * Primitive, so an unset date is 0, not null.
     */
    private long date;
    private String gridGuid;

    public GetGridDataDetailRequest() {
        super("maint.datacenter.getGridDataDetail");
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof GetGridDataDetailRequest;
    }

    /**
     * The nested checks stop at the first field that differs. Each exit calls AppMethodBeat.o with
     * the number given to AppMethodBeat.i, and any new branch must do the same.
     */
    public boolean equals(Object o) {
        AppMethodBeat.i(88091);
        if (o == this) {
            AppMethodBeat.o(88091);
            return true;
        }
        if (!(o instanceof GetGridDataDetailRequest)) {
            AppMethodBeat.o(88091);
            return false;
        }
        GetGridDataDetailRequest other = (GetGridDataDetailRequest) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass narrows
        // canEqual.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(88091);
            return false;
        } else if (!super.equals(o)) {
            AppMethodBeat.o(88091);
            return false;
        } else {
            String this$cityGuid = getCityGuid();
            String other$cityGuid = other.getCityGuid();
            if (this$cityGuid != null ? this$cityGuid.equals(other$cityGuid) : other$cityGuid == null) {
                Object this$dataTypes = getDataTypes();
                Object other$dataTypes = other.getDataTypes();
                // List equality is ordered and element-wise, and a null list only matches another
                // null list.
                if (this$dataTypes != null ? this$dataTypes.equals(other$dataTypes) : other$dataTypes == null) {
                    if (getDate() == other.getDate()) {
                        String this$gridGuid = getGridGuid();
                        String other$gridGuid = other.getGridGuid();
                        if (this$gridGuid != null ? this$gridGuid.equals(other$gridGuid) : other$gridGuid == null) {
                            AppMethodBeat.o(88091);
                            return true;
                        }
                        AppMethodBeat.o(88091);
                        return false;
                    }
                    AppMethodBeat.o(88091);
                    return false;
                }
                AppMethodBeat.o(88091);
                return false;
            }
            AppMethodBeat.o(88091);
            return false;
        }
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public List<String> getDataTypes() {
        return this.dataTypes;
    }

    public long getDate() {
        return this.date;
    }

    public String getGridGuid() {
        return this.gridGuid;
    }

    public Class<GetGridDataDetailResponse> getResponseClazz() {
        return GetGridDataDetailResponse.class;
    }

    public int hashCode() {
        int i = 0;
        AppMethodBeat.i(88092);
        // Chains result * 59 + field hash, starting from super.hashCode() + 59 and using 0 for any
        // null field; int overflow simply wraps.
        int result = (((super.hashCode() + 59) * 59 + (getCityGuid() == null ? 0 : getCityGuid().hashCode())) * 59) + (getDataTypes() == null ? 0 : getDataTypes().hashCode());
        long date = getDate();
        // Folds the long date into an int by XORing its high and low 32 bits: 0x0000000500000003
        // gives 5 ^ 3 = 6.
        int result2 = ((result * 59) + ((int) (date ^ (date >>> 32)))) * 59;
        if (getGridGuid() != null) {
            i = getGridGuid().hashCode();
        }
        AppMethodBeat.o(88092);
        return result2 + i;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setDataTypes(List<String> dataTypes) {
        this.dataTypes = dataTypes;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setGridGuid(String gridGuid) {
        this.gridGuid = gridGuid;
    }

    public String toString() {
        AppMethodBeat.i(88090);
        String str = "GetGridDataDetailRequest(cityGuid=" + getCityGuid() + ", dataTypes=" + getDataTypes() + ", date=" + getDate() + ", gridGuid=" + getGridGuid() + ")";
        AppMethodBeat.o(88090);
        return str;
    }
}
