/*
 * Wraps a single deliveryBlackGuid for the fixed "taskCenter.bos.removeDeliveryBlackList" method
 * name and expects an EmptyApiResponse. The setter returns this for chaining. toString covers that
 * one field, while equals and hashCode also compare the base class state.
 */
package com.cytavel.android.bos.bicycle.model.api.request.sitemanage;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RemoveDeliveryBlackListRequest extends BaseApiRequest<EmptyApiResponse> {
    /**
     * Starts null; nothing stops the request from being used unset, in which case toString prints
     * "deliveryBlackGuid=null".
     */
    private String deliveryBlackGuid;

    public RemoveDeliveryBlackListRequest() {
        super("taskCenter.bos.removeDeliveryBlackList");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    public String getDeliveryBlackGuid() {
        return deliveryBlackGuid;
    }

    public RemoveDeliveryBlackListRequest setDeliveryBlackGuid(String deliveryBlackGuid) {
        this.deliveryBlackGuid = deliveryBlackGuid;
        return this;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88548);
        String str = "RemoveDeliveryBlackListRequest(deliveryBlackGuid=" + getDeliveryBlackGuid() + ")";
        AppMethodBeat.o(88548);
        return str;
    }

    @Override
    public boolean equals(Object o)
    {
        AppMethodBeat.i(88549);
        if (o == this)
        {
            AppMethodBeat.o(88549);
            return true;
        }
        if (!(o instanceof RemoveDeliveryBlackListRequest))
        {
            AppMethodBeat.o(88549);
            return false;
        }
        RemoveDeliveryBlackListRequest other = (RemoveDeliveryBlackListRequest) o;
        // The reverse canEqual check keeps equals symmetric if a subclass narrows what it accepts.
        if (!other.canEqual(this))
        {
            AppMethodBeat.o(88549);
            return false;
        }
        // The base class state has to match first, so two requests with the same guid can still be
        // unequal.
        if (!super.equals(o))
        {
            AppMethodBeat.o(88549);
            return false;
        }
        String thisGuid = getDeliveryBlackGuid();
        String otherGuid = other.getDeliveryBlackGuid();
        if (thisGuid == null)
        {
            if (otherGuid != null)
            {
                AppMethodBeat.o(88549);
                return false;
            }
        }
        else if (!thisGuid.equals(otherGuid))
        {
            AppMethodBeat.o(88549);
            return false;
        }
        AppMethodBeat.o(88549);
        return true;
    }

    @Override
    public boolean canEqual(Object o)
    {
        return o instanceof RemoveDeliveryBlackListRequest;
    }

    @Override
    public int hashCode()
    {
        AppMethodBeat.i(88550);
        // With a base hash of 0, a null guid yields 59 * 59 = 3481; a non-null guid adds its
        // String.hashCode to that product, wrapping on overflow.
        int result = super.hashCode() + 59;
        String deliveryBlackGuid = getDeliveryBlackGuid();
        result = result * 59 + (deliveryBlackGuid == null ? 0 : deliveryBlackGuid.hashCode());
        AppMethodBeat.o(88550);
        return result;
    }
}
