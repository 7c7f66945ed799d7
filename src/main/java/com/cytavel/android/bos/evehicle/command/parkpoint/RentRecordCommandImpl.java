/*
 * Loads a page of rent-bike launch records for a logged-in user. The record-id and bike-id setters
 * store the page size and the page number. callApi puts both values and the login token into a
 * RentRecordRequest and sends it to the maintenance API URL. onApiSuccess casts the reply and
 * hands its data to the registered RentBikeLaunchRecordCallback.
 */
package com.cytavel.android.bos.evehicle.command.parkpoint;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.command.RentBikeLaunchRecordCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.RentRecordRequest;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.RentRecordInfoResponse;

public class RentRecordCommandImpl extends AbstractMustLoginApiCommand
    implements RentBikeLaunchRecordCommand
{
    /**
     * Filled by setRecordId and sent as the request page size. It stays 0 if that setter is never
     * called.
     */
    private long pageSize;
    /**
     * Filled by setBikeId and sent as the request page number.
     */
    private long pageNo;

    public RentRecordCommandImpl(CommonComponents components)
    {
        // Hands the base class a CommonComponents rebuilt through its builder, together with the
        // flag true.
        super(components.toBuilder().build(), true);
    }

    @Override
    public void setRecordId(long recordId)
    {
        this.pageSize = recordId;
    }

    @Override
    public void setBikeId(long bikeId)
    {
        this.pageNo = bikeId;
    }

    @Override
    public void setRentBikeLaunchRecordCallback(final RentBikeLaunchRecordCallback callback)
    {
        super.setCallback(callback);
    }


    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback callback)
    {
        RentRecordRequest request = new RentRecordRequest();
        request.setPageNo(pageNo);
        request.setPageSize(pageSize);
        request.setToken(loginInfo.getToken());
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, callback);
    }

    /**
     * Casts whatever getCallback returns to RentBikeLaunchRecordCallback and calls onLoaded
     * directly. A callback of that type must therefore be registered before a successful response
     * arrives.
     */
    protected void deliverRentRecords(RentRecordInfoResponse response)
    {
        ((RentBikeLaunchRecordCommand.RentBikeLaunchRecordCallback)getCallback()).onLoaded(response.getData());
    }

    @Override
    protected void onApiSuccess(ApiResponse apiResponse)
    {
        // The cast relies on the reply to this request being a RentRecordInfoResponse; any other
        // type throws ClassCastException.
        deliverRentRecords((RentRecordInfoResponse)apiResponse);
    }

    public long getPageSize()
    {
        return this.pageSize;
    }

    public long getPageNo()
    {
        return this.pageNo;
    }

    public boolean canEqual(Object o)
    {
        return o instanceof RentRecordCommandImpl;
    }

    @Override
    public boolean equals(Object o)
    {
        if(o == this)
        {
            return true;
        }
        if(!(o instanceof RentRecordCommandImpl))
        {
            return false;
        }
        RentRecordCommandImpl other = (RentRecordCommandImpl)o;
        if(!(other.canEqual(this)))
        {
            return false;
        }
        if(getPageSize() != other.getPageSize())
        {
            return false;
        }
        return getPageNo() == other.getPageNo();
    }

    @Override
    public int hashCode()
    {
        int result = 1;
        long $pageSize = getPageSize();
        // x ^ x >>> 32 parses as x ^ (x >>> 32), which folds the high 32 bits into the low ones
        // before the int cast. With pageSize 20 and pageNo 1, the result is 1*59+20 = 79, then
        // 79*59+1 = 4662.
        result = result * 59 + (int)($pageSize ^ $pageSize >>> 32);
        long $pageNo = getPageNo();
        result = result * 59 + (int)($pageNo ^ $pageNo >>> 32);
        return result;
    }

    @Override
    public String toString()
    {
        return "RentRecordCommandImpl(pageSize=" + getPageSize() + ", pageNo=" + getPageNo() + ")";
    }
}
