/*
 * Builds a paged user search sent under maint.user.getPowerUserGuidByCity, filtered by cityGuid
 * and name and bound to GetMemberListResponse. The setters return this so calls can be chained,
 * for example new SearchMemberRequest().setCityGuid(c).setName(n). offset and limit start at 1 and
 * Integer.MAX_VALUE, so unless a caller changes them each request carries those paging values.
 * equals and hashCode compare the inherited state, then name, offset, limit and cityGuid.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.request;

import com.cytavel.android.bos.moped.base.operate.AuthorOperateRequest;
import com.cytavel.android.bos.moped.business.taskcenter.model.response.GetMemberListResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SearchMemberRequest
  extends AuthorOperateRequest<GetMemberListResponse>
{
  /**
   * Public, so callers can assign cityGuid and name directly as well as through the chained
   * setters; both start null.
   */
  public String cityGuid;
  public String name;
  private int offset = 1;
  private int limit = Integer.MAX_VALUE;

  public SearchMemberRequest()
  {
    super("maint.user.getPowerUserGuidByCity");
  }

  @Override
  public boolean canEqual(Object other)
  {
    return other instanceof SearchMemberRequest;
  }

  @Override
  public boolean equals(Object o)
  {
    AppMethodBeat.i(48292);
    if (o == this)
    {
      AppMethodBeat.o(48292);
      return true;
    }
    if (!(o instanceof SearchMemberRequest))
    {
      AppMethodBeat.o(48292);
      return false;
    }
    SearchMemberRequest request = (SearchMemberRequest)o;
    if (!request.canEqual(this))
    {
      AppMethodBeat.o(48292);
      return false;
    }
    if (!super.equals(o))
    {
      AppMethodBeat.o(48292);
      return false;
    }
    String ownValue = getName();
    String otherValue = request.getName();
    // A null name matches only a null name; otherwise String.equals decides, so the comparison is
    // case-sensitive.
    if (ownValue == null) {
      if (otherValue != null)
      {
        AppMethodBeat.o(48292);
        return false;
      }
    }
    else if (!ownValue.equals(otherValue))
    {
      AppMethodBeat.o(48292);
      return false;
    }
    // Paging values take part in equality, so two searches for the same name and city with
    // different offset or limit are different requests.
    if (getOffset() != request.getOffset())
    {
      AppMethodBeat.o(48292);
      return false;
    }
    if (getLimit() != request.getLimit())
    {
      AppMethodBeat.o(48292);
      return false;
    }
    ownValue = getCityGuid();
    otherValue = request.getCityGuid();
    if (ownValue == null) {
      if (otherValue != null)
      {
        AppMethodBeat.o(48292);
        return false;
      }
    }
    else if (!ownValue.equals(otherValue))
    {
      AppMethodBeat.o(48292);
      return false;
    }
    AppMethodBeat.o(48292);
    return true;
  }

  public String getCityGuid()
  {
    return this.cityGuid;
  }

  public int getLimit()
  {
    return this.limit;
  }

  public String getName()
  {
    return this.name;
  }

  public int getOffset()
  {
    return this.offset;
  }

  @Override
  public Class<GetMemberListResponse> getResponseClazz()
  {
    return GetMemberListResponse.class;
  }

  @Override
  public int hashCode()
  {
    AppMethodBeat.i(48293);
    int result = super.hashCode() + 59;
    String ownName = getName();
    // Fields are mixed in the same order equals checks them, multiplying by 59 at each step. With
    // the default limit, adding Integer.MAX_VALUE overflows and wraps, which Java int arithmetic
    // does silently and the same way every time, so equal requests still hash alike.
    result = ((result * 59 + (ownName == null ? 0 : ownName.hashCode())) * 59 + getOffset()) * 59 + getLimit();
    String ownCityGuid = getCityGuid();
    result = result * 59 + (ownCityGuid != null ? ownCityGuid.hashCode() : 0);
    AppMethodBeat.o(48293);
    return result;
  }

  public SearchMemberRequest setCityGuid(String cityGuid)
  {
    this.cityGuid = cityGuid;
    return this;
  }

  /**
   * No bounds check: zero or negative values are stored as given, as in setOffset.
   */
  public SearchMemberRequest setLimit(int limit)
  {
    this.limit = limit;
    return this;
  }

  public SearchMemberRequest setName(String name)
  {
    this.name = name;
    return this;
  }

  public SearchMemberRequest setOffset(int offset)
  {
    this.offset = offset;
    return this;
  }

  public String toString()
  {
    AppMethodBeat.i(48291);
    String str = "SearchMemberRequest(name=" + getName() + ", offset=" + getOffset() + ", limit=" + getLimit() + ", cityGuid=" + getCityGuid() + ")";
    AppMethodBeat.o(48291);
    return str;
  }
}
