/*
 * Carries a recycle GUID, a city GUID, a creation date string, point and mark types and a service
 * id in a request bound to the fixed string given to BaseApiRequest, with
 * GetMarkSiteDetailResponse as its response class. Callers fill it through setters, and nothing
 * validates or parses the date string. equals, hashCode and toString all walk the fields in one
 * order, with pointType before markType, which differs from the order the fields are declared in.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.model.request;

import com.cytavel.android.bos.moped.business.electricbikemark.model.respones.GetMarkSiteDetailResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetMarkSiteDetailRequest extends BaseApiRequest<GetMarkSiteDetailResponse> {
  public GetMarkSiteDetailRequest() {
    super("maint.evBosData.recycle.detail");
  }

  private String bikeRecycleGuid;

  private String cityGuid;

  private String createDateStr;

  private int markType;

  private int pointType;

  private String serviceId;

  @Override
  public boolean canEqual(Object other) {
    return other instanceof GetMarkSiteDetailRequest;
  }

  /**
   * Checks run in this order: identity, type, canEqual on the other object, super.equals, then
   * each field. The first mismatch returns false, so later fields are not read.
   */
  @Override
  public boolean equals(Object other) {
    AppMethodBeat.i(43840);
    if (other == this) {
      AppMethodBeat.o(43840);
      return true;
    }
    if (!(other instanceof GetMarkSiteDetailRequest)) {
      AppMethodBeat.o(43840);
      return false;
    }
    GetMarkSiteDetailRequest request = (GetMarkSiteDetailRequest) other;
    if (!request.canEqual(this)) {
      AppMethodBeat.o(43840);
      return false;
    }
    if (!super.equals(other)) {
      AppMethodBeat.o(43840);
      return false;
    }
    String str = getBikeRecycleGuid();
    String otherStr = request.getBikeRecycleGuid();
    // Null-safe check used for every String field here: null equals only null.
    if (str == null ? otherStr != null : !str.equals(otherStr)) {
      AppMethodBeat.o(43840);
      return false;
    }
    str = getCityGuid();
    otherStr = request.getCityGuid();
    if (str == null ? otherStr != null : !str.equals(otherStr)) {
      AppMethodBeat.o(43840);
      return false;
    }
    str = getCreateDateStr();
    otherStr = request.getCreateDateStr();
    if (str == null ? otherStr != null : !str.equals(otherStr)) {
      AppMethodBeat.o(43840);
      return false;
    }
    // Both int types are checked together, pointType first, in the same order hashCode mixes them.
    if ((getPointType() != request.getPointType()) || (getMarkType() != request.getMarkType())) {
      AppMethodBeat.o(43840);
      return false;
    }
    str = getServiceId();
    otherStr = request.getServiceId();
    if (str == null ? otherStr != null : !str.equals(otherStr)) {
      AppMethodBeat.o(43840);
      return false;
    }
    AppMethodBeat.o(43840);
    return true;
  }

  public String getBikeRecycleGuid() {
    return this.bikeRecycleGuid;
  }

  public String getCityGuid() {
    return this.cityGuid;
  }

  public String getCreateDateStr() {
    return this.createDateStr;
  }

  public int getMarkType() {
    return this.markType;
  }

  public int getPointType() {
    return this.pointType;
  }

  @Override
  public Class<GetMarkSiteDetailResponse> getResponseClazz() {
    return GetMarkSiteDetailResponse.class;
  }

  public String getServiceId() {
    return this.serviceId;
  }

  @Override
  public int hashCode() {
    AppMethodBeat.i(43841);
    // Starts from super.hashCode() + 59 and applies i * 59 + value for each field in turn, with a
    // null string counting as 0.
    int i = super.hashCode() + 59;
    String str = getBikeRecycleGuid();
    i = i * 59 + (str == null ? 0 : str.hashCode());
    str = getCityGuid();
    i = i * 59 + (str == null ? 0 : str.hashCode());
    str = getCreateDateStr();
    // Three fields folded in one expression: createDateStr, pointType, then markType. E.g. if the
    // running value is 1, the date is null and both types are 0, the result is 1 * 59 * 59 * 59 =
    // 205379.
    i = ((i * 59 + (str == null ? 0 : str.hashCode())) * 59 + getPointType()) * 59 + getMarkType();
    str = getServiceId();
    i = i * 59 + (str == null ? 0 : str.hashCode());
    AppMethodBeat.o(43841);
    return i;
  }

  public void setBikeRecycleGuid(String bikeRecycleGuid) {
    this.bikeRecycleGuid = bikeRecycleGuid;
  }

  public void setCityGuid(String cityGuid) {
    this.cityGuid = cityGuid;
  }

  public void setCreateDateStr(String createDateStr) {
    this.createDateStr = createDateStr;
  }

  public void setMarkType(int markType) {
    this.markType = markType;
  }

  public void setPointType(int pointType) {
    this.pointType = pointType;
  }

  public void setServiceId(String serviceId) {
    this.serviceId = serviceId;
  }

  @Override
  public String toString() {
    AppMethodBeat.i(43839);
    String str = "GetMarkSiteDetailRequest(bikeRecycleGuid=" + getBikeRecycleGuid() + ", cityGuid=" + getCityGuid() + ", createDateStr=" + getCreateDateStr() + ", pointType=" + getPointType() + ", markType=" + getMarkType() + ", serviceId=" + getServiceId() + ")";
    AppMethodBeat.o(43839);
    return str;
  }
}
