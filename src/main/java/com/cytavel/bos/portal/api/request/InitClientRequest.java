/*
 * Request for the client.init.clientId method, a plain holder of the device and app details that
 * InitAppCommandImpl fills in before sending. Every field has a getter and a setter and starts as
 * null.
 */
package com.cytavel.bos.portal.api.request;

import com.cytavel.bos.basic.api.base.BaseApiRequest;
import com.cytavel.bos.portal.api.response.InitClientResponse;

/**
 * app初始化
 */
public class InitClientRequest extends BaseApiRequest<InitClientResponse>
{
    private String appVersion;
    /**
     * Receives the install id that InitAppCommandImpl keeps in MaintainPrefs, so the value repeats
     * across launches.
     */
    private String identifier;
    /**
     * Filled by the init command from SystemUtils.getDeviceId4.
     */
    private String imei;
    private String osVersion;
    /**
     * Holds Build.MODEL, the device model name.
     */
    private String phoneMode;
    /**
     * Holds the app channel name from AppVersionUtils.
     */
    private String sourceId;
    private String systemCode;
    /**
     * Left null when no stored session exists; otherwise it holds the logged-in user's GUID.
     */
    private String userId;

    public InitClientRequest()
    {
        super("client.init.clientId");
    }

    public String getAppVersion()
    {
        return appVersion;
    }

    public String getIdentifier()
    {
        return identifier;
    }

    public String getImei()
    {
        return imei;
    }

    public String getOsVersion()
    {
        return osVersion;
    }

    public String getPhoneMode()
    {
        return phoneMode;
    }

    @Override
    public Class<InitClientResponse> getResponseClazz()
    {
        return InitClientResponse.class;
    }

    public String getSourceId()
    {
        return sourceId;
    }

    public String getSystemCode()
    {
        return systemCode;
    }

    public String getUserId()
    {
        return userId;
    }

    public void setAppVersion(String appVersion)
    {
        this.appVersion = appVersion;
    }

    public void setIdentifier(String identifier)
    {
        this.identifier = identifier;
    }

    public void setImei(String imei)
    {
        this.imei = imei;
    }

    public void setOsVersion(String osVersion)
    {
        this.osVersion = osVersion;
    }

    public void setPhoneMode(String phoneMode)
    {
        this.phoneMode = phoneMode;
    }

    public void setSourceId(String sourceId)
    {
        this.sourceId = sourceId;
    }

    public void setSystemCode(String systemCode)
    {
        this.systemCode = systemCode;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }
}
