/*
 * Carries the city guid for a request that lists grids, whose reply is read as GridListResponse as
 * getResponseClazz reports. equals, hashCode and toString follow the same pattern as the other
 * grid requests, adding cityGuid to the base class's own comparison.
 */
package com.cytavel.android.bos.bicycle.model.api.request.grid;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.grid.GridListResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GridListRequest extends BaseApiRequest<GridListResponse> {
  private String cityGuid;

  /**
   * Each request class in this package hands the base constructor its own fixed action string.
   */
  public GridListRequest() {
    super("maint.grid.list");
  }

  @Override
  public boolean canEqual(Object obj) {
    return obj instanceof GridListRequest;
  }

  @Override
  public boolean equals(Object obj) {
    AppMethodBeat.i(88145);
    if (obj == this) {
      AppMethodBeat.o(88145);
      return true;
    }
    if (!(obj instanceof GridListRequest)) {
      AppMethodBeat.o(88145);
      return false;
    }
    GridListRequest gridListRequest = (GridListRequest) obj;
    if (!gridListRequest.canEqual(this)) {
      AppMethodBeat.o(88145);
      return false;
    }
    // Base-class state is checked before cityGuid, so two requests for the same city still differ
    // if super.equals reports a difference.
    if (!super.equals(obj)) {
      AppMethodBeat.o(88145);
      return false;
    }
    String cityGuid = getCityGuid();
    String cityGuid2 = gridListRequest.getCityGuid();
    if (cityGuid != null) {
      if (cityGuid.equals(cityGuid2)) {
        AppMethodBeat.o(88145);
        return true;
      }
    } else if (cityGuid2 == null) {
      AppMethodBeat.o(88145);
      return true;
    }
    AppMethodBeat.o(88145);
    return false;
  }

  public String getCityGuid() {
    return this.cityGuid;
  }

  @Override
  public Class<GridListResponse> getResponseClazz() {
    return GridListResponse.class;
  }

  @Override
  public int hashCode() {
    AppMethodBeat.i(88146);
    int hashCode = super.hashCode() + 59;
    String cityGuid = getCityGuid();
    // A null cityGuid adds 0, and the multiply may wrap past the int range, which a hash code
    // tolerates.
    hashCode = (hashCode * 59) + (cityGuid == null ? 0 : cityGuid.hashCode());
    AppMethodBeat.o(88146);
    return hashCode;
  }

  public void setCityGuid(String cityGuid) {
    this.cityGuid = cityGuid;
  }

  @Override
  public String toString() {
    AppMethodBeat.i(88144);
    // The output shows cityGuid only, not base-class fields.
    String result = "GridListRequest(cityGuid=" + getCityGuid() + ")";
    AppMethodBeat.o(88144);
    return result;
  }
}
