/*
 * Describes the favorite group list call, which carries no fields of its own and names
 * FavoriteGroupListResponse as the reply type. The constructor fixes the method name. equals and
 * hashCode rest only on the base class state.
 */
package com.cytavel.android.bos.bicycle.model.api.request.favorite;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.favorite.FavoriteGroupListResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 收藏组列表
 * <p>
 * files：FavoriteGroupListRequest
 */
public class FavoriteGroupListRequest extends
    BaseApiRequest<FavoriteGroupListResponse> {

  /**
   * Only the method name is supplied; the request has no parameters to set.
   */
  public FavoriteGroupListRequest() {
    super("maint.bike.getFollowGroups");
  }

  @Override
  public Class<FavoriteGroupListResponse> getResponseClazz() {
    return FavoriteGroupListResponse.class;
  }

  @Override
  public boolean canEqual(Object other) {
    return other instanceof FavoriteGroupListRequest;
  }

  @Override
  public boolean equals(Object o) {
    AppMethodBeat.i(88125);
    if (o == this) {
      AppMethodBeat.o(88125);
      return true;
    }
    if (!(o instanceof FavoriteGroupListRequest)) {
      AppMethodBeat.o(88125);
      return false;
    }
    FavoriteGroupListRequest other = (FavoriteGroupListRequest) o;
    if (!other.canEqual((Object) this)) {
      AppMethodBeat.o(88125);
      return false;
    }
    // With no own fields, any two instances are equal exactly when the base class says so.
    if (!super.equals(o)) {
      AppMethodBeat.o(88125);
      return false;
    }
    AppMethodBeat.o(88125);
    return true;
  }

  @Override
  public int hashCode() {
    AppMethodBeat.i(88126);
    int PRIME = 59;
    // The hash is 59 plus the base hash, so it changes only with base class state.
    int result = PRIME + super.hashCode();
    AppMethodBeat.o(88126);
    return result;
  }

  @Override
  public String toString() {
    // Returns fixed text without base state and, unlike the other methods here, records no trace
    // entry.
    return "FavoriteGroupListRequest()";
  }
}
