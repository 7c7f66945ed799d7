/*
 * Describes a grid-map query for one city with a partial flag, answered by a GridMapResponse.
 * Through the class annotation, Jackson 1.x skips unknown JSON properties when building this
 * object instead of failing. Unlike the single-field requests, equals checks each field in turn
 * and returns true only after both cityGuid and partial match.
 */
package com.cytavel.android.bos.bicycle.model.api.request.grid;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.grid.GridMapResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GridMapRequest extends BaseApiRequest<GridMapResponse> {
  private String cityGuid;
  /**
   * Defaults to false until setPartial is called, and it takes part in both equals and hashCode.
   */
  private boolean partial;

  public GridMapRequest() {
    super("maint.grid.map");
  }

  @Override
  public boolean canEqual(Object obj) {
    return obj instanceof GridMapRequest;
  }

  @Override
  public boolean equals(Object obj) {
    AppMethodBeat.i(88148);
    if (obj == this) {
      AppMethodBeat.o(88148);
      return true;
    }
    if (!(obj instanceof GridMapRequest)) {
      AppMethodBeat.o(88148);
      return false;
    }
    GridMapRequest gridMapRequest = (GridMapRequest) obj;
    if (!gridMapRequest.canEqual(this)) {
      AppMethodBeat.o(88148);
      return false;
    }
    if (!super.equals(obj)) {
      AppMethodBeat.o(88148);
      return false;
    }
    String cityGuid = getCityGuid();
    String cityGuid2 = gridMapRequest.getCityGuid();
    if (cityGuid == null) {
      if (cityGuid2 != null) {
        AppMethodBeat.o(88148);
        return false;
      }
    } else if (!cityGuid.equals(cityGuid2)) {
      AppMethodBeat.o(88148);
      return false;
    }
    // This is a plain primitive comparison, reached only after the cityGuid check has passed.
    if (isPartial() != gridMapRequest.isPartial()) {
      AppMethodBeat.o(88148);
      return false;
    }
    AppMethodBeat.o(88148);
    return true;
  }

  public String getCityGuid() {
    return this.cityGuid;
  }

  @Override
  public Class<GridMapResponse> getResponseClazz() {
    return GridMapResponse.class;
  }

  @Override
  public int hashCode() {
    AppMethodBeat.i(88149);
    int hashCode = super.hashCode() + 59;
    String cityGuid = getCityGuid();
    hashCode = (hashCode * 59) + (cityGuid == null ? 0 : cityGuid.hashCode());
    // The trace exit is recorded before the final step, which still folds in partial.
    AppMethodBeat.o(88149);
    // The boolean adds 79 for true and 97 for false. With a base hash of 0 and no cityGuid,
    // (59*59)*59 = 205379, so true yields 205458 and false yields 205476.
    return (hashCode * 59) + (isPartial() ? 79 : 97);
  }

  public boolean isPartial() {
    return this.partial;
  }

  public void setCityGuid(String cityGuid) {
    this.cityGuid = cityGuid;
  }

  public void setPartial(boolean partial) {
    this.partial = partial;
  }

  @Override
  public String toString() {
    AppMethodBeat.i(88147);
    String result = "GridMapRequest(cityGuid=" + getCityGuid() + ", partial=" + isPartial() + ")";
    AppMethodBeat.o(88147);
    return result;
  }
}
