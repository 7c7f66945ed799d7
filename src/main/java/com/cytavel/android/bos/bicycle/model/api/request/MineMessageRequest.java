/*
 * Carries the paging parameters for a list request whose reply is MineMessageResponse. Both values
 * are primitive ints that default to 0 and are never checked, so any range, including negatives,
 * passes through unchanged. Equality compares the two ints directly after the superclass check,
 * and the hash adds them in order with multiplier 59.
 */
package com.cytavel.android.bos.bicycle.model.api.request;

import com.cytavel.android.bos.bicycle.model.api.response.MineMessageResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Under Jackson 1, unknown JSON properties are skipped when this type is deserialized instead of
 * causing an error.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class MineMessageRequest
  extends BaseApiRequest<MineMessageResponse>
{
        /**
         * Left at 0 unless setPageIndex is called; whether the first page is 0 or 1 is not decided
         * here.
         */
        private int pageIndex;
  private int pageSize;

  public MineMessageRequest() {
    super("maint.message.getMessageList");
  }

  public int getPageIndex() {
    return this.pageIndex;
  }

  public void setPageIndex(int pageIndex) {
    this.pageIndex = pageIndex;
  }

  public int getPageSize() {
    return this.pageSize;
  }

  public void setPageSize(int pageSize) {
    this.pageSize = pageSize;
  }

  @Override
  public boolean equals(Object o) {
    AppMethodBeat.i(87913);
    if (o == this) {
      AppMethodBeat.o(87913);
      return true;
    }
    if (!(o instanceof MineMessageRequest)) {
      AppMethodBeat.o(87913);
      return false;
    }
    MineMessageRequest other = (MineMessageRequest)o;
    if (!other.canEqual(this)) {
      AppMethodBeat.o(87913);
      return false;
    }
    if (!super.equals(o)) {
      AppMethodBeat.o(87913);
      return false;
    }

    // Primitive comparison, so there is no null case. The first mismatching field ends the check.
    if (getPageIndex() != other.getPageIndex()) {
      AppMethodBeat.o(87913);
      return false;
    }
    if (getPageSize() != other.getPageSize()) {
      AppMethodBeat.o(87913);
      return false;
    }

    AppMethodBeat.o(87913);
    return true;
  }

  @Override
  public boolean canEqual(Object other) {
    return other instanceof MineMessageRequest;
  }

  @Override
  public int hashCode() {
    AppMethodBeat.i(87914);
    int result = super.hashCode() + 59;
    // Worked example: a superclass hash of 0, pageIndex 1 and pageSize 20 give 59, then 3482, then
    // 3482*59 + 20 = 205458. Swapping the two values gives a different hash, so the order of these
    // steps matters.
    result = result * 59 + getPageIndex();
    result = result * 59 + getPageSize();
    AppMethodBeat.o(87914);
    return result;
  }

  @Override
  public String toString() {
    AppMethodBeat.i(87912);
    String str = "MineMessageRequest(pageIndex=" + getPageIndex() + ", pageSize=" + getPageSize() + ")";
    AppMethodBeat.o(87912);
    return str;
  }

  @Override
  public Class<MineMessageResponse> getResponseClazz() {
    return MineMessageResponse.class;
  }
}
