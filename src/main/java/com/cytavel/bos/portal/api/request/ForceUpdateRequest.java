/*
 * Request for the new.bos.forceUpdate method, carrying a city GUID and a business code with plain
 * getters and setters. @Keep stops the build's shrinker from removing or renaming the class.
 */
package com.cytavel.bos.portal.api.request;

import android.support.annotation.Keep;

import com.cytavel.bos.basic.api.base.BaseApiRequest;
import com.cytavel.bos.portal.api.response.ForceUpdateResponse;

@Keep
public class ForceUpdateRequest extends BaseApiRequest<ForceUpdateResponse>
{
    /**
     * Both fields start as empty strings, so an unset value is empty rather than null.
     */
    private String cityGuid = "";
    private String business = "";

    public ForceUpdateRequest()
    {
        super("new.bos.forceUpdate");
    }

    @Override
    public Class<ForceUpdateResponse> getResponseClazz()
    {
        return ForceUpdateResponse.class;
    }

    public void setCityGuid(String cityGuid)
    {
        this.cityGuid = cityGuid;
    }

    public String getCityGuid()
    {
        return cityGuid;
    }

    public String getBusiness()
    {
        return business;
    }

    public void setBusiness(String business)
    {
        this.business = business;
    }
}
