/*
 * Wraps the guid of a grid member entry for a delete request answered by GridMemberDeleteResponse.
 * The caller sets the guid after construction. equals, hashCode and toString include it alongside
 * the base-class checks.
 */
package com.cytavel.android.bos.bicycle.model.api.request.grid;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.grid.GridMemberDeleteResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GridMemberDeleteRequest extends BaseApiRequest<GridMemberDeleteResponse> {
  private String guid;

  /**
   * The action string is fixed per class and passed up at construction.
   */
  public GridMemberDeleteRequest() {
    super("maint.gridMember.delete");
  }

  @Override
  public boolean canEqual(Object obj) {
    return obj instanceof GridMemberDeleteRequest;
  }

  @Override
  public boolean equals(Object obj) {
    // Every return path below calls AppMethodBeat.o with the same id given to i, pairing the
    // Matrix trace entry and exit.
    AppMethodBeat.i(88154);
    if (obj == this) {
      AppMethodBeat.o(88154);
      return true;
    }
    if (!(obj instanceof GridMemberDeleteRequest)) {
      AppMethodBeat.o(88154);
      return false;
    }
    GridMemberDeleteRequest gridMemberDeleteRequest = (GridMemberDeleteRequest) obj;
    if (!gridMemberDeleteRequest.canEqual(this)) {
      AppMethodBeat.o(88154);
      return false;
    }
    if (!super.equals(obj)) {
      AppMethodBeat.o(88154);
      return false;
    }
    String guid = getGuid();
    String guid2 = gridMemberDeleteRequest.getGuid();
    if (guid != null) {
      if (guid.equals(guid2)) {
        AppMethodBeat.o(88154);
        return true;
      }
    } else if (guid2 == null) {
      AppMethodBeat.o(88154);
      return true;
    }
    AppMethodBeat.o(88154);
    return false;
  }

  public String getGuid() {
    return this.guid;
  }

  @Override
  public Class<GridMemberDeleteResponse> getResponseClazz() {
    return GridMemberDeleteResponse.class;
  }

  @Override
  public int hashCode() {
    AppMethodBeat.i(88155);
    int hashCode = super.hashCode() + 59;
    String guid = getGuid();
    // This uses the same 59-based mixing as the other grid requests. A null guid adds 0, so two
    // requests with null guids and equal base hashes hash alike, just as equals treats them as
    // equal.
    hashCode = (hashCode * 59) + (guid == null ? 0 : guid.hashCode());
    AppMethodBeat.o(88155);
    return hashCode;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  @Override
  public String toString() {
    AppMethodBeat.i(88153);
    // Only guid is printed; base-class fields do not appear.
    String result = "GridMemberDeleteRequest(guid=" + getGuid() + ")";
    AppMethodBeat.o(88153);
    return result;
  }
}
