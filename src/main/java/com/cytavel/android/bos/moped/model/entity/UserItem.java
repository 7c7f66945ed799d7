/*
 * Mutable holder for a user's guid, name and phone. Its equals, hashCode and toString treat two
 * instances as the same when all three strings match, nulls included. Each of those methods is
 * bracketed by Matrix tracing enter/exit calls that share one id.
 */
package com.cytavel.android.bos.moped.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UserItem
{
  private String guid;
  private String userName;
  private String userPhone;

  public boolean canEqual(Object other)
  {
    return other instanceof UserItem;
  }

  @Override
  public boolean equals(Object other)
  {
    AppMethodBeat.i(52334);
    if (other == this)
    {
      AppMethodBeat.o(52334);
      return true;
    }
    if (!(other instanceof UserItem))
    {
      AppMethodBeat.o(52334);
      return false;
    }
    UserItem item = (UserItem)other;
    // This lets a subclass that overrides canEqual refuse equality in both directions, which keeps
    // equals symmetric.
    if (!item.canEqual(this))
    {
      AppMethodBeat.o(52334);
      return false;
    }
    String value = getGuid();
    String otherValue = item.getGuid();
    // Each field is compared null-safe: both null matches, while only one null does not.
    if (value == null ? otherValue != null : !value.equals(otherValue))
    {
      AppMethodBeat.o(52334);
      return false;
    }
    value = getUserName();
    otherValue = item.getUserName();
    if (value == null ? otherValue != null : !value.equals(otherValue))
    {
      AppMethodBeat.o(52334);
      return false;
    }
    value = getUserPhone();
    otherValue = item.getUserPhone();
    if (value == null ? otherValue != null : !value.equals(otherValue))
    {
      AppMethodBeat.o(52334);
      return false;
    }
    AppMethodBeat.o(52334);
    return true;
  }

  public String getGuid()
  {
    return this.guid;
  }

  public String getUserName()
  {
    return this.userName;
  }

  public String getUserPhone()
  {
    return this.userPhone;
  }

  @Override
  public int hashCode()
  {
    AppMethodBeat.i(52335);
    String value = getGuid();
    // The hash chain starts at 59 plus the guid hash. With all fields null the result goes 59,
    // then 3481, then 205379.
    int result = (value == null ? 0 : value.hashCode()) + 59;
    value = getUserName();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    value = getUserPhone();
    result = result * 59 + (value != null ? value.hashCode() : 0);
    AppMethodBeat.o(52335);
    return result;
  }

  public void setGuid(String guid)
  {
    this.guid = guid;
  }

  public void setUserName(String userName)
  {
    this.userName = userName;
  }

  public void setUserPhone(String userPhone)
  {
    this.userPhone = userPhone;
  }

  @Override
  public String toString()
  {
    AppMethodBeat.i(52336);
    // Null fields appear in the output as the text "null".
    String str = "UserItem(guid=" + getGuid() + ", userName=" + getUserName() + ", userPhone=" + getUserPhone() + ")";
    AppMethodBeat.o(52336);
    return str;
  }
}
