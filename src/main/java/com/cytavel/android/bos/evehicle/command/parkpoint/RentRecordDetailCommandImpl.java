/*
 * Fetches the detail of one rent record for a logged-in user. setRecordId stores a batch id, and
 * callApi sends it with the login token in a RentRecordDetailRequest to the maintenance API URL.
 * onApiSuccess casts the reply and passes its data to the registered RentRecordDetailCallback.
 * Equality, hashing and toString depend only on the batch id.
 */
package com.cytavel.android.bos.evehicle.command.parkpoint;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.command.RentRecordDetailCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.RentRecordDetailRequest;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.RentRecordDetailResponse;

public class RentRecordDetailCommandImpl extends AbstractMustLoginApiCommand
    implements RentRecordDetailCommand
{
    /**
     * Sent as the request batch id. It is null until setRecordId is called, and callApi passes it
     * to the request even when null.
     */
    private String batchId;

    public RentRecordDetailCommandImpl(CommonComponents components)
    {
        // Built the same way as the other parkpoint commands here: a builder-rebuilt
        // CommonComponents and the flag true.
        super(components.toBuilder().build(), true);
    }

    @Override
    public void setRecordId(String batchId)
    {
        this.batchId = batchId;
    }


    @Override
    public void setRentRecordDetailCallback(final RentRecordDetailCallback callback)
    {
        super.setCallback(callback);
    }


    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback callback)
    {
        RentRecordDetailRequest request = new RentRecordDetailRequest();
        request.setBatchId(batchId);
        request.setToken(loginInfo.getToken());
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, callback);
    }

    /**
     * getCallback's result is cast and called directly, so a RentRecordDetailCallback must be
     * registered before a successful response arrives.
     */
    protected void deliverRentRecordDetail(RentRecordDetailResponse response)
    {
        ((RentRecordDetailCommand.RentRecordDetailCallback)getCallback()).onLoaded(response.getData());
    }

    @Override
    protected void onApiSuccess(ApiResponse apiResponse)
    {
        // The cast relies on the reply to this request being a RentRecordDetailResponse; any other
        // type throws ClassCastException.
        deliverRentRecordDetail((RentRecordDetailResponse)apiResponse);
    }

    public String getBatchId()
    {
        return this.batchId;
    }

    public boolean canEqual(Object o)
    {
        return o instanceof RentRecordDetailCommandImpl;
    }

    @Override
    public boolean equals(Object o)
    {
        if(o == this)
        {
            return true;
        }
        if(!(o instanceof RentRecordDetailCommandImpl))
        {
            return false;
        }
        RentRecordDetailCommandImpl other = (RentRecordDetailCommandImpl)o;
        if(!(other.canEqual(this)))
        {
            return false;
        }
        Object this$batchId = getBatchId();
        Object other$batchId = other.getBatchId();
        // Two null batch ids compare equal, and a null id is unequal to any non-null id.
        return !(this$batchId == null ? other$batchId != null : !this$batchId.equals(other$batchId));
    }

    @Override
    public int hashCode()
    {
        int result = 1;
        Object $batchId = getBatchId();
        // With a null batch id the hash is 1*59+43 = 102.
        result = result * 59 + ($batchId == null ? 43 : $batchId.hashCode());
        return result;
    }

    @Override
    public String toString()
    {
        return "RentRecordDetailCommandImpl(batchId=" + getBatchId() + ")";
    }
}
