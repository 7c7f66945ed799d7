/*
 * Carries a follow guid and a remark text for the add remark call. The reply type is
 * EmptyApiResponse, so a caller gets no data fields back from this type. The constructor fixes the
 * method name. Both setters return the request for chaining. equals and hashCode combine the base
 * state with guid and then remark, and toString prints both fields.
 */
package com.cytavel.android.bos.bicycle.model.api.request.favorite;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 添加收藏备注
 * <p>
 * files：AddRemarkFavoritRequest
 */
public class AddRemarkFavoritRequest extends BaseApiRequest<EmptyApiResponse> {

  /**
   * follow的guid
   */
  private String guid;

  /**
   * 备注
   */
  private String remark;

  public AddRemarkFavoritRequest() {
    // Hands the fixed method name to BaseApiRequest; guid and remark start as null.
    super("maint.bike.addFollowRemark");
  }

  @Override
  public Class<EmptyApiResponse> getResponseClazz() {
    return EmptyApiResponse.class;
  }

  @Override
  public boolean canEqual(Object other) {
    return other instanceof AddRemarkFavoritRequest;
  }

  @Override
  public boolean equals(Object o) {
    AppMethodBeat.i(88117);
    if (o == this) {
      AppMethodBeat.o(88117);
      return true;
    }
    if (!(o instanceof AddRemarkFavoritRequest)) {
      AppMethodBeat.o(88117);
      return false;
    }
    AddRemarkFavoritRequest other = (AddRemarkFavoritRequest) o;
    // The reverse canEqual check keeps equality symmetric when a subclass narrows it.
    if (!other.canEqual((Object) this)) {
      AppMethodBeat.o(88117);
      return false;
    }
    if (!super.equals(o)) {
      AppMethodBeat.o(88117);
      return false;
    }
    Object this$guid = this.getGuid();
    Object other$guid = other.getGuid();
    // guid is compared before remark; a null guid matches only another null guid.
    if (this$guid == null ? other$guid != null : !this$guid.equals(other$guid)) {
      AppMethodBeat.o(88117);
      return false;
    }
    Object this$remark = this.getRemark();
    Object other$remark = other.getRemark();
    // Remarks are compared exactly with String.equals, so an empty remark and a null remark
    // differ.
    if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) {
      AppMethodBeat.o(88117);
      return false;
    }
    AppMethodBeat.o(88117);
    return true;
  }

  @Override
  public int hashCode() {
    AppMethodBeat.i(88118);
    int PRIME = 59;
    int result = PRIME + super.hashCode();
    Object $guid = this.getGuid();
    result = result * PRIME + ($guid == null ? 0 : $guid.hashCode());
    Object $remark = this.getRemark();
    // Adds the remark last: the result is ((59 + base) * 59 + guidHash) * 59 + remarkHash, where a
    // null field counts as 0.
    result = result * PRIME + ($remark == null ? 0 : $remark.hashCode());
    AppMethodBeat.o(88118);
    return result;
  }

  @Override
  public String toString() {
    AppMethodBeat.i(88116);
    String string = "AddRemarkFavoritRequest(guid=" + this.getGuid() + ", remark=" + this.getRemark() + ")";
    AppMethodBeat.o(88116);
    return string;
  }

  public String getGuid() {
    return this.guid;
  }

  public String getRemark() {
    return this.remark;
  }

  /**
   * Returns this so the guid and the remark can be set in one chain.
   */
  public AddRemarkFavoritRequest setGuid(String guid) {
    this.guid = guid;
    return this;
  }

  public AddRemarkFavoritRequest setRemark(String remark) {
    this.remark = remark;
    return this;
  }
}
