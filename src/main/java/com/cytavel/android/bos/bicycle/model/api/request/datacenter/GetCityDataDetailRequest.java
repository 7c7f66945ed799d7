/*
 * Holds the parameters of a city detail data request: a city GUID, a list of data type codes and a
 * date stored as a long. The constructor hands the fixed API name to BaseApiRequest, the setters
 * fill the fields, and getResponseClazz pairs the request with GetCityDataDetailResponse. equals
 * and hashCode cover the same three fields in the same order on top of the base class, so equal
 * requests hash alike when the base class does.
 */
package com.cytavel.android.bos.bicycle.model.api.request.datacenter;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.datacenter.GetCityDataDetailResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class GetCityDataDetailRequest extends BaseApiRequest<GetCityDataDetailResponse>
{
    private String cityGuid;

    private List<String> dataTypes;

    /**
     * Primitive, so an unset date is 0 rather than null.
     */
    private long date;

    public GetCityDataDetailRequest()
    {
        super("maint.datacenter.getCityDataDetail");
    }

    @Override
    public boolean canEqual(Object other)
    {
        return other instanceof GetCityDataDetailRequest;
    }

    /**
     * Each return pairs AppMethodBeat.o with the number given to AppMethodBeat.i. Calling canEqual
     * on the other object keeps equals symmetric if a subclass narrows canEqual.
     */
    public boolean equals(Object o)
    {
        AppMethodBeat.i(88086);
        if (o == this)
        {
            AppMethodBeat.o(88086);
            return true;
        }
        if (!(o instanceof GetCityDataDetailRequest))
        {
            AppMethodBeat.o(88086);
            return false;
        }
        GetCityDataDetailRequest other = (GetCityDataDetailRequest) o;
        if (!other.canEqual(this))
        {
            AppMethodBeat.o(88086);
            return false;
        }
        if (!super.equals(o))
        {
            AppMethodBeat.o(88086);
            return false;
        }
        String cityGuid = getCityGuid();
        String other$cityGuid = other.getCityGuid();
        if (cityGuid == null ? other$cityGuid != null : !cityGuid.equals(other$cityGuid))
        {
            AppMethodBeat.o(88086);
            return false;
        }
        List<String> dataTypes = getDataTypes();
        List<String> other$dataTypes = other.getDataTypes();
        // Lists are compared element by element in order, so ["a","b"] and ["b","a"] differ, and a
        // null list only matches another null list.
        if (dataTypes == null ? other$dataTypes != null : !dataTypes.equals(other$dataTypes))
        {
            AppMethodBeat.o(88086);
            return false;
        }
        if (getDate() != other.getDate())
        {
            AppMethodBeat.o(88086);
            return false;
        }
        AppMethodBeat.o(88086);
        return true;
    }

    public String getCityGuid()
    {
        return this.cityGuid;
    }

    public List<String> getDataTypes()
    {
        return this.dataTypes;
    }

    public long getDate()
    {
        return this.date;
    }

    @Override
    public Class<GetCityDataDetailResponse> getResponseClazz()
    {
        return GetCityDataDetailResponse.class;
    }

    public int hashCode()
    {
        AppMethodBeat.i(88087);
        int result = super.hashCode() + 59;
        String cityGuid = getCityGuid();
        result = result * 59 + (cityGuid == null ? 0 : cityGuid.hashCode());
        List<String> dataTypes = getDataTypes();
        result = result * 59 + (dataTypes == null ? 0 : dataTypes.hashCode());
        long l = getDate();
        AppMethodBeat.o(88087);
        // Folds the 64-bit date into an int by XORing its high and low 32 bits: 0x0000000100000002
        // gives 1 ^ 2 = 3.
        return result * 59 + (int) (l ^ l >>> 32);
    }

    public void setCityGuid(String cityGuid)
    {
        this.cityGuid = cityGuid;
    }

    /**
     * Keeps the list reference as given, so later changes to that list show up in equals, hashCode
     * and toString.
     */
    public void setDataTypes(List<String> dataTypes)
    {
        this.dataTypes = dataTypes;
    }

    public void setDate(long date)
    {
        this.date = date;
    }

    public String toString()
    {
        AppMethodBeat.i(88085);
        String str = "GetCityDataDetailRequest(cityGuid=" + getCityGuid() + ", dataTypes=" + getDataTypes() + ", date=" + getDate() + ")";
        AppMethodBeat.o(88085);
        return str;
    }
}
