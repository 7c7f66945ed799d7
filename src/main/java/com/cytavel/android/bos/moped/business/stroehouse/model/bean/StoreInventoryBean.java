/*
 * Wraps a list of inventory check records, each a StoreInventoryList, read from JSON by Jackson
 * with unknown properties ignored at both levels. Equality and hashing of the outer bean go to the
 * List, which calls StoreInventoryList.equals and hashCode on each element in turn. Two wrappers
 * are therefore equal only when their lists hold equal records in the same order. Every equals,
 * hashCode and toString here brackets its work with AppMethodBeat.i and AppMethodBeat.o under one
 * id per method, calling AppMethodBeat.o on each return path.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StoreInventoryBean  {

  /**
   * Stays null when the JSON has no list. equals, hashCode and toString accept null, but callers
   * that iterate over getList must check for it.
   */
  private List<StoreInventoryList> list ;

  public List<StoreInventoryList> getList() {
    return list;
  }

  public void setList(List<StoreInventoryList> list) {
    this.list = list;
  }

  @Override
  public boolean equals(Object o) {
    AppMethodBeat.i(46636);
    if (o == this) {
      AppMethodBeat.o(46636);
      return true;
    }
    if (!(o instanceof StoreInventoryBean)) {
      AppMethodBeat.o(46636);
      return false;
    }
    StoreInventoryBean other = (StoreInventoryBean) o;
    // Calling canEqual on the other object keeps equality symmetric if a subclass narrows
    // canEqual.
    if (!other.canEqual(this)) {
      AppMethodBeat.o(46636);
      return false;
    }
    List<StoreInventoryList> this$list = this.getList();
    List<StoreInventoryList> other$list = other.getList();
    // Null equals only null. A non-null list uses List.equals, which is order-sensitive and
    // compares element by element.
    if (this$list == null ? other$list != null : !this$list.equals(other$list)) {
      AppMethodBeat.o(46636);
      return false;
    }
    AppMethodBeat.o(46636);
    return true;
  }

  public boolean canEqual(Object other) {
    return other instanceof StoreInventoryBean;
  }

  @Override
  public int hashCode() {
    AppMethodBeat.i(46637);
    int PRIME = 59;
    int result = 1;
    List<StoreInventoryList> $list = this.getList();
    // With a null list the result is 1*59+0 = 59; otherwise the list's own hash, built from each
    // record's hashCode, is added. Changing the list after the bean is stored in a hash-based
    // collection changes this value.
    result = result * PRIME + ($list == null ? 0 : $list.hashCode());
    AppMethodBeat.o(46637);
    return result;
  }

  public String toString() {
    AppMethodBeat.i(46638);
    // The list's toString prints each record through StoreInventoryList.toString, or the text null
    // when the list is null.
    String toString = "StoreInventoryBean(list=" + this.getList() + ")";
    AppMethodBeat.o(46638);
    return toString;
  }

  /**
   * One inventory check record. revisionType and status are plain ints, so a value missing from
   * the JSON leaves them at 0, which cannot be told apart from an explicit 0.
   */
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class StoreInventoryList {

    /**
     * 更新时间
     */
    private String updateDate;

    /**
     * 盘点编号
     */
    private String guid;

    /**
     * 盘点名称
     */
    private String revisionName;

    /**
     * 盘点类型
     */
    private int revisionType;

    /**
     * 盘点类型名称
     */
    private String revisionTypeName;

    /**
     * 状态
     */
    private int status;

    /**
     * 创建时间
     */
    private String createDate;

    /**
     * 提交时间
     */
    private String submitDate;

    public String getGuid() {
      return guid;
    }

    public void setGuid(String guid) {
      this.guid = guid;
    }

    public String getRevisionName() {
      return revisionName;
    }

    public void setRevisionName(String revisionName) {
      this.revisionName = revisionName;
    }

    public int getRevisionType() {
      return revisionType;
    }

    public void setRevisionType(int revisionType) {
      this.revisionType = revisionType;
    }

    public String getRevisionTypeName() {
      return revisionTypeName;
    }

    public void setRevisionTypeName(String revisionTypeName) {
      this.revisionTypeName = revisionTypeName;
    }

    public int getStatus() {
      return status;
    }

    public void setStatus(int status) {
      this.status = status;
    }

    public String getCreateDate() {
      return createDate;
    }

    public void setCreateDate(String createDate) {
      this.createDate = createDate;
    }

    public String getSubmitDate() {
      return submitDate;
    }

    public void setSubmitDate(String submitDate) {
      this.submitDate = submitDate;
    }

    public String getUpdateDate() {
      return updateDate;
    }

    public void setUpdateDate(String updateDate) {
      this.updateDate = updateDate;
    }

    @Override
    public boolean equals(Object o) {
      AppMethodBeat.i(46633);
      if (o == this) {
        AppMethodBeat.o(46633);
        return true;
      }
      if (!(o instanceof StoreInventoryList)) {
        AppMethodBeat.o(46633);
        return false;
      }
      StoreInventoryList other = (StoreInventoryList) o;
      if (!other.canEqual(this)) {
        AppMethodBeat.o(46633);
        return false;
      }
      // Fields are compared in the order guid, revisionName, revisionType, revisionTypeName,
      // status, createDate, submitDate, updateDate, not in declaration order. The first mismatch
      // returns false, and hashCode and toString follow the same order.
      String this$guid = this.getGuid();
      String other$guid = other.getGuid();
      if (this$guid == null ? other$guid != null : !this$guid.equals(other$guid)) {
        AppMethodBeat.o(46633);
        return false;
      }
      String this$revisionName = this.getRevisionName();
      String other$revisionName = other.getRevisionName();
      if (this$revisionName == null ? other$revisionName != null
          : !this$revisionName.equals(other$revisionName)) {
        AppMethodBeat.o(46633);
        return false;
      }
      // The two int fields are compared directly with != and are never boxed.
      if (this.getRevisionType() != other.getRevisionType()) {
        AppMethodBeat.o(46633);
        return false;
      }
      String this$revisionTypeName = this.getRevisionTypeName();
      String other$revisionTypeName = other.getRevisionTypeName();
      if (this$revisionTypeName == null ? other$revisionTypeName != null
          : !this$revisionTypeName.equals(other$revisionTypeName)) {
        AppMethodBeat.o(46633);
        return false;
      }
      if (this.getStatus() != other.getStatus()) {
        AppMethodBeat.o(46633);
        return false;
      }
      String this$createDate = this.getCreateDate();
      String other$createDate = other.getCreateDate();
      if (this$createDate == null ? other$createDate != null
          : !this$createDate.equals(other$createDate)) {
        AppMethodBeat.o(46633);
        return false;
      }
      String this$submitDate = this.getSubmitDate();
      String other$submitDate = other.getSubmitDate();
      if (this$submitDate == null ? other$submitDate != null
          : !this$submitDate.equals(other$submitDate)) {
        AppMethodBeat.o(46633);
        return false;
      }
      String this$updateDate = this.getUpdateDate();
      String other$updateDate = other.getUpdateDate();
      if (this$updateDate == null ? other$updateDate != null
          : !this$updateDate.equals(other$updateDate)) {
        AppMethodBeat.o(46633);
        return false;
      }
      AppMethodBeat.o(46633);
      return true;
    }

    public boolean canEqual(Object other) {
      return other instanceof StoreInventoryList;
    }

    @Override
    public int hashCode() {
      AppMethodBeat.i(46634);
      int PRIME = 59;
      int result = 1;
      String $guid = this.getGuid();
      result = result * PRIME + ($guid == null ? 0 : $guid.hashCode());
      String $revisionName = this.getRevisionName();
      result = result * PRIME + ($revisionName == null ? 0 : $revisionName.hashCode());
      // Uses the same 59-multiplier scheme, but the two int fields add their raw value. For
      // example, a status of 2 contributes exactly 2 at its step, and a missing string contributes
      // 0.
      result = result * PRIME + this.getRevisionType();
      String $revisionTypeName = this.getRevisionTypeName();
      result = result * PRIME + ($revisionTypeName == null ? 0 : $revisionTypeName.hashCode());
      result = result * PRIME + this.getStatus();
      String $createDate = this.getCreateDate();
      result = result * PRIME + ($createDate == null ? 0 : $createDate.hashCode());
      String $submitDate = this.getSubmitDate();
      result = result * PRIME + ($submitDate == null ? 0 : $submitDate.hashCode());
      String $updateDate = this.getUpdateDate();
      result = result * PRIME + ($updateDate == null ? 0 : $updateDate.hashCode());
      AppMethodBeat.o(46634);
      return result;
    }

    public String toString() {
      AppMethodBeat.i(46635);
      // updateDate is declared first but printed last, matching the field order of equals and
      // hashCode.
      String toString = "StoreInventoryBean.StoreInventoryList(guid=" + this.getGuid()
          + ", revisionName=" + this.getRevisionName() + ", revisionType=" + this.getRevisionType()
          + ", revisionTypeName=" + this.getRevisionTypeName() + ", status=" + this.getStatus()
          + ", createDate=" + this.getCreateDate() + ", submitDate=" + this.getSubmitDate()
          + ", updateDate=" + this.getUpdateDate() + ")";
      AppMethodBeat.o(46635);
      return toString;
    }
  }
}
