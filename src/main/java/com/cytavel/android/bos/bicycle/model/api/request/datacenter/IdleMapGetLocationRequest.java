/*
 * Holds the list of grid guids for the location call and names IdleMapGetLocationResponse as the
 * reply type. The constructor fixes the method name. equals and hashCode combine the base class
 * state with the list, and toString prints the list alone.
 */
package com.cytavel.android.bos.bicycle.model.api.request.datacenter;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.datacenter.IdleMapGetLocationResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class IdleMapGetLocationRequest extends BaseApiRequest<IdleMapGetLocationResponse> {

  /**
   * 网格guid数组
   */
  private List<String> gridList;

  public IdleMapGetLocationRequest() {
    // Gives BaseApiRequest the fixed method name; gridList stays null until the setter runs.
    super("maint.datacenter.getLocation");
  }

  @Override
  public Class<IdleMapGetLocationResponse> getResponseClazz() {
    return IdleMapGetLocationResponse.class;
  }

  @Override
  public boolean canEqual(Object other) {
    return other instanceof IdleMapGetLocationRequest;
  }

  @Override
  public boolean equals(Object o) {
    AppMethodBeat.i(88111);
    if (o == this) {
      AppMethodBeat.o(88111);
      return true;
    }
    if (!(o instanceof IdleMapGetLocationRequest)) {
      AppMethodBeat.o(88111);
      return false;
    }
    IdleMapGetLocationRequest other = (IdleMapGetLocationRequest) o;
    // The other object's canEqual must accept this one, so a narrowing subclass never matches in
    // one direction only.
    if (!other.canEqual((Object) this)) {
      AppMethodBeat.o(88111);
      return false;
    }
    if (!super.equals(o)) {
      AppMethodBeat.o(88111);
      return false;
    }
    Object this$gridList = this.getGridList();
    Object other$gridList = other.getGridList();
    // List.equals compares elements in order, so the same guids in a different order make the
    // requests unequal; a null list equals only a null list, and an empty list differs from null.
    if (this$gridList == null ? other$gridList != null : !this$gridList.equals(other$gridList)) {
      AppMethodBeat.o(88111);
      return false;
    }
    AppMethodBeat.o(88111);
    return true;
  }

  @Override
  public int hashCode() {
    AppMethodBeat.i(88112);
    int PRIME = 59;
    int result = PRIME + super.hashCode();
    Object $gridList = this.getGridList();
    // List.hashCode depends on every element and their order, and a null list adds 0.
    result = result * PRIME + ($gridList == null ? 0 : $gridList.hashCode());
    AppMethodBeat.o(88112);
    return result;
  }

  @Override
  public String toString() {
    AppMethodBeat.i(88110);
    String string = "IdleMapGetLocationRequest(gridList=" + this.getGridList() + ")";
    AppMethodBeat.o(88110);
    return string;
  }

  public List<String> getGridList() {
    return gridList;
  }

  public void setGridList(List<String> gridList) {
    // Stores the caller's list reference as is, so later changes to that list show up in equals,
    // hashCode and toString.
    this.gridList = gridList;
  }
}
