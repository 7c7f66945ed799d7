/*
 * Describes one work-order top bar entry: a title, two further strings and an integer index. The
 * values are set through a four-argument constructor and can then be changed through setters.
 * equals compares the title, the two strings and the index in that order, and hashCode combines
 * the same four values, so equal beans hash alike. The overridden methods carry Matrix tracing
 * enter/exit markers.
 */
package com.cytavel.android.bos.moped.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class WorkOrderTopBarBean
{
  private int index;
  private String topBarCt;
  private String topBarPer;
  private String topBarTitle;

  /**
   * The argument order is title, topBarCt, topBarPer, index. The middle two are both strings, so
   * swapping them at a call site still compiles without error.
   */
  public WorkOrderTopBarBean(String topBarTitle, String topBarCt, String topBarPer, int index)
  {
    this.topBarTitle = topBarTitle;
    this.topBarCt = topBarCt;
    this.topBarPer = topBarPer;
    this.index = index;
  }

  public boolean canEqual(Object other)
  {
    return other instanceof WorkOrderTopBarBean;
  }

  @Override
  public boolean equals(Object other)
  {
    AppMethodBeat.i(52337);
    if (other == this)
    {
      AppMethodBeat.o(52337);
      return true;
    }
    if (!(other instanceof WorkOrderTopBarBean))
    {
      AppMethodBeat.o(52337);
      return false;
    }
    WorkOrderTopBarBean bean = (WorkOrderTopBarBean)other;
    // This symmetry check means a subclass that overrides canEqual can decline equality even after
    // the instanceof test has passed.
    if (!bean.canEqual(this))
    {
      AppMethodBeat.o(52337);
      return false;
    }
    String value = getTopBarTitle();
    String otherValue = bean.getTopBarTitle();
    if (value == null ? otherValue != null : !value.equals(otherValue))
    {
      AppMethodBeat.o(52337);
      return false;
    }
    value = getTopBarCt();
    otherValue = bean.getTopBarCt();
    if (value == null ? otherValue != null : !value.equals(otherValue))
    {
      AppMethodBeat.o(52337);
      return false;
    }
    value = getTopBarPer();
    otherValue = bean.getTopBarPer();
    if (value == null ? otherValue != null : !value.equals(otherValue))
    {
      AppMethodBeat.o(52337);
      return false;
    }
    // The index is compared last, so beans with identical strings but different positions are
    // unequal.
    if (getIndex() != bean.getIndex())
    {
      AppMethodBeat.o(52337);
      return false;
    }
    AppMethodBeat.o(52337);
    return true;
  }

  public int getIndex()
  {
    return this.index;
  }

  public String getTopBarCt()
  {
    return this.topBarCt;
  }

  public String getTopBarPer()
  {
    return this.topBarPer;
  }

  public String getTopBarTitle()
  {
    return this.topBarTitle;
  }

  @Override
  public int hashCode()
  {
    AppMethodBeat.i(52338);
    String value = getTopBarTitle();
    int result = (value == null ? 0 : value.hashCode()) + 59;
    value = getTopBarCt();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    value = getTopBarPer();
    // The index is added unhashed after the last multiply. For example, with all strings null and
    // index 2 the chain goes 59, 3481, 205379, then 205379*59+2 = 12117363.
    result = (result * 59 + (value != null ? value.hashCode() : 0)) * 59 + getIndex();
    AppMethodBeat.o(52338);
    return result;
  }

  public void setIndex(int index)
  {
    this.index = index;
  }

  public void setTopBarCt(String topBarCt)
  {
    this.topBarCt = topBarCt;
  }

  public void setTopBarPer(String topBarPer)
  {
    this.topBarPer = topBarPer;
  }

  public void setTopBarTitle(String topBarTitle)
  {
    this.topBarTitle = topBarTitle;
  }

  @Override
  public String toString()
  {
    AppMethodBeat.i(52339);
    String str = "WorkOrderTopBarBean(topBarTitle=" + getTopBarTitle() + ", topBarCt=" + getTopBarCt() + ", topBarPer=" + getTopBarPer() + ", index=" + getIndex() + ")";
    AppMethodBeat.o(52339);
    return str;
  }
}
