/*
 * Carries a bike number, a city code, an area code, a page number and a page size for a paged
 * query, and ties the request to BikeNumInfoResponse through the base class type parameter. The
 * object is built empty, filled through setters and then handed on. equals, hashCode and toString
 * read every field through the getters, so a field added later must be added to all three to keep
 * equal objects hashing alike. Each of those methods brackets its work with AppMethodBeat.i and
 * AppMethodBeat.o under a shared id, and every return path calls o first.
 */
package com.cytavel.android.bos.evehicle.model.api.request.parkpoint;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.BikeNumInfoResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeNumInfoRequest extends BaseEvehicleApiRequest<BikeNumInfoResponse>
{
    private String bikeNo;
    private String cityCode;
    private String adCode;
    /**
     * Primitive, so an unset page number is 0 rather than null and takes part in equals and
     * hashCode as 0.
     */
    private int pageNo;
    private int pageSize;

    public BikeNumInfoRequest()
    {
        // Fixed string handed to the base class, the same for every instance.
        super("rent.power.getBikeNoLike");
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof BikeNumInfoRequest;
    }

    public boolean equals(Object o)
    {
        AppMethodBeat.i(122843);
        if (o == this)
        {
            AppMethodBeat.o(122843);
            return true;
        }
        if (!(o instanceof BikeNumInfoRequest))
        {
            AppMethodBeat.o(122843);
            return false;
        }
        BikeNumInfoRequest other = (BikeNumInfoRequest)o;
        // Checked from the other side so that a subclass overriding canEqual can refuse equality,
        // which keeps equals symmetric.
        if (!other.canEqual(this))
        {
            AppMethodBeat.o(122843);
            return false;
        }
        // Base request state must match before any field of this class is looked at.
        if (!super.equals(o))
        {
            AppMethodBeat.o(122843);
            return false;
        }
        String this$bikeNo = getBikeNo();String other$bikeNo = other.getBikeNo();
        if (this$bikeNo == null ? other$bikeNo != null : !this$bikeNo.equals(other$bikeNo))
        {
            AppMethodBeat.o(122843);
            return false;
        }
        String this$cityCode = getCityCode();String other$cityCode = other.getCityCode();
        if (this$cityCode == null ? other$cityCode != null : !this$cityCode.equals(other$cityCode))
        {
            AppMethodBeat.o(122843);
            return false;
        }
        String this$adCode = getAdCode();String other$adCode = other.getAdCode();
        if (this$adCode == null ? other$adCode != null : !this$adCode.equals(other$adCode))
        {
            AppMethodBeat.o(122843);
            return false;
        }
        // The int fields are compared directly, so there is no null case to handle.
        if (getPageNo() != other.getPageNo())
        {
            AppMethodBeat.o(122843);
            return false;
        }
        if (getPageSize() != other.getPageSize())
        {
            AppMethodBeat.o(122843);
            return false;
        }
        AppMethodBeat.o(122843);
        return true;
    }

    public String getAdCode()
    {
        return this.adCode;
    }

    public String getBikeNo()
    {
        return this.bikeNo;
    }

    public String getCityCode()
    {
        return this.cityCode;
    }

    public int getPageNo()
    {
        return this.pageNo;
    }

    public int getPageSize()
    {
        return this.pageSize;
    }

    public Class<BikeNumInfoResponse> getResponseClazz()
    {
        return BikeNumInfoResponse.class;
    }

    public int hashCode()
    {
        AppMethodBeat.i(122844);
        int result = super.hashCode();
        String $bikeNo = getBikeNo();result = result * 59 + ($bikeNo == null ? 43 : $bikeNo.hashCode());
        String $cityCode = getCityCode();result = result * 59 + ($cityCode == null ? 43 : $cityCode.hashCode());
        String $adCode = getAdCode();result = result * 59 + ($adCode == null ? 43 : $adCode.hashCode());
        // Ints are added as they are, so pageNo 2 on a running result r gives r*59+2, whereas a
        // null String above contributes 43.
        result = result * 59 + getPageNo();
        result = result * 59 + getPageSize();
        AppMethodBeat.o(122844);
        return result;
    }

    public void setAdCode(String adCode)
    {
        this.adCode = adCode;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String toString()
    {
        AppMethodBeat.i(122842);
        StringBuilder localStringBuilder = new StringBuilder().append("BikeNumInfoRequest(bikeNo=").append(getBikeNo()).append(", cityCode=").append(getCityCode()).append(", adCode=").append(getAdCode()).append(", pageNo=").append(getPageNo()).append(", pageSize=").append(getPageSize()).append(")");

        AppMethodBeat.o(122842);
        return localStringBuilder.toString();
    }
}
