/*
 * Carries the name for a new favorite group and names AddFavoriteGroupResponse as the reply type.
 * The constructor fixes the method name. The setter returns the request, so it can be built in one
 * chained expression. equals and hashCode join the base class state with the name, and toString
 * shows the name only.
 */
package com.cytavel.android.bos.bicycle.model.api.request.favorite;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.favorite.AddFavoriteGroupResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 新建收藏分组
 * <p>
 * files：AddFavoriteGroupRequest
 */
public class AddFavoriteGroupRequest extends BaseApiRequest<AddFavoriteGroupResponse> {

  /**
   * 收藏组名称
   */
  private String followGroupName;

  public AddFavoriteGroupRequest() {
    // Fixes the method name in BaseApiRequest; followGroupName is null until set.
    super("maint.bike.addfollowGroup");
  }

  @Override
  public Class<AddFavoriteGroupResponse> getResponseClazz() {
    return AddFavoriteGroupResponse.class;
  }

  @Override
  public boolean canEqual(Object other) {
    return other instanceof AddFavoriteGroupRequest;
  }

  @Override
  public boolean equals(Object o) {
    AppMethodBeat.i(88114);
    if (o == this) {
      AppMethodBeat.o(88114);
      return true;
    }
    if (!(o instanceof AddFavoriteGroupRequest)) {
      AppMethodBeat.o(88114);
      return false;
    }
    AddFavoriteGroupRequest other = (AddFavoriteGroupRequest) o;
    // Asks the other object to accept this one too, keeping equality symmetric with subclasses.
    if (!other.canEqual((Object) this)) {
      AppMethodBeat.o(88114);
      return false;
    }
    if (!super.equals(o)) {
      AppMethodBeat.o(88114);
      return false;
    }
    Object this$followGroupName = this.getFollowGroupName();
    Object other$followGroupName = other.getFollowGroupName();
    // Names are compared with String.equals, so case and spaces count; two null names are equal.
    if (this$followGroupName == null ? other$followGroupName != null : !this$followGroupName.equals(other$followGroupName)) {
      AppMethodBeat.o(88114);
      return false;
    }
    AppMethodBeat.o(88114);
    return true;
  }

  @Override
  public int hashCode() {
    AppMethodBeat.i(88115);
    int PRIME = 59;
    int result = PRIME + super.hashCode();
    Object $followGroupName = this.getFollowGroupName();
    // Result is 59 times (59 plus the base hash) plus the name hash, with 0 for a null name.
    result = result * PRIME + ($followGroupName == null ? 0 : $followGroupName.hashCode());
    AppMethodBeat.o(88115);
    return result;
  }

  @Override
  public String toString() {
    AppMethodBeat.i(88113);
    // Prints "null" when no name was set.
    String string = "AddFavoriteGroupRequest(followGroupName=" + this.getFollowGroupName() + ")";
    AppMethodBeat.o(88113);
    return string;
  }

  public String getFollowGroupName() {
    return this.followGroupName;
  }

  /**
   * Returns this so calls can chain, for example new
   * AddFavoriteGroupRequest().setFollowGroupName(name).
   */
  public AddFavoriteGroupRequest setFollowGroupName(String followGroupName) {
    this.followGroupName = followGroupName;
    return this;
  }
}
