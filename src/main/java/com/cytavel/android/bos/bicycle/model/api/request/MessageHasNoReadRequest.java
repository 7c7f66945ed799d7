/*
 * Represents a request with no fields of its own, sent under a fixed identifier string and typed
 * to a BooleanApiResponse reply. Its equality and hash depend only on the type check and on
 * BaseApiRequest.
 */
package com.cytavel.android.bos.bicycle.model.api.request;

import com.cytavel.android.bos.bicycle.model.api.response.BooleanApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MessageHasNoReadRequest extends BaseApiRequest<BooleanApiResponse> {
  public MessageHasNoReadRequest() {
    super("maint.message.hasNoRead");
  }

  @Override
  public boolean equals(Object o) {
    AppMethodBeat.i(87907);
    if (o == this) {
      AppMethodBeat.o(87907);
      return true;
    }
    if (!(o instanceof MessageHasNoReadRequest)) {
      AppMethodBeat.o(87907);
      return false;
    }
    MessageHasNoReadRequest other = (MessageHasNoReadRequest) o;
    if (!other.canEqual(this)) {
      AppMethodBeat.o(87907);
      return false;
    }
    // With no fields to compare, the superclass result is the final answer once the type checks
    // pass.
    if (!super.equals(o)) {
      AppMethodBeat.o(87907);
      return false;
    }
    AppMethodBeat.o(87907);
    return true;
  }

  @Override
  public boolean canEqual(Object other) {
    return other instanceof MessageHasNoReadRequest;
  }

  @Override
  public int hashCode() {
    AppMethodBeat.i(87908);
    // The hash is the superclass hash plus 59; a superclass hash of 0 gives 59.
    int result = super.hashCode();
    AppMethodBeat.o(87908);
    return 59 + result;
  }

  @Override
  public String toString() {
    // Constant text, because there are no fields to show.
    return "MessageHasNoReadRequest()";
  }

  @Override
  public Class<BooleanApiResponse> getResponseClazz() {
    return BooleanApiResponse.class;
  }
}
