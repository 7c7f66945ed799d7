/*
 * Request for the "maint.message.readMessage" call that names one message by its guid string; the
 * reply is typed as EmptyApiResponse.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MessageReadMessageRequest
  extends BaseApiRequest<EmptyApiResponse>
{
  private String guid;
  
  public MessageReadMessageRequest()
  {
    super("maint.message.readMessage");
  }
  
  public boolean canEqual(Object object)
  {
    return object instanceof MessageReadMessageRequest;
  }
  
  public boolean equals(Object object)
  {
    AppMethodBeat.i(51964);
    if (object == this)
    {
      AppMethodBeat.o(51964);
      return true;
    }
    if (!(object instanceof MessageReadMessageRequest))
    {
      AppMethodBeat.o(51964);
      return false;
    }
    MessageReadMessageRequest request = (MessageReadMessageRequest)object;
    // Checking from the other object's side keeps equals symmetric if a subclass overrides
    // canEqual.
    if (!request.canEqual(this))
    {
      AppMethodBeat.o(51964);
      return false;
    }
    if (!super.equals(object))
    {
      AppMethodBeat.o(51964);
      return false;
    }
    Object value = getGuid();
    Object otherValue = request.getGuid();
    // A null guid matches only a null guid; otherwise String.equals compares them.
    if (value == null ? otherValue != null : !((String)value).equals(otherValue))
    {
      AppMethodBeat.o(51964);
      return false;
    }
    AppMethodBeat.o(51964);
    return true;
  }
  
  public String getGuid()
  {
    return this.guid;
  }
  
  public Class<EmptyApiResponse> getResponseClazz()
  {
    return EmptyApiResponse.class;
  }
  
  public int hashCode()
  {
    AppMethodBeat.i(51965);
    int superHash = super.hashCode();
    String guid = getGuid();
    int guidHash = guid == null ? 0 : guid.hashCode();
    AppMethodBeat.o(51965);
    // Computes (base + 59) * 59 + guidHash, with a null guid contributing 0, which agrees with how
    // equals treats null.
    return guidHash + (superHash + 59) * 59;
  }
  
  public void setGuid(String guid)
  {
    this.guid = guid;
  }
  
  public String toString()
  {
    AppMethodBeat.i(51963);
    String str = "MessageReadMessageRequest(guid=" + getGuid() + ")";
    AppMethodBeat.o(51963);
    return str;
  }
}
