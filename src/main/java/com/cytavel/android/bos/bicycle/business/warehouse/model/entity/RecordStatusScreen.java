/*
 * Pairs an Integer code with a display string and a mutable active flag; the constructor sets code
 * and value, and active starts false until setActive is called. Because equals and hashCode both
 * include active, toggling the flag changes an instance's equality and hash, so an instance kept
 * in a hash-based collection will not be found again after setActive changes it.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class RecordStatusScreen
{
  private boolean active;
  private Integer code;
  private String value;

  public RecordStatusScreen(Integer code, String value)
  {
    this.code = code;
    this.value = value;
  }

  public boolean canEqual(Object other)
  {
    return other instanceof RecordStatusScreen;
  }

  public boolean equals(Object other)
  {
    AppMethodBeat.i(85669);
    if (other == this)
    {
      AppMethodBeat.o(85669);
      return true;
    }
    if (!(other instanceof RecordStatusScreen))
    {
      AppMethodBeat.o(85669);
      return false;
    }
    RecordStatusScreen screen = (RecordStatusScreen)other;
    if (!screen.canEqual(this))
    {
      AppMethodBeat.o(85669);
      return false;
    }
    Integer thisCode = getCode();
    Integer otherCode = screen.getCode();
    // Code is an Integer, so it is compared with equals rather than ==, which would compare boxes;
    // a null code matches only another null.
    if (thisCode == null ? otherCode != null : !thisCode.equals(otherCode))
    {
      AppMethodBeat.o(85669);
      return false;
    }
    String thisValue = getValue();
    String otherValue = screen.getValue();
    if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
    {
      AppMethodBeat.o(85669);
      return false;
    }
    // The flag is checked last, so two screens with the same code and value still differ when only
    // one is active.
    if (isActive() != screen.isActive())
    {
      AppMethodBeat.o(85669);
      return false;
    }
    AppMethodBeat.o(85669);
    return true;
  }

  public Integer getCode()
  {
    return this.code;
  }

  public String getValue()
  {
    return this.value;
  }

  public int hashCode()
  {
    AppMethodBeat.i(85670);
    Integer thisCode = getCode();
    int hash = (thisCode == null ? 0 : thisCode.hashCode()) + 59;
    String thisValue = getValue();
    // Booleans contribute 79 for true and 97 for false. Worked example: null code, null value and
    // active true give 59, then (59 * 59 + 0) * 59 + 79 = 205458.
    hash = (hash * 59 + (thisValue == null ? 0 : thisValue.hashCode())) * 59 + (isActive() ? 79 : 97);
    AppMethodBeat.o(85670);
    return hash;
  }

  public boolean isActive()
  {
    return this.active;
  }

  public void setActive(boolean active)
  {
    this.active = active;
  }

  public void setCode(Integer code)
  {
    this.code = code;
  }

  public void setValue(String value)
  {
    this.value = value;
  }

  public String toString()
  {
    AppMethodBeat.i(85671);
    String str = "RecordStatusScreen(code=" + getCode() + ", value=" + getValue() + ", active=" + isActive() + ")";
    AppMethodBeat.o(85671);
    return str;
  }
}
