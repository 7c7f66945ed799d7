/*
 * Models a request for large field data, keyed by a city GUID and a large field GUID. Callers
 * build it, then set both GUIDs through chaining setters; neither setter checks its input. The
 * constructor passes a fixed method string to BaseApiRequest, and getResponseClazz ties the
 * request to GetLargeFieldDataV2Response. equals and hashCode first defer to the base class and
 * then cover both GUIDs, so requests that agree on all of these compare equal and hash alike. Each
 * traced method pairs AppMethodBeat.i with AppMethodBeat.o on every return path, using the same
 * id.
 */
package com.cytavel.android.bos.scenicspot.business.datacenter.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.datacenter.model.response.GetLargeFieldDataV2Response;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetLargeFieldDataRequestV2 extends BaseApiRequest<GetLargeFieldDataV2Response> {
  private String cityGuid;
  private String largeFieldGuid;

  public GetLargeFieldDataRequestV2() {
    super("maint.evBosData.getLargeFieldDataV2");
  }

  public GetLargeFieldDataRequestV2 setCityGuid(String cityGuid) {
    this.cityGuid = cityGuid;
    return this;
  }

  /**
   * Returns this, so both GUIDs can be set in one expression after the constructor.
   */
  public GetLargeFieldDataRequestV2 setLargeFieldGuid(String largeFieldGuid) {
    this.largeFieldGuid = largeFieldGuid;
    return this;
  }

  @Override
  public Class<GetLargeFieldDataV2Response> getResponseClazz() {
    return GetLargeFieldDataV2Response.class;
  }

  public String getCityGuid() {
    return this.cityGuid;
  }

  public String getLargeFieldGuid() {
    return this.largeFieldGuid;
  }

  @Override
  public boolean equals(Object obj) {
    AppMethodBeat.i(2236);
    if (obj == this) {
      AppMethodBeat.o(2236);
      return true;
    } else if (!(obj instanceof GetLargeFieldDataRequestV2)) {
      AppMethodBeat.o(2236);
      return false;
    } else {
      GetLargeFieldDataRequestV2 getLargeFieldDataRequestV2 = (GetLargeFieldDataRequestV2) obj;
      // The other object's canEqual is consulted so that a subclass overriding it keeps equality
      // symmetric.
      if (!getLargeFieldDataRequestV2.canEqual(this)) {
        AppMethodBeat.o(2236);
        return false;
      } else if (!super.equals(obj)) {
        AppMethodBeat.o(2236);
        return false;
      } else {
        String cityGuid = getCityGuid();
        String otherCityGuid = getLargeFieldDataRequestV2.getCityGuid();
        if (cityGuid == null) {
          if (otherCityGuid != null) {
            AppMethodBeat.o(2236);
            return false;
          }
        } else if (!cityGuid.equals(otherCityGuid)) {
          AppMethodBeat.o(2236);
          return false;
        }
        // Reached only once cityGuid matches; largeFieldGuid then has to match as well, with null
        // equal only to null.
        String largeFieldGuid = getLargeFieldGuid();
        String otherLargeFieldGuid = getLargeFieldDataRequestV2.getLargeFieldGuid();
        if (largeFieldGuid == null) {
          if (otherLargeFieldGuid != null) {
            AppMethodBeat.o(2236);
            return false;
          }
        } else if (!largeFieldGuid.equals(otherLargeFieldGuid)) {
          AppMethodBeat.o(2236);
          return false;
        }
        AppMethodBeat.o(2236);
        return true;
      }
    }
  }

  @Override
  public String toString() {
    AppMethodBeat.i(2235);
    String str = "GetLargeFieldDataRequestV2(cityGuid=" + getCityGuid() + ", largeFieldGuid=" + getLargeFieldGuid() + ")";
    AppMethodBeat.o(2235);
    return str;
  }

  @Override
  public int hashCode() {
    AppMethodBeat.i(2237);
    int hashCode = super.hashCode() + 59;
    String cityGuid = getCityGuid();
    // Each field adds one multiply-by-59 step; with a base hash of 0 and both GUIDs null this
    // gives 59 -> 3481 -> 3481*59 = 205379.
    int cityHash = (hashCode * 59) + (cityGuid == null ? 0 : cityGuid.hashCode());
    String largeFieldGuid = getLargeFieldGuid();
    int result = (cityHash * 59) + (largeFieldGuid != null ? largeFieldGuid.hashCode() : 0);
    AppMethodBeat.o(2237);
    return result;
  }

  @Override
  public boolean canEqual(Object obj) {
    return obj instanceof GetLargeFieldDataRequestV2;
  }
}
