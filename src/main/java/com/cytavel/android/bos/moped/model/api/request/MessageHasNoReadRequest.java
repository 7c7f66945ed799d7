/*
 * Parameterless request for the "maint.message.hasNoRead" call, whose answer is read as a
 * BooleanApiResponse.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.BooleanApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MessageHasNoReadRequest
  extends BaseApiRequest<BooleanApiResponse>
{
  public MessageHasNoReadRequest()
  {
    super("maint.message.hasNoRead");
  }
  
  public boolean canEqual(Object object)
  {
    return object instanceof MessageHasNoReadRequest;
  }
  
  public boolean equals(Object object)
  {
    AppMethodBeat.i(51961);
    if (object == this)
    {
      AppMethodBeat.o(51961);
      return true;
    }
    if (!(object instanceof MessageHasNoReadRequest))
    {
      AppMethodBeat.o(51961);
      return false;
    }
    // The reverse canEqual check lets a subclass refuse equality with plain instances.
    if (!((MessageHasNoReadRequest)object).canEqual(this))
    {
      AppMethodBeat.o(51961);
      return false;
    }
    // With no fields of its own, equality rests entirely on the type checks and the base-class
    // state.
    if (!super.equals(object))
    {
      AppMethodBeat.o(51961);
      return false;
    }
    AppMethodBeat.o(51961);
    return true;
  }
  
  public Class<BooleanApiResponse> getResponseClazz()
  {
    return BooleanApiResponse.class;
  }
  
  public int hashCode()
  {
    AppMethodBeat.i(51962);
    int i = super.hashCode();
    AppMethodBeat.o(51962);
    // Returns the base hash offset by 59, the same first step the requests with fields use.
    return i + 59;
  }
  
  public String toString()
  {
    return "MessageHasNoReadRequest()";
  }
}
