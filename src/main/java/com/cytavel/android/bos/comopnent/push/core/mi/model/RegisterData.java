/*
 * Plain mutable holder for seven string values read by whatever consumes RegisterDataProvider.
 * Every field starts as null and changes only through its setter. No getter or setter checks,
 * trims or converts anything.
 */
package com.cytavel.android.bos.comopnent.push.core.mi.model;

public class RegisterData
{
    private String adCode;
    private String city;
    private String cityCode;
    private String clientId;
    private String sourceId;
    private String systemCode;
    private String versionCode;

    public String getAdCode()
    {
        return this.adCode;
    }

    public String getCity()
    {
        return this.city;
    }

    public String getCityCode()
    {
        return this.cityCode;
    }

    public String getClientId()
    {
        return this.clientId;
    }

    public String getSourceId()
    {
        return this.sourceId;
    }

    public String getSystemCode()
    {
        return this.systemCode;
    }

    public String getVersionCode()
    {
        return this.versionCode;
    }

    /**
     * Setters store the given value as is, including null or empty text, and replace any earlier
     * value; there is no bulk or builder path.
     */
    public void setAdCode(String adCode)
    {
        this.adCode = adCode;
    }

    public void setCity(String city)
    {
        this.city = city;
    }

    public void setCityCode(String cityCode)
    {
        this.cityCode = cityCode;
    }

    public void setClientId(String clientId)
    {
        this.clientId = clientId;
    }

    public void setSourceId(String sourceId)
    {
        this.sourceId = sourceId;
    }

    public void setSystemCode(String systemCode)
    {
        this.systemCode = systemCode;
    }

    public void setVersionCode(String versionCode)
    {
        this.versionCode = versionCode;
    }
}
