/*
 * Models a request for small field data, keyed by a city GUID, a small field GUID and an integer
 * service scope type. Callers create it and set the three values through setters that return this.
 * The constructor sends a fixed method string to BaseApiRequest, and getResponseClazz names
 * GetSmallFieldDataV2Response. equals checks base equality first and then the city GUID, the small
 * field GUID and the scope type, in that order. hashCode folds the same three values in the same
 * order, so equal requests hash alike. Matrix tracing calls wrap the non-trivial methods, with a
 * matching exit on every return.
 */
package com.cytavel.android.bos.scenicspot.business.datacenter.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.datacenter.model.response.GetSmallFieldDataV2Response;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetSmallFieldDataRequestV2 extends BaseApiRequest<GetSmallFieldDataV2Response> {
  private String cityGuid;
  /**
   * A primitive int, so it reads 0 until setServiceScopeType is called and can never be null;
   * callers decide what its values mean.
   */
  private int serviceScopeType;
  private String smallFieldGuid;

  public GetSmallFieldDataRequestV2() {
    super("maint.evBosData.getSmallFieldDataV2");
  }

  public GetSmallFieldDataRequestV2 setCityGuid(String cityGuid) {
    this.cityGuid = cityGuid;
    return this;
  }

  public GetSmallFieldDataRequestV2 setSmallFieldGuid(String smallFieldGuid) {
    this.smallFieldGuid = smallFieldGuid;
    return this;
  }

  /**
   * Chains like the other setters; any int is accepted, with no range check.
   */
  public GetSmallFieldDataRequestV2 setServiceScopeType(int serviceScopeType) {
    this.serviceScopeType = serviceScopeType;
    return this;
  }

  @Override
  public Class<GetSmallFieldDataV2Response> getResponseClazz() {
    return GetSmallFieldDataV2Response.class;
  }

  public int getServiceScopeType() {
    return this.serviceScopeType;
  }

  public String getCityGuid() {
    return this.cityGuid;
  }

  public String getSmallFieldGuid() {
    return this.smallFieldGuid;
  }

  @Override
  public boolean equals(Object obj) {
    AppMethodBeat.i(2239);
    if (obj == this) {
      AppMethodBeat.o(2239);
      return true;
    } else if (!(obj instanceof GetSmallFieldDataRequestV2)) {
      AppMethodBeat.o(2239);
      return false;
    } else {
      GetSmallFieldDataRequestV2 getSmallFieldDataRequestV2 = (GetSmallFieldDataRequestV2) obj;
      // Delegating to the other object's canEqual keeps equality symmetric when a subclass narrows
      // it.
      if (!getSmallFieldDataRequestV2.canEqual(this)) {
        AppMethodBeat.o(2239);
        return false;
      } else if (!super.equals(obj)) {
        AppMethodBeat.o(2239);
        return false;
      } else {
        String cityGuid = getCityGuid();
        String otherCityGuid = getSmallFieldDataRequestV2.getCityGuid();
        if (cityGuid == null) {
          if (otherCityGuid != null) {
            AppMethodBeat.o(2239);
            return false;
          }
        } else if (!cityGuid.equals(otherCityGuid)) {
          AppMethodBeat.o(2239);
          return false;
        }
        String smallFieldGuid = getSmallFieldGuid();
        String otherSmallFieldGuid = getSmallFieldDataRequestV2.getSmallFieldGuid();
        if (smallFieldGuid == null) {
          if (otherSmallFieldGuid != null) {
            AppMethodBeat.o(2239);
            return false;
          }
        } else if (!smallFieldGuid.equals(otherSmallFieldGuid)) {
          AppMethodBeat.o(2239);
          return false;
        }
        // Compared last and by value; a request that never set the scope type equals one that set
        // it to 0 explicitly.
        if (getServiceScopeType() != getSmallFieldDataRequestV2.getServiceScopeType()) {
          AppMethodBeat.o(2239);
          return false;
        }
        AppMethodBeat.o(2239);
        return true;
      }
    }
  }

  @Override
  public String toString() {
    AppMethodBeat.i(2238);
    String str = "GetSmallFieldDataRequestV2(cityGuid=" + getCityGuid() + ", smallFieldGuid=" + getSmallFieldGuid() + ", serviceScopeType=" + getServiceScopeType() + ")";
    AppMethodBeat.o(2238);
    return str;
  }

  @Override
  public int hashCode() {
    AppMethodBeat.i(2240);
    int hashCode = super.hashCode() + 59;
    String cityGuid = getCityGuid();
    // Starts at 0, so a null smallFieldGuid adds nothing to the hash.
    int smallFieldHash = 0;
    int cityHash = (hashCode * 59) + (cityGuid == null ? 0 : cityGuid.hashCode());
    String smallFieldGuid = getSmallFieldGuid();
    if (smallFieldGuid != null) {
      smallFieldHash = smallFieldGuid.hashCode();
    }
    // The int scope type is added directly as the last term; with a base hash of 0, both GUIDs
    // null and a type of 2, the result is 3481 -> 205379 -> 205379*59 + 2 = 12117363, and larger
    // values wrap in int arithmetic.
    int result = (((cityHash * 59) + smallFieldHash) * 59) + getServiceScopeType();
    AppMethodBeat.o(2240);
    return result;
  }

  @Override
  public boolean canEqual(Object obj) {
    return obj instanceof GetSmallFieldDataRequestV2;
  }
}
