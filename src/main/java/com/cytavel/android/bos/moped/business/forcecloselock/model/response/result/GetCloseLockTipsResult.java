/*
 * Holds one optional tip string from a close-lock tips reply. Jackson fills it through setTip and
 * skips any unknown JSON fields. equals, hashCode and toString all read the tip through getTip,
 * and canEqual lets equals reject a peer that does not accept this type.
 */
package com.cytavel.android.bos.moped.business.forcecloselock.model.response.result;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class GetCloseLockTipsResult
{
  private String tip;
  
  public boolean canEqual(Object other)
  {
    return other instanceof GetCloseLockTipsResult;
  }
  
  @Override
  public boolean equals(Object o)
  {
    AppMethodBeat.i(44316);
    if (o == this)
    {
      AppMethodBeat.o(44316);
      return true;
    }
    if (!(o instanceof GetCloseLockTipsResult))
    {
      AppMethodBeat.o(44316);
      return false;
    }
    GetCloseLockTipsResult other = (GetCloseLockTipsResult)o;
    if (!other.canEqual(this))
    {
      AppMethodBeat.o(44316);
      return false;
    }
    String thisTip = getTip();
    String otherTip = other.getTip();
    // Null-safe comparison: two null tips count as equal, but a null tip never equals a non-null
    // one.
    if (thisTip != null)
    {
      if (thisTip.equals(otherTip))
      {
        AppMethodBeat.o(44316);
        return true;
      }
    }
    else if (otherTip == null)
    {
      AppMethodBeat.o(44316);
      return true;
    }
    AppMethodBeat.o(44316);
    return false;
  }
  
  public String getTip()
  {
    return this.tip;
  }
  
  @Override
  public int hashCode()
  {
    AppMethodBeat.i(44317);
    String tip = getTip();
    // A null tip hashes to 0, so the result is 59; two instances with equal tips always hash
    // alike.
    int result = 59 + (tip == null ? 0 : tip.hashCode());
    AppMethodBeat.o(44317);
    return result;
  }
  
  public void setTip(String tip)
  {
    this.tip = tip;
  }
  
  @Override
  public String toString()
  {
    AppMethodBeat.i(44318);
    String str = "GetCloseLockTipsResult(tip=" + getTip() + ")";
    AppMethodBeat.o(44318);
    return str;
  }
}
