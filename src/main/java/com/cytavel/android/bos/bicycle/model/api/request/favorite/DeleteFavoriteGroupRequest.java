/*
 * Carries the guid of the favorite group to delete and names EmptyApiResponse as the reply type.
 * The constructor fixes the method name, and the setter returns the request for chaining. equals
 * and hashCode combine the base state with the guid, and toString prints the guid.
 */
package com.cytavel.android.bos.bicycle.model.api.request.favorite;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 删除收藏组
 * <p>
 * files：DeleteFavoriteGroupRequest
 */
public class DeleteFavoriteGroupRequest extends BaseApiRequest<EmptyApiResponse> {

  /**
   * 收藏组guid
   */
  private String guid;

  public DeleteFavoriteGroupRequest() {
    // Supplies the fixed method name to BaseApiRequest; guid is null until set.
    super("maint.bike.delfollowGroup");
  }

  @Override
  public Class<EmptyApiResponse> getResponseClazz() {
    return EmptyApiResponse.class;
  }

  @Override
  public boolean canEqual(Object other) {
    return other instanceof DeleteFavoriteGroupRequest;
  }

  @Override
  public boolean equals(Object o) {
    AppMethodBeat.i(88123);
    if (o == this) {
      AppMethodBeat.o(88123);
      return true;
    }
    if (!(o instanceof DeleteFavoriteGroupRequest)) {
      AppMethodBeat.o(88123);
      return false;
    }
    DeleteFavoriteGroupRequest other = (DeleteFavoriteGroupRequest) o;
    // Asking the other object's canEqual keeps equality symmetric with any subclass.
    if (!other.canEqual((Object) this)) {
      AppMethodBeat.o(88123);
      return false;
    }
    if (!super.equals(o)) {
      AppMethodBeat.o(88123);
      return false;
    }
    Object this$guid = this.getGuid();
    Object other$guid = other.getGuid();
    // Two requests with null guids are equal on this field; otherwise String.equals decides.
    if (this$guid == null ? other$guid != null : !this$guid.equals(other$guid)) {
      AppMethodBeat.o(88123);
      return false;
    }
    AppMethodBeat.o(88123);
    return true;
  }

  @Override
  public int hashCode() {
    AppMethodBeat.i(88124);
    int PRIME = 59;
    int result = PRIME + super.hashCode();
    Object $guid = this.getGuid();
    // Yields 59 times (59 plus the base hash) plus the guid hash, with 0 for a null guid.
    result = result * PRIME + ($guid == null ? 0 : $guid.hashCode());
    AppMethodBeat.o(88124);
    return result;
  }

  @Override
  public String toString() {
    AppMethodBeat.i(88122);
    String string = "DeleteFavoriteGroupRequest(guid=" + this.getGuid() + ")";
    AppMethodBeat.o(88122);
    return string;
  }

  public String getGuid() {
    return this.guid;
  }

  /**
   * Returns this so creation and setting fit in one expression.
   */
  public DeleteFavoriteGroupRequest setGuid(String guid) {
    this.guid = guid;
    return this;
  }
}
