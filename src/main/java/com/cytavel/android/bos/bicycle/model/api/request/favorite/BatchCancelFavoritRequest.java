/*
 * Carries a list of follow guids for the batch delete call and names EmptyApiResponse as the reply
 * type. The constructor fixes the method name, and the setter returns the request for chaining.
 * equals and hashCode use the base state plus the list, and toString prints the list.
 */
package com.cytavel.android.bos.bicycle.model.api.request.favorite;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * 批量删除收藏
 * <p>
 * files：BatchCancelFavoritRequest
 */
public class BatchCancelFavoritRequest extends BaseApiRequest<EmptyApiResponse> {

  /**
   * 收藏的guid
   */
  private List<String> followGuids;

  public BatchCancelFavoritRequest() {
    // Passes the fixed method name to BaseApiRequest; followGuids is null until set.
    super("maint.bike.batchDelFollow");
  }

  @Override
  public Class<EmptyApiResponse> getResponseClazz() {
    return EmptyApiResponse.class;
  }

  @Override
  public boolean canEqual(Object other) {
    return other instanceof BatchCancelFavoritRequest;
  }

  @Override
  public boolean equals(Object o) {
    AppMethodBeat.i(88120);
    if (o == this) {
      AppMethodBeat.o(88120);
      return true;
    }
    if (!(o instanceof BatchCancelFavoritRequest)) {
      AppMethodBeat.o(88120);
      return false;
    }
    BatchCancelFavoritRequest other = (BatchCancelFavoritRequest) o;
    // The other side's canEqual must accept this object, which keeps equality symmetric with
    // subclasses.
    if (!other.canEqual((Object) this)) {
      AppMethodBeat.o(88120);
      return false;
    }
    if (!super.equals(o)) {
      AppMethodBeat.o(88120);
      return false;
    }
    Object this$followGuids = this.getFollowGuids();
    Object other$followGuids = other.getFollowGuids();
    // Uses List.equals, so the same guids in another order, or with a duplicate, make the requests
    // unequal; null equals only null.
    if (this$followGuids == null ? other$followGuids != null : !this$followGuids.equals(other$followGuids)) {
      AppMethodBeat.o(88120);
      return false;
    }
    AppMethodBeat.o(88120);
    return true;
  }

  @Override
  public int hashCode() {
    AppMethodBeat.i(88121);
    int PRIME = 59;
    int result = PRIME + super.hashCode();
    Object $followGuids = this.getFollowGuids();
    // The list hash covers each element in order; a null list adds 0.
    result = result * PRIME + ($followGuids == null ? 0 : $followGuids.hashCode());
    AppMethodBeat.o(88121);
    return result;
  }

  @Override
  public String toString() {
    AppMethodBeat.i(88119);
    String string = "BatchCancelFavoritRequest(followGuids=" + this.getFollowGuids() + ")";
    AppMethodBeat.o(88119);
    return string;
  }

  public List<String> getFollowGuids() {
    return this.followGuids;
  }

  /**
   * Keeps the caller's list reference rather than a copy, so later edits to that list change this
   * request's equality and hash, and returns this for chaining.
   */
  public BatchCancelFavoritRequest setFollowGuids(List<String> followGuids) {
    this.followGuids = followGuids;
    return this;
  }
}
