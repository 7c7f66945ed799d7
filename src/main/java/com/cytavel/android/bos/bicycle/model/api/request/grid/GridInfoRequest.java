/*
 * Builds the request that fetches one grid by its guid. The caller sets the guid, and
 * getResponseClazz tells the base class which type to map the reply into. Equality, hashing and
 * toString add the guid on top of whatever the base class compares.
 */
package com.cytavel.android.bos.bicycle.model.api.request.grid;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.grid.GridInfoResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GridInfoRequest extends BaseApiRequest<GridInfoResponse> {
  /**
   * This is the only field of its own; it may be null, and equals treats two null guids as equal.
   */
  private String guid;

  public GridInfoRequest() {
    super("maint.grid.info");
  }

  @Override
  public boolean canEqual(Object obj) {
    return obj instanceof GridInfoRequest;
  }

  @Override
  public boolean equals(Object obj) {
    AppMethodBeat.i(88142);
    if (obj == this) {
      AppMethodBeat.o(88142);
      return true;
    }
    if (!(obj instanceof GridInfoRequest)) {
      AppMethodBeat.o(88142);
      return false;
    }
    GridInfoRequest gridInfoRequest = (GridInfoRequest) obj;
    // Asking the other object's canEqual keeps equals symmetric when a subclass narrows equality.
    if (!gridInfoRequest.canEqual(this)) {
      AppMethodBeat.o(88142);
      return false;
    }
    if (!super.equals(obj)) {
      AppMethodBeat.o(88142);
      return false;
    }
    String guid = getGuid();
    String guid2 = gridInfoRequest.getGuid();
    if (guid != null) {
      if (guid.equals(guid2)) {
        AppMethodBeat.o(88142);
        return true;
      }
    } else if (guid2 == null) {
      AppMethodBeat.o(88142);
      return true;
    }
    AppMethodBeat.o(88142);
    return false;
  }

  public String getGuid() {
    return this.guid;
  }

  @Override
  public Class<GridInfoResponse> getResponseClazz() {
    return GridInfoResponse.class;
  }

  @Override
  public int hashCode() {
    AppMethodBeat.i(88143);
    // Starts from the base hash plus 59, then folds in the guid, where a null guid counts as 0.
    // With a base hash of 0 and no guid this gives (0+59)*59 = 3481.
    int hashCode = super.hashCode() + 59;
    String guid = getGuid();
    hashCode = (hashCode * 59) + (guid == null ? 0 : guid.hashCode());
    AppMethodBeat.o(88143);
    return hashCode;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  @Override
  public String toString() {
    AppMethodBeat.i(88141);
    // Only guid is printed; fields held by the base class do not appear.
    String result = "GridInfoRequest(guid=" + getGuid() + ")";
    AppMethodBeat.o(88141);
    return result;
  }
}
