/*
 * Carries two identifiers, a city guid and a spot guid, under the fixed
 * "maint.location.getDeliverySpot" method name, and declares LaunchSiteInfoResponse as the
 * response class. Both fields start null and are set through void setters. toString covers exactly
 * these two fields, while equals and hashCode also take in the base class state.
 */
package com.cytavel.android.bos.bicycle.model.api.request.sitemanage;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.sitemanage.LaunchSiteInfoResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 该接口用于获取投放点详情
 */
public class LaunchSiteInfoRequest extends BaseApiRequest<LaunchSiteInfoResponse> {

    private String cityGuid;
    private String spotGuid;

    public LaunchSiteInfoRequest() {
        // The constructor fills in no field, so an unset spotGuid stays null and appears as
        // "spotGuid=null" in toString.
        super("maint.location.getDeliverySpot");
    }

    @Override
    public Class<LaunchSiteInfoResponse> getResponseClazz() {
        return LaunchSiteInfoResponse.class;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setSpotGuid(String spotGuid) {
        this.spotGuid = spotGuid;
    }

    public String getCityGuid() {
        return cityGuid;
    }

    public String getSpotGuid() {
        return spotGuid;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88542);
        String str = "LaunchSiteInfoRequest(cityGuid=" + getCityGuid() + ", spotGuid=" + getSpotGuid() + ")";
        AppMethodBeat.o(88542);
        return str;
    }

    @Override
    public boolean equals(Object o)
    {
        AppMethodBeat.i(88543);
        if (o == this)
        {
            AppMethodBeat.o(88543);
            return true;
        }
        if (!(o instanceof LaunchSiteInfoRequest))
        {
            AppMethodBeat.o(88543);
            return false;
        }
        LaunchSiteInfoRequest other = (LaunchSiteInfoRequest) o;
        // The other object must accept this one through its canEqual before any field is compared,
        // which keeps equality symmetric.
        if (!other.canEqual(this))
        {
            AppMethodBeat.o(88543);
            return false;
        }
        if (!super.equals(o))
        {
            AppMethodBeat.o(88543);
            return false;
        }
        String thisText = getCityGuid();
        String otherText = other.getCityGuid();
        // Two null guids compare equal; a null guid against a non-null guid does not.
        if (thisText == null)
        {
            if (otherText != null)
            {
                AppMethodBeat.o(88543);
                return false;
            }
        }
        else if (!thisText.equals(otherText))
        {
            AppMethodBeat.o(88543);
            return false;
        }
        thisText = getSpotGuid();
        otherText = other.getSpotGuid();
        if (thisText == null)
        {
            if (otherText != null)
            {
                AppMethodBeat.o(88543);
                return false;
            }
        }
        else if (!thisText.equals(otherText))
        {
            AppMethodBeat.o(88543);
            return false;
        }
        AppMethodBeat.o(88543);
        return true;
    }

    @Override
    public boolean canEqual(Object o)
    {
        return o instanceof LaunchSiteInfoRequest;
    }

    @Override
    public int hashCode()
    {
        AppMethodBeat.i(88544);
        // The hash is (base + 59) * 59 plus the cityGuid hash, then times 59 plus the spotGuid
        // hash, with null counting as 0. A base hash of 0 and two null guids give 3481 * 59 =
        // 205379.
        int result = super.hashCode() + 59;
        String cityGuid = getCityGuid();
        result = result * 59 + (cityGuid == null ? 0 : cityGuid.hashCode());
        String spotGuid = getSpotGuid();
        result = result * 59 + (spotGuid == null ? 0 : spotGuid.hashCode());
        AppMethodBeat.o(88544);
        return result;
    }
}
