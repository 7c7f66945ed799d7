/*
 * Carries the device and user details for the "client.init.clientId" call as eight nullable string
 * fields filled in through setters, with the reply type fixed to InitClientResponse. equals,
 * hashCode and toString each defer to or start from the base-class state, then walk the fields in
 * one shared order: identifier, appVersion, phoneMode, osVersion, systemCode, sourceId, userId,
 * imei. Two requests therefore match only when the base state and every field match. Each traced
 * method pairs AppMethodBeat.i with AppMethodBeat.o on every exit path, using one id per method.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.InitClientResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class InitClientRequest
  extends BaseApiRequest<InitClientResponse>
{
  private String appVersion;
  private String identifier;
  private String imei;
  private String osVersion;
  private String phoneMode;
  private String sourceId;
  private String systemCode;
  private String userId;
  
  /**
   * Passes the fixed call name to BaseApiRequest; every field stays null until its setter runs.
   */
  public InitClientRequest()
  {
    super("client.init.clientId");
  }
  
  /**
   * equals asks the other object this question, so a subclass that overrides it to reject plain
   * InitClientRequest objects keeps equality symmetric.
   */
  public boolean canEqual(Object object)
  {
    return object instanceof InitClientRequest;
  }
  
  public boolean equals(Object object)
  {
    AppMethodBeat.i(51956);
    if (object == this)
    {
      AppMethodBeat.o(51956);
      return true;
    }
    if (!(object instanceof InitClientRequest))
    {
      AppMethodBeat.o(51956);
      return false;
    }
    InitClientRequest request = (InitClientRequest)object;
    // Calling canEqual on the other object, not on this one, is what makes a.equals(b) and
    // b.equals(a) agree when one side is a subclass.
    if (!request.canEqual(this))
    {
      AppMethodBeat.o(51956);
      return false;
    }
    // Base-class state is compared before any field here, so requests with identical fields but
    // different base state are unequal.
    if (!super.equals(object))
    {
      AppMethodBeat.o(51956);
      return false;
    }
    Object value = getIdentifier();
    Object otherValue = request.getIdentifier();
    // A null field matches only another null; otherwise String.equals decides, so an empty string
    // and null differ.
    if (value == null ? otherValue != null : !((String)value).equals(otherValue))
    {
      AppMethodBeat.o(51956);
      return false;
    }
    value = getAppVersion();
    otherValue = request.getAppVersion();
    if (value == null ? otherValue != null : !((String)value).equals(otherValue))
    {
      AppMethodBeat.o(51956);
      return false;
    }
    value = getPhoneMode();
    otherValue = request.getPhoneMode();
    if (value == null ? otherValue != null : !((String)value).equals(otherValue))
    {
      AppMethodBeat.o(51956);
      return false;
    }
    value = getOsVersion();
    otherValue = request.getOsVersion();
    if (value == null ? otherValue != null : !((String)value).equals(otherValue))
    {
      AppMethodBeat.o(51956);
      return false;
    }
    value = getSystemCode();
    otherValue = request.getSystemCode();
    if (value == null ? otherValue != null : !((String)value).equals(otherValue))
    {
      AppMethodBeat.o(51956);
      return false;
    }
    value = getSourceId();
    otherValue = request.getSourceId();
    if (value == null ? otherValue != null : !((String)value).equals(otherValue))
    {
      AppMethodBeat.o(51956);
      return false;
    }
    value = getUserId();
    otherValue = request.getUserId();
    if (value == null ? otherValue != null : !((String)value).equals(otherValue))
    {
      AppMethodBeat.o(51956);
      return false;
    }
    value = getImei();
    otherValue = request.getImei();
    if (value == null ? otherValue != null : !((String)value).equals(otherValue))
    {
      AppMethodBeat.o(51956);
      return false;
    }
    AppMethodBeat.o(51956);
    return true;
  }
  
  public String getAppVersion()
  {
    return this.appVersion;
  }
  
  public String getIdentifier()
  {
    return this.identifier;
  }
  
  public String getImei()
  {
    return this.imei;
  }
  
  public String getOsVersion()
  {
    return this.osVersion;
  }
  
  public String getPhoneMode()
  {
    return this.phoneMode;
  }
  
  /**
   * Gives the response type as a Class object, because the generic parameter is erased at runtime.
   */
  public Class<InitClientResponse> getResponseClazz()
  {
    return InitClientResponse.class;
  }
  
  public String getSourceId()
  {
    return this.sourceId;
  }
  
  public String getSystemCode()
  {
    return this.systemCode;
  }
  
  public String getUserId()
  {
    return this.userId;
  }
  
  public int hashCode()
  {
    AppMethodBeat.i(51957);
    // Starts from the base hash plus 59 and folds in each field as result * 59 + fieldHash, with
    // null counting as 0. For example, with base hash 0 and only identifier set to a string
    // hashing to 7, the first step gives 59 * 59 + 7 = 3488, and each later null field multiplies
    // that by 59. The field order matches equals, so equal objects get equal hashes.
    int result = super.hashCode() + 59;
    String value = getIdentifier();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    value = getAppVersion();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    value = getPhoneMode();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    value = getOsVersion();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    value = getSystemCode();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    value = getSourceId();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    value = getUserId();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    value = getImei();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    AppMethodBeat.o(51957);
    return result;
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
  
  public String toString()
  {
    AppMethodBeat.i(51955);
    // Lists the fields in the same order equals uses; a null field prints as the text null.
    String str = "InitClientRequest(identifier=" + getIdentifier() + ", appVersion=" + getAppVersion() + ", phoneMode=" + getPhoneMode() + ", osVersion=" + getOsVersion() + ", systemCode=" + getSystemCode() + ", sourceId=" + getSourceId() + ", userId=" + getUserId() + ", imei=" + getImei() + ")";
    AppMethodBeat.o(51955);
    return str;
  }
}
