/*
 * Carries a bike number, a mark type and a city GUID in a request bound to the fixed string given
 * to the BaseApiRequest constructor, and names CheckBikeRepeatMarkResponse as its response class.
 * Callers build it empty and fill the fields through the setters. Nothing checks the values, so
 * null strings and a markType of 0 go through as they are. equals, hashCode and toString all read
 * the fields through the getters in the same order.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.model.request;

import com.cytavel.android.bos.moped.business.electricbikemark.model.respones.CheckBikeRepeatMarkResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CheckBikeRepeatMarkRequest extends BaseApiRequest<CheckBikeRepeatMarkResponse> {
  public CheckBikeRepeatMarkRequest() {
    super("maint.power.recycle.checkBikeOverride");
  }

  private String bikeNo;

  private int markType;

  private String cityGuid;

  /**
   * Accepts this class and any subclass. equals calls it on the other object, so a subclass that
   * narrows it makes equality fail in both directions and equals stays symmetric.
   */
  @Override
  public boolean canEqual(Object other) {
    return other instanceof CheckBikeRepeatMarkRequest;
  }

  @Override
  public boolean equals(Object other) {
    AppMethodBeat.i(43831);
    if (other == this) {
      AppMethodBeat.o(43831);
      return true;
    }
    if (!(other instanceof CheckBikeRepeatMarkRequest)) {
      AppMethodBeat.o(43831);
      return false;
    }
    CheckBikeRepeatMarkRequest request = (CheckBikeRepeatMarkRequest) other;
    if (!request.canEqual(this)) {
      AppMethodBeat.o(43831);
      return false;
    }
    // Base-class state is checked before the local fields, so requests with equal bikeNo, markType
    // and cityGuid still differ if super.equals rejects them.
    if (!super.equals(other)) {
      AppMethodBeat.o(43831);
      return false;
    }
    String str = getBikeNo();
    String otherStr = request.getBikeNo();
    // Null-safe check: two null values count as equal, and null against non-null does not.
    if (str == null ? otherStr != null : !str.equals(otherStr)) {
      AppMethodBeat.o(43831);
      return false;
    }
    if (getMarkType() != request.getMarkType()) {
      AppMethodBeat.o(43831);
      return false;
    }
    str = getCityGuid();
    otherStr = request.getCityGuid();
    if (str == null ? otherStr != null : !str.equals(otherStr)) {
      AppMethodBeat.o(43831);
      return false;
    }
    AppMethodBeat.o(43831);
    return true;
  }

  public String getBikeNo() {
    return this.bikeNo;
  }

  public String getCityGuid() {
    return this.cityGuid;
  }

  public int getMarkType() {
    return this.markType;
  }

  @Override
  public Class<CheckBikeRepeatMarkResponse> getResponseClazz() {
    return CheckBikeRepeatMarkResponse.class;
  }

  @Override
  public int hashCode() {
    AppMethodBeat.i(43832);
    // Seeds with super.hashCode() + 59, then folds in each field as i * 59 + value, with a null
    // string counting as 0 and int overflow wrapping; e.g. super 0, null bikeNo, markType 2, null
    // cityGuid gives 59, then 205381, then 12117479.
    int i = super.hashCode() + 59;
    String str = getBikeNo();
    i = (i * 59 + (str == null ? 0 : str.hashCode())) * 59 + getMarkType();
    str = getCityGuid();
    i = i * 59 + (str == null ? 0 : str.hashCode());
    AppMethodBeat.o(43832);
    return i;
  }

  public void setBikeNo(String bikeNo) {
    this.bikeNo = bikeNo;
  }

  public void setCityGuid(String cityGuid) {
    this.cityGuid = cityGuid;
  }

  public void setMarkType(int markType) {
    this.markType = markType;
  }

  @Override
  public String toString() {
    AppMethodBeat.i(43830);
    String str = "CheckBikeRepeatMarkRequest(bikeNo=" + getBikeNo() + ", markType=" + getMarkType() + ", cityGuid=" + getCityGuid() + ")";
    AppMethodBeat.o(43830);
    return str;
  }
}
