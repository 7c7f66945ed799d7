/*
 * Builds the request sent under the method name maint.evBosTask.getEvParkingInfo, carrying one
 * parkingGuid and binding the reply to ScheduleGetEvParkingInfoReponse. The default constructor
 * fixes the method name, the caller sets parkingGuid, and getResponseClazz tells the base class
 * which type to read the reply into. equals, canEqual and hashCode treat two requests as equal
 * when the inherited state and parkingGuid match, and hashCode mixes the same fields so equal
 * requests hash alike.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.request;

import com.cytavel.android.bos.moped.business.taskcenter.model.response.ScheduleGetEvParkingInfoReponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties
public class ScheduleGetEvParkingInfoRequest extends BaseApiRequest<ScheduleGetEvParkingInfoReponse>
{
    private String parkingGuid;

    public ScheduleGetEvParkingInfoRequest()
    {
        // The method name is fixed here and cannot be changed through this class; only parkingGuid
        // varies between instances.
        super("maint.evBosTask.getEvParkingInfo");
    }

    @Override
    public Class<ScheduleGetEvParkingInfoReponse> getResponseClazz()
    {
        // Tells the base class which type to produce from the reply, so it has to agree with the
        // generic parameter in the class declaration.
        return ScheduleGetEvParkingInfoReponse.class;
    }

    @Override
    public boolean equals(Object o)
    {
        AppMethodBeat.i(48286);
        if (o == this) {
            AppMethodBeat.o(48286);
            return true;
        }
        if (!(o instanceof ScheduleGetEvParkingInfoRequest))
        {
            AppMethodBeat.o(48286);
            return false;
        }
        ScheduleGetEvParkingInfoRequest request = (ScheduleGetEvParkingInfoRequest)o;
        // Asking the other object rather than this one lets a subclass that narrows canEqual
        // refuse equality in both directions, so a.equals(b) and b.equals(a) agree.
        if (!request.canEqual(this))
        {
            AppMethodBeat.o(48286);
            return false;
        }
        if (!super.equals(o))
        {
            AppMethodBeat.o(48286);
            return false;
        }
        String ownGuid = getParkingGuid();
        String otherGuid = request.getParkingGuid();
        // Two null guids count as equal; a null against a non-null guid does not.
        if (ownGuid == null ? otherGuid != null : !ownGuid.equals(otherGuid))
        {
            AppMethodBeat.o(48286);
            return false;
        }
        AppMethodBeat.o(48286);
        return true;
    }

    @Override
    public boolean canEqual(Object other)
    {
        return other instanceof ScheduleGetEvParkingInfoRequest;
    }

    public String getParkingGuid()
    {
        return this.parkingGuid;
    }

    @Override
    public int hashCode()
    {
        AppMethodBeat.i(48287);
        // With super.hashCode() of h and a null guid the result is (h + 59) * 59; a non-null guid
        // adds its String hash on top, and any int overflow wraps.
        int result = super.hashCode() + 59;
        String ownGuid = getParkingGuid();
        result = result * 59 + (ownGuid == null ? 0 : ownGuid.hashCode());
        AppMethodBeat.o(48287);
        return result;
    }

    public void setParkingGuid(String parkingGuid)
    {
        this.parkingGuid = parkingGuid;
    }

    public String toString()
    {
        AppMethodBeat.i(48285);
        String str = "ScheduleGetEvParkingInfoRequest(parkingGuid=" + getParkingGuid() + ")";
        AppMethodBeat.o(48285);
        return str;
    }
}
