/*
 * Mutable value holder for one filter group: a selected value, a type, a parent type and a list of
 * SelectItemUbt options. equals and hashCode cover all four fields and handle nulls. The list is
 * compared with List.equals, so options must match element by element, in order, including their
 * selected flags. toString prints each field and the list contents.
 */
package com.cytavel.android.bos.bicycle.ubt.model;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class FilterGroupItemUbt
{
  private String parentType;
  /**
   * Starts as an empty ArrayList, but the setter accepts null, which equals and hashCode both
   * handle.
   */
  private List<SelectItemUbt> selectItemUbts;
  private String selected;
  private String type;

  public FilterGroupItemUbt()
  {
    AppMethodBeat.i(96204);
    this.selectItemUbts = new ArrayList<>();
    AppMethodBeat.o(96204);
  }

  /**
   * equals calls other.canEqual(this), so a subclass that overrides this method to reject plain
   * instances makes equality fail in both directions.
   */
  public boolean canEqual(Object o)
  {
    return o instanceof FilterGroupItemUbt;
  }

  @Override
  public boolean equals(Object o)
  {
    AppMethodBeat.i(96205);
    if (o == this)
    {
      AppMethodBeat.o(96205);
      return true;
    }
    if (!(o instanceof FilterGroupItemUbt))
    {
      AppMethodBeat.o(96205);
      return false;
    }
    FilterGroupItemUbt other = (FilterGroupItemUbt)o;
    if (!other.canEqual(this))
    {
      AppMethodBeat.o(96205);
      return false;
    }
    // Fields are checked in the order selected, type, parentType, list, and the first mismatch
    // returns false.
    String thisValue = getSelected();
    String otherValue = other.getSelected();
    if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
    {
      AppMethodBeat.o(96205);
      return false;
    }
    thisValue = getType();
    otherValue = other.getType();
    if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
    {
      AppMethodBeat.o(96205);
      return false;
    }
    thisValue = getParentType();
    otherValue = other.getParentType();
    if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
    {
      AppMethodBeat.o(96205);
      return false;
    }
    List<SelectItemUbt> thisItems = getSelectItemUbts();
    List<SelectItemUbt> otherItems = other.getSelectItemUbts();
    // List equality depends on order, so the same options listed in a different order are unequal.
    if (thisItems == null ? otherItems != null : !thisItems.equals(otherItems))
    {
      AppMethodBeat.o(96205);
      return false;
    }
    AppMethodBeat.o(96205);
    return true;
  }

  public String getParentType()
  {
    return this.parentType;
  }

  public List<SelectItemUbt> getSelectItemUbts()
  {
    return this.selectItemUbts;
  }

  public String getSelected()
  {
    return this.selected;
  }

  public String getType()
  {
    return this.type;
  }

  @Override
  public int hashCode()
  {
    AppMethodBeat.i(96206);
    String selected = getSelected();
    int selectedHash = selected == null ? 0 : selected.hashCode();
    String type = getType();
    int typeHash = type == null ? 0 : type.hashCode();
    String parentType = getParentType();
    int parentTypeHash = parentType == null ? 0 : parentType.hashCode();
    List<SelectItemUbt> items = getSelectItemUbts();
    int itemsHash = items == null ? 0 : items.hashCode();
    AppMethodBeat.o(96206);
    // This expands to 59^5*(selected hash) plus 59^4*59 from the seed, plus 59^3*type, plus
    // 59*parentType, plus the list hash, with int overflow wrapping. For a fresh object (all
    // strings null, empty list hash 1) the result is 714924299 + 1 = 714924300.
    return ((parentTypeHash + ((typeHash + (selectedHash + 59) * 59) * 59) * 59) * 59 + itemsHash);
  }

  public void setParentType(String parentType)
  {
    this.parentType = parentType;
  }

  public void setSelectItemUbts(List<SelectItemUbt> selectItemUbts)
  {
    // Stores the caller's list itself, so later edits to that list change equals and hashCode; an
    // instance already used as a hash key is then filed under its old hash.
    this.selectItemUbts = selectItemUbts;
  }

  public void setSelected(String selected)
  {
    this.selected = selected;
  }

  public void setType(String type)
  {
    this.type = type;
  }

  @Override
  public String toString()
  {
    AppMethodBeat.i(96207);
    // The list prints through its own toString, which calls SelectItemUbt.toString for each
    // option.
    String str = "FilterGroupItemUbt(selected=" + getSelected() + ", type=" + getType() + ", parentType=" + getParentType() + ", selectItemUbts=" + getSelectItemUbts() + ")";
    AppMethodBeat.o(96207);
    return str;
  }
}
