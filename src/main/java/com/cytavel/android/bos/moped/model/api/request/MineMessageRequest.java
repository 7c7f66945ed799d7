/*
 * Paged request for the "maint.message.getMessageList" call, carrying a page index and a page size
 * as ints that default to 0, with MineMessageResponse as the reply type. Equality and hashing
 * cover the base-class state plus both page values, checked index first.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.MineMessageResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Tells Jackson to skip unknown JSON properties instead of failing when this class is
 * deserialized.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class MineMessageRequest
  extends BaseApiRequest<MineMessageResponse>
{
  private int pageIndex;
  private int pageSize;
  
  public MineMessageRequest()
  {
    super("maint.message.getMessageList");
  }
  
  public boolean canEqual(Object object)
  {
    return object instanceof MineMessageRequest;
  }
  
  public boolean equals(Object object)
  {
    AppMethodBeat.i(51967);
    if (object == this)
    {
      AppMethodBeat.o(51967);
      return true;
    }
    if (!(object instanceof MineMessageRequest))
    {
      AppMethodBeat.o(51967);
      return false;
    }
    MineMessageRequest request = (MineMessageRequest)object;
    if (!request.canEqual(this))
    {
      AppMethodBeat.o(51967);
      return false;
    }
    if (!super.equals(object))
    {
      AppMethodBeat.o(51967);
      return false;
    }
    // Primitive ints compare directly with no null case; both index and size must match.
    if (getPageIndex() != request.getPageIndex())
    {
      AppMethodBeat.o(51967);
      return false;
    }
    if (getPageSize() != request.getPageSize())
    {
      AppMethodBeat.o(51967);
      return false;
    }
    AppMethodBeat.o(51967);
    return true;
  }
  
  public int getPageIndex()
  {
    return this.pageIndex;
  }
  
  public int getPageSize()
  {
    return this.pageSize;
  }
  
  public Class<MineMessageResponse> getResponseClazz()
  {
    return MineMessageResponse.class;
  }
  
  public int hashCode()
  {
    AppMethodBeat.i(51968);
    int i = super.hashCode();
    int j = getPageIndex();
    int k = getPageSize();
    AppMethodBeat.o(51968);
    // Expands to ((base + 59) * 59 + pageIndex) * 59 + pageSize. With base hash 0, page 1 and size
    // 20 this is 3482 * 59 + 20 = 205458. Swapping index and size changes the hash, because each
    // value gets a different weight.
    return k + ((i + 59) * 59 + j) * 59;
  }
  
  public void setPageIndex(int pageIndex)
  {
    this.pageIndex = pageIndex;
  }
  
  public void setPageSize(int pageSize)
  {
    this.pageSize = pageSize;
  }
  
  public String toString()
  {
    AppMethodBeat.i(51966);
    String str = "MineMessageRequest(pageIndex=" + getPageIndex() + ", pageSize=" + getPageSize() + ")";
    AppMethodBeat.o(51966);
    return str;
  }
}
