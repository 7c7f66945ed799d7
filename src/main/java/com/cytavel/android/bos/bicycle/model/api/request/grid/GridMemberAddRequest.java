/*
 * Holds the two guids for a request that adds a maintUserGuid to a grid area, answered by
 * GridMemberAddResponse. Both guids are set independently through setters and may stay null.
 * equals first rules out other types and base-class differences, then compares gridAreaGuid and
 * finally maintUserGuid, so both must match, with null matching null. hashCode folds in the same
 * two fields in the same order, so equal objects hash alike.
 */
package com.cytavel.android.bos.bicycle.model.api.request.grid;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.grid.GridMemberAddResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GridMemberAddRequest extends BaseApiRequest<GridMemberAddResponse> {
  private String gridAreaGuid;
  private String maintUserGuid;

  public GridMemberAddRequest() {
    super("maint.gridMember.add");
  }

  @Override
  public boolean canEqual(Object obj) {
    return obj instanceof GridMemberAddRequest;
  }

  @Override
  public boolean equals(Object obj) {
    AppMethodBeat.i(88151);
    if (obj == this) {
      AppMethodBeat.o(88151);
      return true;
    }
    if (!(obj instanceof GridMemberAddRequest)) {
      AppMethodBeat.o(88151);
      return false;
    }
    GridMemberAddRequest gridMemberAddRequest = (GridMemberAddRequest) obj;
    if (!gridMemberAddRequest.canEqual(this)) {
      AppMethodBeat.o(88151);
      return false;
    }
    if (!super.equals(obj)) {
      AppMethodBeat.o(88151);
      return false;
    }
    // A mismatch here returns false at once, so maintUserGuid is read only when the area guids
    // agree.
    String gridAreaGuid = getGridAreaGuid();
    String gridAreaGuid2 = gridMemberAddRequest.getGridAreaGuid();
    if (gridAreaGuid == null) {
      if (gridAreaGuid2 != null) {
        AppMethodBeat.o(88151);
        return false;
      }
    } else if (!gridAreaGuid.equals(gridAreaGuid2)) {
      AppMethodBeat.o(88151);
      return false;
    }
    String maintUserGuid = getMaintUserGuid();
    String maintUserGuid2 = gridMemberAddRequest.getMaintUserGuid();
    // This last comparison decides the result directly: either branch returns true only on a
    // match.
    if (maintUserGuid != null) {
      if (maintUserGuid.equals(maintUserGuid2)) {
        AppMethodBeat.o(88151);
        return true;
      }
    } else if (maintUserGuid2 == null) {
      AppMethodBeat.o(88151);
      return true;
    }
    AppMethodBeat.o(88151);
    return false;
  }

  public String getGridAreaGuid() {
    return this.gridAreaGuid;
  }

  public String getMaintUserGuid() {
    return this.maintUserGuid;
  }

  @Override
  public Class<GridMemberAddResponse> getResponseClazz() {
    return GridMemberAddResponse.class;
  }

  @Override
  public int hashCode() {
    AppMethodBeat.i(88152);
    int hashCode = super.hashCode() + 59;
    String gridAreaGuid = getGridAreaGuid();
    // Each field multiplies the running value by 59 before adding its own hash. With a base hash
    // of 0 and both guids null, the result is (59*59)*59 = 205379.
    hashCode = (hashCode * 59) + (gridAreaGuid == null ? 0 : gridAreaGuid.hashCode());
    String maintUserGuid = getMaintUserGuid();
    hashCode = (hashCode * 59) + (maintUserGuid == null ? 0 : maintUserGuid.hashCode());
    AppMethodBeat.o(88152);
    return hashCode;
  }

  public void setGridAreaGuid(String gridAreaGuid) {
    this.gridAreaGuid = gridAreaGuid;
  }

  public void setMaintUserGuid(String maintUserGuid) {
    this.maintUserGuid = maintUserGuid;
  }

  @Override
  public String toString() {
    AppMethodBeat.i(88150);
    // Both guids are printed in field order, and base-class fields are left out.
    String result = "GridMemberAddRequest(gridAreaGuid=" + getGridAreaGuid() + ", maintUserGuid=" + getMaintUserGuid() + ")";
    AppMethodBeat.o(88150);
    return result;
  }
}
