/*
 * Carries a city GUID, a latitude/longitude pair and a mark type in a request bound to the fixed
 * string given to BaseApiRequest, with GetElectricBikeNearestMarkSiteResponse as its response
 * class. Callers set the fields after construction, and no range check is made on lat or lng.
 * equals and hashCode treat the doubles by their bit patterns, so the two methods agree even for
 * NaN and signed zero.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.model.request;

import com.cytavel.android.bos.moped.business.electricbikemark.model.respones.GetElectricBikeNearestMarkSiteResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetElectricBikeNearestMarkSiteRequest extends BaseApiRequest<GetElectricBikeNearestMarkSiteResponse> {
  public GetElectricBikeNearestMarkSiteRequest() {
    super("maint.evBosData.recycle.nearestPoint");
  }

  private String cityGuid;

  private double lat;

  private double lng;

  private int markType;

  @Override
  public boolean canEqual(Object other) {
    return other instanceof GetElectricBikeNearestMarkSiteRequest;
  }

  @Override
  public boolean equals(Object other) {
    AppMethodBeat.i(43837);
    if (other == this) {
      AppMethodBeat.o(43837);
      return true;
    }
    if (!(other instanceof GetElectricBikeNearestMarkSiteRequest)) {
      AppMethodBeat.o(43837);
      return false;
    }
    GetElectricBikeNearestMarkSiteRequest request = (GetElectricBikeNearestMarkSiteRequest) other;
    if (!request.canEqual(this)) {
      AppMethodBeat.o(43837);
      return false;
    }
    if (!super.equals(other)) {
      AppMethodBeat.o(43837);
      return false;
    }
    String str = getCityGuid();
    String otherStr = request.getCityGuid();
    if (str == null ? otherStr != null : !str.equals(otherStr)) {
      AppMethodBeat.o(43837);
      return false;
    }
    // Double.compare counts NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==. This
    // matches the doubleToLongBits hashing below, so equal requests always hash alike.
    if ((Double.compare(getLat(), request.getLat()) != 0) || (Double.compare(getLng(), request.getLng()) != 0) || (getMarkType() != request.getMarkType())) {
      AppMethodBeat.o(43837);
      return false;
    }
    AppMethodBeat.o(43837);
    return true;
  }

  public String getCityGuid() {
    return this.cityGuid;
  }

  public double getLat() {
    return this.lat;
  }

  public double getLng() {
    return this.lng;
  }

  public int getMarkType() {
    return this.markType;
  }

  @Override
  public Class<GetElectricBikeNearestMarkSiteResponse> getResponseClazz() {
    return GetElectricBikeNearestMarkSiteResponse.class;
  }

  @Override
  public int hashCode() {
    AppMethodBeat.i(43838);
    int j = super.hashCode() + 59;
    String str = getCityGuid();
    int i = str == null ? 0 : str.hashCode();
    long bits = Double.doubleToLongBits(getLat());
    // Folds the 64-bit pattern into an int by XOR-ing its high and low halves; 0.0 gives 0, but
    // -0.0 has bits 0x8000000000000000 and gives 0x80000000, so the two zeros hash apart.
    int k = (int) (bits >>> 32 ^ bits);
    bits = Double.doubleToLongBits(getLng());
    int m = (int) (bits >>> 32 ^ bits);
    // Chains the seed, cityGuid (0 if null), lat and lng with the multiplier 59. j is then reused
    // to hold markType, which is added last as markType + i * 59, the same pattern as the other
    // fields.
    i = ((j * 59 + i) * 59 + k) * 59 + m;
    j = getMarkType();
    AppMethodBeat.o(43838);
    return j + i * 59;
  }

  public void setCityGuid(String cityGuid) {
    this.cityGuid = cityGuid;
  }

  public void setLat(double lat) {
    this.lat = lat;
  }

  public void setLng(double lng) {
    this.lng = lng;
  }

  public void setMarkType(int markType) {
    this.markType = markType;
  }

  @Override
  public String toString() {
    AppMethodBeat.i(43836);
    String str = "GetElectricBikeNearestMarkSiteRequest(cityGuid=" + getCityGuid() + ", lat=" + getLat() + ", lng=" + getLng() + ", markType=" + getMarkType() + ")";
    AppMethodBeat.o(43836);
    return str;
  }
}
