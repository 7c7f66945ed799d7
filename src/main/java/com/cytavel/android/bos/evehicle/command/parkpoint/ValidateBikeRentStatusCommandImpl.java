/*
 * Asks the maintenance API, for a logged-in user, whether a bike identified by its number and a
 * launch-spot id may be rented. callApi builds a ValidateBikeRentStatusRequest from the stored
 * fields and the login token. A success reply goes to the callback's onValidated. A failure with
 * code -1 goes to onRejected, and any other failure falls back to the base class handling. Unlike
 * the other parkpoint commands, the constructor passes the components straight to the base class
 * without the extra flag.
 */
package com.cytavel.android.bos.evehicle.command.parkpoint;

import android.support.annotation.Nullable;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.command.ValidateBikeRentStatusCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.ValidateBikeRentStatusRequest;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.ValidateBikeRentStatusResponse;

public class ValidateBikeRentStatusCommandImpl extends AbstractMustLoginApiCommand
    implements ValidateBikeRentStatusCommand
{
    private String bikeNo;
    private String launchSpotId;
    /**
     * Takes part in equals, hashCode and toString alongside the two request fields.
     */
    private int errorCode;

    public ValidateBikeRentStatusCommandImpl(CommonComponents components)
    {
        super(components);
    }

    @Override
    public void setBikeNo(String bikeNo)
    {
        this.bikeNo = bikeNo;
    }


    @Override
    public void setCityCode(String cityCode)
    {
        // The city code given here is sent as the launch-spot id.
        this.launchSpotId = cityCode;
    }

    @Override
    public void setValidateBikeRentStatusCallback(final ValidateBikeRentStatusCallback callback)
    {
        super.setCallback(callback);
    }


    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback callback)
    {
        ValidateBikeRentStatusRequest request = new ValidateBikeRentStatusRequest();
        request.setBikeNo(bikeNo);
        request.setLaunchSpotId(launchSpotId);
        request.setToken(loginInfo.getToken());
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, callback);
    }

    /**
     * Hands the whole response object, not just its data, to onValidated. The registered callback
     * must be a ValidateBikeRentStatusCallback.
     */
    protected void deliverValidation(ValidateBikeRentStatusResponse data)
    {
        ((ValidateBikeRentStatusCommand.ValidateBikeRentStatusCallback)getCallback()).onValidated(data);
    }

    @Override
    protected void onApiSuccess(ApiResponse apiResponse)
    {
        deliverValidation((ValidateBikeRentStatusResponse)apiResponse);
    }

    @Override
    protected boolean onApiFailed(@Nullable ApiResponse response)
    {
        // A null response passes the cast unchanged, so handleRentStatusFailure has to cope with
        // null, which its first check does.
        return handleRentStatusFailure((ValidateBikeRentStatusResponse)response);
    }

    // A response code of -1 is handed to the callback as a rejection; other failures use the default handling.
    protected boolean handleRentStatusFailure(@Nullable ValidateBikeRentStatusResponse response)
    {
        // The null check comes first so that getCode is never called on a missing response. For
        // example, a response with code -1 reaches onRejected and the method returns true, while
        // code 0 or a null response goes to the base class.
        if ((response != null) && (response.getCode() == -1))
        {
            ((ValidateBikeRentStatusCallback)getCallback()).onRejected(response);
            return true;
        }
        // super is needed here: calling onApiFailed instead would re-enter this class's override
        // and loop back into this method.
        return super.onApiFailed(response);
    }

    public String getBikeNo()
    {
        return this.bikeNo;
    }

    public String getLaunchSpotId()
    {
        return this.launchSpotId;
    }

    public int getErrorCode()
    {
        return this.errorCode;
    }

    public boolean canEqual(Object o)
    {
        return o instanceof ValidateBikeRentStatusCommandImpl;
    }

    @Override
    public boolean equals(Object o)
    {
        if(o == this)
        {
            return true;
        }
        if(!(o instanceof ValidateBikeRentStatusCommandImpl))
        {
            return false;
        }
        ValidateBikeRentStatusCommandImpl other = (ValidateBikeRentStatusCommandImpl)o;
        if(!(other.canEqual(this)))
        {
            return false;
        }
        Object this$bikeNo = getBikeNo();
        Object other$bikeNo = other.getBikeNo();
        if(this$bikeNo == null ? other$bikeNo != null : !this$bikeNo.equals(other$bikeNo))
        {
            return false;
        }
        Object this$launchSpotId = getLaunchSpotId();
        Object other$launchSpotId = other.getLaunchSpotId();
        if(this$launchSpotId == null ? other$launchSpotId != null : !this$launchSpotId.equals(other$launchSpotId))
        {
            return false;
        }
        return getErrorCode() == other.getErrorCode();
    }

    @Override
    public int hashCode()
    {
        int result = 1;
        Object $bikeNo = getBikeNo();
        result = result * 59 + ($bikeNo == null ? 43 : $bikeNo.hashCode());
        Object $launchSpotId = getLaunchSpotId();
        result = result * 59 + ($launchSpotId == null ? 43 : $launchSpotId.hashCode());
        // With both strings null and errorCode 0, the steps give 102, then 6061, then 6061*59+0 =
        // 357599.
        result = result * 59 + getErrorCode();
        return result;
    }

    @Override
    public String toString()
    {
        return "ValidateBikeRentStatusCommandImpl(bikeNo=" + getBikeNo() + ", launchSpotId=" + getLaunchSpotId() + ", errorCode=" + getErrorCode() + ")";
    }
}
