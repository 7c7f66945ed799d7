/*
 * Queries a paged list of principal records from the maintenance API for a logged-in user. Callers
 * fill the filter and paging fields through the setters and register a PrincipalInfoListCallback.
 * callApi, which overrides the login-requiring base class, copies those fields and the login token
 * into a PrincipalInfoRequest and sends it to the maintenance API URL. On success, onApiSuccess
 * casts the reply and passes its data list to the callback. Equality, hashing and toString use
 * only the five request fields.
 */
package com.cytavel.android.bos.evehicle.command.parkpoint;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.command.PrincipalInfoQueryCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.PrincipalInfoRequest;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.PrincipalInfoResponse;

import java.util.List;

public class QueryPrincipalCommandImpl extends AbstractMustLoginApiCommand
    implements PrincipalInfoQueryCommand
{

    /**
     * Holds the value given to setCityCode, which callApi sends as the request name. It stays null
     * until that setter is called.
     */
    private String userName;
    private String cityGuid;
    /**
     * Set by setPageIndex and sent unchanged as the request offset. For example, a page index of 3
     * goes out as offset 3, with no multiplication by the page size.
     */
    private int offset;
    private int limit;
    private String userPhone;


    public QueryPrincipalCommandImpl(CommonComponents components)
    {
        // Hands the base class a CommonComponents rebuilt through its builder, together with the
        // flag true.
        super(components.toBuilder().build(), true);
    }


    @Override
    public void setCityCode(String cityCode)
    {
        this.userName = cityCode;
    }

    @Override
    public void setTabCityCode(String cityCode)
    {
        this.cityGuid = cityCode;
    }

    @Override
    public void setPageIndex(int pageIndex)
    {
        this.offset = pageIndex;
    }

    @Override
    public void setPageSize(int pageSize)
    {
        this.limit = pageSize;
    }

    @Override
    public void setAdCode(String keyword)
    {
        this.userPhone = keyword;
    }

    @Override
    public void setPrincipalInfoCallback(final PrincipalInfoQueryCommand.PrincipalInfoListCallback callback)
    {
        // Stored through the base class. deliverPrincipalInfo later reads it back with getCallback
        // and casts it to PrincipalInfoListCallback.
        super.setCallback(callback);
    }


    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback callback)
    {
        PrincipalInfoRequest request = new PrincipalInfoRequest();
        request.setName(userName);
        request.setCityGuid(cityGuid);
        request.setOffset(offset);
        request.setLimit(limit);
        request.setPhone(userPhone);
        // The token is read from the LoginInfo argument on each call, not from a stored field.
        request.setToken(loginInfo.getToken());
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, callback);
    }

    protected void deliverPrincipalInfo(PrincipalInfoResponse response)
    {
        PrincipalInfoListCallback callback = (PrincipalInfoListCallback)getCallback();
        // If no callback is registered, the loaded data is dropped without error.
        if(callback != null)
        {
            // The data goes through a raw List cast, so element types are not checked here.
            callback.onLoaded((List)response.getData());
        }
    }

    @Override
    protected void onApiSuccess(ApiResponse apiResponse)
    {
        deliverPrincipalInfo((PrincipalInfoResponse)apiResponse);
    }

    public String getUserName()
    {
        return this.userName;
    }

    public String getCityGuid()
    {
        return this.cityGuid;
    }

    public int getOffset()
    {
        return this.offset;
    }

    public int getLimit()
    {
        return this.limit;
    }

    public String getUserPhone()
    {
        return this.userPhone;
    }

    public boolean canEqual(Object o)
    {
        return o instanceof QueryPrincipalCommandImpl;
    }

    @Override
    public boolean equals(Object o)
    {
        if(o == this)
        {
            return true;
        }
        if(!(o instanceof QueryPrincipalCommandImpl))
        {
            return false;
        }
        QueryPrincipalCommandImpl other = (QueryPrincipalCommandImpl)o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to refuse this class.
        if(!(other.canEqual(this)))
        {
            return false;
        }
        Object this$userName = getUserName();
        Object other$userName = other.getUserName();
        if(this$userName == null ? other$userName != null : !this$userName.equals(other$userName))
        {
            return false;
        }
        Object this$cityGuid = getCityGuid();
        Object other$cityGuid = other.getCityGuid();
        if(this$cityGuid == null ? other$cityGuid != null : !this$cityGuid.equals(other$cityGuid))
        {
            return false;
        }
        if(getOffset() != other.getOffset())
        {
            return false;
        }
        if(getLimit() != other.getLimit())
        {
            return false;
        }
        Object this$userPhone = getUserPhone();
        Object other$userPhone = other.getUserPhone();
        return !(this$userPhone == null ? other$userPhone != null : !this$userPhone.equals(other$userPhone));
    }

    @Override
    public int hashCode()
    {
        int result = 1;
        Object $userName = getUserName();
        // Each step multiplies by 59 and adds the field's hash, using 43 for null. With all
        // strings null, offset 0 and limit 10, the steps give 102, 6061, 357599 and 21098351, and
        // the null phone makes the result 1244802752. Larger values wrap around the int range.
        result = result * 59 + ($userName == null ? 43 : $userName.hashCode());
        Object $cityGuid = getCityGuid();
        result = result * 59 + ($cityGuid == null ? 43 : $cityGuid.hashCode());
        result = result * 59 + getOffset();
        result = result * 59 + getLimit();
        Object $userPhone = getUserPhone();
        result = result * 59 + ($userPhone == null ? 43 : $userPhone.hashCode());
        return result;
    }

    @Override
    public String toString()
    {
        return "QueryPrincipalCommandImpl(userName=" + getUserName() + ", cityGuid=" + getCityGuid() + ", offset=" + getOffset() + ", limit=" + getLimit() + ", userPhone=" + getUserPhone() + ")";
    }
}
