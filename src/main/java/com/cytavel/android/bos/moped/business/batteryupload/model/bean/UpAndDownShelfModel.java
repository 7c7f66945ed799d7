/*
 * Holds one page of the shelf operation list as parsed from JSON: the entries plus page index,
 * page size and total, all three kept as strings. Unknown JSON properties are ignored and @Data
 * adds the getters. equals, hashCode and toString are spelled out within paired AppMethodBeat
 * trace calls.
 */
package com.cytavel.android.bos.moped.business.batteryupload.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
@Data
public class UpAndDownShelfModel
{
  private List<UpAndDownShelfListModel> list;
  /**
   * Paging values are strings, so comparisons are textual: "1" and "01" are not equal.
   */
  private String pageIndex;
  private String pageSize;
  private String total;

  public boolean canEqual(Object o)
  {
    return o instanceof UpAndDownShelfModel;
  }

  public boolean equals(Object o)
  {
    AppMethodBeat.i(41594);
    if (o == this)
    {
      AppMethodBeat.o(41594);
      return true;
    }
    if (!(o instanceof UpAndDownShelfModel))
    {
      AppMethodBeat.o(41594);
      return false;
    }
    UpAndDownShelfModel other = (UpAndDownShelfModel)o;
    if (!other.canEqual(this))
    {
      AppMethodBeat.o(41594);
      return false;
    }
    Object thisValue = getList();
    Object otherValue = other.getList();
    // List equality compares size and then each element in order with
    // UpAndDownShelfListModel.equals, so the same entries in another order do not match.
    if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
    {
      AppMethodBeat.o(41594);
      return false;
    }
    thisValue = getPageIndex();
    otherValue = other.getPageIndex();
    if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
    {
      AppMethodBeat.o(41594);
      return false;
    }
    thisValue = getPageSize();
    otherValue = other.getPageSize();
    if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
    {
      AppMethodBeat.o(41594);
      return false;
    }
    thisValue = getTotal();
    otherValue = other.getTotal();
    if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
    {
      AppMethodBeat.o(41594);
      return false;
    }
    AppMethodBeat.o(41594);
    return true;
  }

  public int hashCode()
  {
    AppMethodBeat.i(41595);
    Object value = getList();
    // A null list counts as 0, so the hash starts at 59. With all four fields null the result is
    // 59 to the fourth power, 12117361.
    int result = (value == null ? 0 : value.hashCode()) + 59;
    value = getPageIndex();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    value = getPageSize();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    value = getTotal();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    AppMethodBeat.o(41595);
    return result;
  }

  /**
   * Stores the given list reference as is, so later changes to that list show through this model.
   */
  public void setList(List<UpAndDownShelfListModel> list)
  {
    this.list = list;
  }

  public void setPageIndex(String pageIndex)
  {
    this.pageIndex = pageIndex;
  }

  public void setPageSize(String pageSize)
  {
    this.pageSize = pageSize;
  }

  public void setTotal(String total)
  {
    this.total = total;
  }

  public String toString()
  {
    AppMethodBeat.i(41596);
    String str = "UpAndDownShelfModel(list=" + getList() + ", pageIndex=" + getPageIndex() + ", pageSize=" + getPageSize() + ", total=" + getTotal() + ")";
    AppMethodBeat.o(41596);
    return str;
  }
}
