/*
 * Holds a request that carries one message guid and expects an EmptyApiResponse. It is created
 * with a fixed identifier string and then filled through a plain void setter, so it cannot be
 * chained. Equality requires the superclass to agree and the guid values to match null-safely. The
 * hash folds guid into the superclass hash with multiplier 59.
 */
package com.cytavel.android.bos.bicycle.model.api.request;

import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MessageReadMessageRequest extends BaseApiRequest<EmptyApiResponse> {
  
  private String guid;
  
  public MessageReadMessageRequest() {
    super("maint.message.readMessage");
  }
  
  public String getGuid() {
    return this.guid;
  }
  
  /**
   * Unlike the city setters in the neighbouring requests, this returns nothing, so callers set
   * guid as a separate statement.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }
  
  @Override
  public boolean equals(Object o) {
    AppMethodBeat.i(87910);
    if (o == this) {
      AppMethodBeat.o(87910);
      return true;
    }
    if (!(o instanceof MessageReadMessageRequest)) {
      AppMethodBeat.o(87910);
      return false;
    }
    MessageReadMessageRequest other = (MessageReadMessageRequest) o;
    if (!other.canEqual(this)) {
      AppMethodBeat.o(87910);
      return false;
    }
    if (!super.equals(o)) {
      AppMethodBeat.o(87910);
      return false;
    }
    Object this$guid = getGuid();
    Object other$guid = other.getGuid();
    // Two null guids match, a null against a non-null does not, and otherwise String.equals
    // decides.
    if (this$guid == null ? other$guid != null : !((String) this$guid).equals(other$guid)) {
      AppMethodBeat.o(87910);
      return false;
    }
    AppMethodBeat.o(87910);
    return true;
  }
  
  @Override
  public boolean canEqual(Object other) {
    return other instanceof MessageReadMessageRequest;
  }
  
  @Override
  public int hashCode() {
    AppMethodBeat.i(87911);
    int result = super.hashCode() + 59;
    Object $guid = getGuid();
    // With a superclass hash of 0 and a null guid this yields 3481, since 59 plus nothing else,
    // multiplied by 59, adds 0.
    result = result * 59 + ($guid == null ? 0 : $guid.hashCode());
    AppMethodBeat.o(87911);
    return result;
  }
  
  @Override
  public String toString() {
    AppMethodBeat.i(87909);
    // Concatenation prints a null guid as the text "null".
    String str = "MessageReadMessageRequest(guid=" + getGuid() + ")";
    AppMethodBeat.o(87909);
    return str;
  }
  
  @Override
  public Class<EmptyApiResponse> getResponseClazz() {
    return EmptyApiResponse.class;
  }
}
