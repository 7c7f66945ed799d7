/*
 * Builds the request for the "maint.scenicArea.scenicAreaRuleListModel" operation, with an
 * optional city guid the caller sets before sending, and names ScenicListResponse as the reply
 * class. Equality needs the same runtime family via canEqual, equal superclass state and equal
 * guids, with two null guids counting as equal. hashCode mixes the same values, so equal requests
 * hash alike.
 */
package com.cytavel.android.bos.scenicspot.select.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.select.model.respones.ScenicListResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScenicListRequest extends BaseApiRequest<ScenicListResponse> {

  /**
   * May stay null; equals and hashCode both treat null as a value of its own.
   */
  private String cityGuid;

  public ScenicListRequest() {
    super("maint.scenicArea.scenicAreaRuleListModel");
  }

  @Override
  public boolean canEqual(Object other) {
    return other instanceof ScenicListRequest;
  }

  @Override
  public boolean equals(Object o) {
    AppMethodBeat.i(3782);
    if (o == this) {
      AppMethodBeat.o(3782);
      return true;
    }
    if (!(o instanceof ScenicListRequest)) {
      AppMethodBeat.o(3782);
      return false;
    }
    ScenicListRequest request = (ScenicListRequest) o;
    if (!request.canEqual(this)) {
      AppMethodBeat.o(3782);
      return false;
    }
    if (!super.equals(o)) {
      AppMethodBeat.o(3782);
      return false;
    }
    String guid = getCityGuid();
    String otherGuid = request.getCityGuid();
    // Null-safe comparison: null matches only null, otherwise String.equals decides.
    if (guid == null ? otherGuid != null : !guid.equals(otherGuid)) {
      AppMethodBeat.o(3782);
      return false;
    }
    AppMethodBeat.o(3782);
    return true;
  }

  public String getCityGuid() {
    return this.cityGuid;
  }

  @Override
  public Class<ScenicListResponse> getResponseClazz() {
    return ScenicListResponse.class;
  }

  @Override
  public int hashCode() {
    AppMethodBeat.i(3783);
    int j = super.hashCode();
    String str = getCityGuid();
    int i = str == null ? 0 : str.hashCode();
    AppMethodBeat.o(3783);
    // Example: a superclass hash of 1 and a null guid give (1 + 59) * 59 + 0 = 3540.
    return (j + 59) * 59 + i;
  }

  public void setCityGuid(String cityGuid) {
    this.cityGuid = cityGuid;
  }

  @Override
  public String toString() {
    AppMethodBeat.i(3781);
    String str = "ScenicListRequest(cityGuid=" + getCityGuid() + ")";
    AppMethodBeat.o(3781);
    return str;
  }
}
