/*
 * Wraps one page of delivery records parsed from JSON: a list of DeliverItemBean entries plus the
 * total, pageSize and pageNum counts. Equality, hashing and toString use all four fields. List
 * equality rests on DeliverItemBean.equals, which compares every field of each item.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DeliverBean {

  /**
   * Kept by reference; the getter returns this same list and the setter stores the caller's list
   * as given.
   */
  private List<DeliverItemBean> list;
  private int total;
  private int pageSize;
  private int pageNum;

  public boolean canEqual(Object other) {
    return other instanceof DeliverBean;
  }

  /**
   * Overrides Object.equals even without the annotation, because the signature matches; the list
   * is checked first, then the three ints with ==.
   */
  public boolean equals(Object o) {
    AppMethodBeat.i(46523);
    if (o == this) {
      AppMethodBeat.o(46523);
      return true;
    }
    if (!(o instanceof DeliverBean)) {
      AppMethodBeat.o(46523);
      return false;
    }
    final DeliverBean other = (DeliverBean) o;
    if (!other.canEqual((Object) this)) {
      AppMethodBeat.o(46523);
      return false;
    }
    final Object this$list = this.getList();
    final Object other$list = other.getList();
    if (this$list == null ? other$list != null : !this$list.equals(other$list)) {
      AppMethodBeat.o(46523);
      return false;
    }
    if (this.getTotal() != other.getTotal()) {
      AppMethodBeat.o(46523);
      return false;
    }
    if (this.getPageSize() != other.getPageSize()) {
      AppMethodBeat.o(46523);
      return false;
    }
    if (this.getPageNum() != other.getPageNum()) {
      AppMethodBeat.o(46523);
      return false;
    }
    AppMethodBeat.o(46523);
    return true;
  }

  public List<DeliverItemBean> getList() {
    return this.list;
  }

  public int getPageNum() {
    return this.pageNum;
  }

  public int getPageSize() {
    return this.pageSize;
  }

  public int getTotal() {
    return this.total;
  }

  /**
   * Uses 59 as the multiplier over list, total, pageSize and pageNum, and a null list adds 0. For
   * example, no list with total 5, pageSize 10 and pageNum 1 gives 59, then 3486, then 205684,
   * then 12135357.
   */
  public int hashCode() {
    AppMethodBeat.i(46524);
    final int PRIME = 59;
    int result = 1;
    final Object $list = this.getList();
    result = result * PRIME + ($list == null ? 0 : $list.hashCode());
    result = result * PRIME + this.getTotal();
    result = result * PRIME + this.getPageSize();
    result = result * PRIME + this.getPageNum();
    AppMethodBeat.o(46524);
    return result;
  }

  public void setList(List<DeliverItemBean> list) {
    this.list = list;
  }

  public void setPageNum(int pageNum) {
    this.pageNum = pageNum;
  }

  public void setPageSize(int pageSize) {
    this.pageSize = pageSize;
  }

  public void setTotal(int total) {
    this.total = total;
  }

  public String toString() {
    AppMethodBeat.i(46525);
    String string =
        "DeliverBean(list=" + this.getList() + ", total=" + this.getTotal() + ", pageSize=" + this
            .getPageSize() + ", pageNum=" + this.getPageNum() + ")";
    AppMethodBeat.o(46525);
    return string;
  }
}
