/*
 * Holds one page of ReceiveRecordResult entries plus the current and total page numbers, with
 * value-style equals, hashCode and toString. The two page ints are compared before the list, so a
 * page mismatch returns early without touching the list. Nothing here checks that curPage lies
 * within totalPage or that the list is non-null.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ReceiveRecordResultWrapper
{
  private int curPage;
  private List<ReceiveRecordResult> recordList;
  private int totalPage;

  public boolean canEqual(Object other)
  {
    return other instanceof ReceiveRecordResultWrapper;
  }

  public boolean equals(Object other)
  {
    AppMethodBeat.i(85666);
    if (other == this)
    {
      AppMethodBeat.o(85666);
      return true;
    }
    if (!(other instanceof ReceiveRecordResultWrapper))
    {
      AppMethodBeat.o(85666);
      return false;
    }
    ReceiveRecordResultWrapper wrapper = (ReceiveRecordResultWrapper)other;
    // The other side's canEqual must also accept this object, which keeps equality symmetric
    // against subclasses.
    if (!wrapper.canEqual(this))
    {
      AppMethodBeat.o(85666);
      return false;
    }
    // Pages compare first as cheap int checks; both must match before the list is looked at.
    if (getCurPage() != wrapper.getCurPage())
    {
      AppMethodBeat.o(85666);
      return false;
    }
    if (getTotalPage() != wrapper.getTotalPage())
    {
      AppMethodBeat.o(85666);
      return false;
    }
    List<ReceiveRecordResult> records = getRecordList();
    List<ReceiveRecordResult> otherRecords = wrapper.getRecordList();
    // Null-safe: two null lists match; otherwise the list's own equals compares elements in order.
    if (records == null ? otherRecords != null : !records.equals(otherRecords))
    {
      AppMethodBeat.o(85666);
      return false;
    }
    AppMethodBeat.o(85666);
    return true;
  }

  public int getCurPage()
  {
    return this.curPage;
  }

  public List<ReceiveRecordResult> getRecordList()
  {
    return this.recordList;
  }

  public int getTotalPage()
  {
    return this.totalPage;
  }

  public int hashCode()
  {
    AppMethodBeat.i(85667);
    // Worked example: curPage 1, totalPage 3 and a null list give (1 + 59) * 59 + 3 = 3543, then
    // 3543 * 59 + 0 = 209037.
    int hash = (getCurPage() + 59) * 59 + getTotalPage();
    List<ReceiveRecordResult> records = getRecordList();
    hash = hash * 59 + (records == null ? 0 : records.hashCode());
    AppMethodBeat.o(85667);
    return hash;
  }

  public void setCurPage(int curPage)
  {
    this.curPage = curPage;
  }

  public void setRecordList(List<ReceiveRecordResult> recordList)
  {
    this.recordList = recordList;
  }

  public void setTotalPage(int totalPage)
  {
    this.totalPage = totalPage;
  }

  public String toString()
  {
    AppMethodBeat.i(85668);
    String str = "ReceiveRecordResultWrapper(curPage=" + getCurPage() + ", totalPage=" + getTotalPage() + ", recordList=" + getRecordList() + ")";
    AppMethodBeat.o(85668);
    return str;
  }
}
