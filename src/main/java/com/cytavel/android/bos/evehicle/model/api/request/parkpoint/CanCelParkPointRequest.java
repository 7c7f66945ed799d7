/*
 * Carries a launch spot id, a bike number, a batch id and a nullable cancel flag for a request
 * tied to CancelParkPointResponse through the base class type parameter. Instances start empty,
 * are filled through setters, and are compared, hashed and printed through the getters in one
 * fixed field order, so equals and hashCode agree. The Jackson annotation lets JSON with extra
 * properties be read into this type without failing. AppMethodBeat.i and AppMethodBeat.o wrap
 * equals, hashCode and toString under a shared id per method.
 */
package com.cytavel.android.bos.evehicle.model.api.request.parkpoint;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.CancelParkPointResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Codehaus Jackson skips unknown JSON properties during deserialization instead of throwing on
 * them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CanCelParkPointRequest extends BaseEvehicleApiRequest<CancelParkPointResponse>
{
    private String launchSpotId;
    private String bikeNo;
    private String batchId;
    /**
     * Boxed Boolean, so it has three states: true, false, and null when never set. Each state
     * compares unequal to the other two.
     */
    private Boolean cancelAbandon;

    public CanCelParkPointRequest()
    {
        // Same fixed string passed to the base constructor for every instance.
        super("rent.power.abandon.launch");
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof CanCelParkPointRequest;
    }

    public boolean equals(Object o)
    {
        AppMethodBeat.i(122850);
        if (o == this)
        {
            AppMethodBeat.o(122850);
            return true;
        }
        if (!(o instanceof CanCelParkPointRequest))
        {
            AppMethodBeat.o(122850);
            return false;
        }
        CanCelParkPointRequest other = (CanCelParkPointRequest)o;
        // Asked of the other object so that a subclass overriding canEqual can refuse equality,
        // which keeps equals symmetric.
        if (!other.canEqual(this))
        {
            AppMethodBeat.o(122850);
            return false;
        }
        // Base request state must match before the four fields below are compared.
        if (!super.equals(o))
        {
            AppMethodBeat.o(122850);
            return false;
        }
        String this$launchSpotId = getLaunchSpotId();String other$launchSpotId = other.getLaunchSpotId();
        if (this$launchSpotId == null ? other$launchSpotId != null : !this$launchSpotId.equals(other$launchSpotId))
        {
            AppMethodBeat.o(122850);
            return false;
        }
        String this$bikeNo = getBikeNo();String other$bikeNo = other.getBikeNo();
        if (this$bikeNo == null ? other$bikeNo != null : !this$bikeNo.equals(other$bikeNo))
        {
            AppMethodBeat.o(122850);
            return false;
        }
        String this$batchId = getBatchId();String other$batchId = other.getBatchId();
        if (this$batchId == null ? other$batchId != null : !this$batchId.equals(other$batchId))
        {
            AppMethodBeat.o(122850);
            return false;
        }
        Boolean this$cancelAbandon = getCancelAbandon();Boolean other$cancelAbandon = other.getCancelAbandon();
        // Boolean.equals compares values, so two separately boxed true values are equal, and null
        // matches only null.
        if (this$cancelAbandon == null ? other$cancelAbandon != null : !this$cancelAbandon.equals(other$cancelAbandon))
        {
            AppMethodBeat.o(122850);
            return false;
        }
        AppMethodBeat.o(122850);
        return true;
    }

    public String getBatchId()
    {
        return this.batchId;
    }

    public String getBikeNo()
    {
        return this.bikeNo;
    }

    public Boolean getCancelAbandon()
    {
        return this.cancelAbandon;
    }

    public String getLaunchSpotId()
    {
        return this.launchSpotId;
    }

    public Class<CancelParkPointResponse> getResponseClazz()
    {
        return CancelParkPointResponse.class;
    }

    public int hashCode()
    {
        AppMethodBeat.i(122851);
        int result = super.hashCode();
        String $launchSpotId = getLaunchSpotId();result = result * 59 + ($launchSpotId == null ? 43 : $launchSpotId.hashCode());
        String $bikeNo = getBikeNo();result = result * 59 + ($bikeNo == null ? 43 : $bikeNo.hashCode());
        String $batchId = getBatchId();result = result * 59 + ($batchId == null ? 43 : $batchId.hashCode());
        // Boolean.hashCode yields 1231 for true and 1237 for false, and null gives 43 here, so
        // each of the three states feeds a different value into the result.
        Boolean $cancelAbandon = getCancelAbandon();result = result * 59 + ($cancelAbandon == null ? 43 : $cancelAbandon.hashCode());
        AppMethodBeat.o(122851);
        return result;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setCancelAbandon(Boolean cancelAbandon) {
        this.cancelAbandon = cancelAbandon;
    }

    public void setLaunchSpotId(String launchSpotId) {
        this.launchSpotId = launchSpotId;
    }

    public String toString()
    {
        AppMethodBeat.i(122849);
        // Prints null for any field that was never set.
        StringBuilder localStringBuilder = new StringBuilder().append("CanCelParkPointRequest(launchSpotId=").append(getLaunchSpotId()).append(", bikeNo=").append(getBikeNo()).append(", batchId=").append(getBatchId()).append(", cancelAbandon=").append(getCancelAbandon()).append(")");

        AppMethodBeat.o(122849);
        return localStringBuilder.toString();
    }
}
