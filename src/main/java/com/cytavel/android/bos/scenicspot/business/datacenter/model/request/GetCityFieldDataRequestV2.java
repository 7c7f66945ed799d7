/*
 * Models one request for city field data. The constructor hands a fixed method string to
 * BaseApiRequest, and setCityGuid fills the only field. getResponseClazz names
 * GetCityFieldDataV2Response as the typed reply. equals, hashCode and toString cover the base
 * state plus cityGuid, and AppMethodBeat.i/o calls bracket them for Matrix tracing.
 */
package com.cytavel.android.bos.scenicspot.business.datacenter.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.datacenter.model.response.GetCityFieldDataV2Response;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetCityFieldDataRequestV2 extends BaseApiRequest<GetCityFieldDataV2Response> {
  private String cityGuid;

  public GetCityFieldDataRequestV2() {
    super("maint.evBosData.getCityFieldDataV2");
  }

  /**
   * Returns this so calls chain, as in new GetCityFieldDataRequestV2().setCityGuid(guid); a null
   * GUID is stored as is.
   */
  public GetCityFieldDataRequestV2 setCityGuid(String cityGuid) {
    this.cityGuid = cityGuid;
    return this;
  }

  @Override
  public Class<GetCityFieldDataV2Response> getResponseClazz() {
    return GetCityFieldDataV2Response.class;
  }

  public String getCityGuid() {
    return this.cityGuid;
  }

  @Override
  public boolean equals(Object obj) {
    AppMethodBeat.i(2233);
    if (obj == this) {
      AppMethodBeat.o(2233);
      return true;
    } else if (!(obj instanceof GetCityFieldDataRequestV2)) {
      AppMethodBeat.o(2233);
      return false;
    } else {
      GetCityFieldDataRequestV2 getCityFieldDataRequestV2 = (GetCityFieldDataRequestV2) obj;
      // Asks the other object's canEqual rather than only this one's, so a subclass that narrows
      // canEqual cannot end up equal in one direction only.
      if (!getCityFieldDataRequestV2.canEqual(this)) {
        AppMethodBeat.o(2233);
        return false;
      } else if (!super.equals(obj)) {
        AppMethodBeat.o(2233);
        return false;
      } else {
        String cityGuid = getCityGuid();
        String otherCityGuid = getCityFieldDataRequestV2.getCityGuid();
        // Two null GUIDs count as equal; a null against a non-null GUID does not.
        if (cityGuid == null) {
          if (otherCityGuid != null) {
            AppMethodBeat.o(2233);
            return false;
          }
        } else if (!cityGuid.equals(otherCityGuid)) {
          AppMethodBeat.o(2233);
          return false;
        }
        AppMethodBeat.o(2233);
        return true;
      }
    }
  }

  @Override
  public String toString() {
    AppMethodBeat.i(2232);
    String str = "GetCityFieldDataRequestV2(cityGuid=" + getCityGuid() + ")";
    AppMethodBeat.o(2232);
    return str;
  }

  @Override
  public int hashCode() {
    AppMethodBeat.i(2234);
    // Starts from the base hash plus 59 and folds in cityGuid by multiplying by 59; with a base
    // hash of 0 and a null cityGuid the result is 59*59 = 3481, and large values wrap silently in
    // int arithmetic.
    int hashCode = super.hashCode() + 59;
    String cityGuid = getCityGuid();
    int result = ((hashCode * 59) + (cityGuid == null ? 0 : cityGuid.hashCode()));
    AppMethodBeat.o(2234);
    return result;
  }

  @Override
  public boolean canEqual(Object obj) {
    return obj instanceof GetCityFieldDataRequestV2;
  }
}
