/*
 * Holds the extra text fields attached to one task-detail timeline entry: names and phones of an
 * operating user, a transfer user and a common user, plus a result, a creation reason and a task
 * source name. Jackson fills it through the no-arg constructor and the setters. The equals,
 * hashCode and toString methods all walk the same nine fields in the same order through the
 * getters, so the three stay consistent with each other. Each of those three methods is bracketed
 * by Matrix trace calls that mark entry and exit.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * With ignoreUnknown set, JSON properties that match none of the nine fields are skipped instead
 * of making deserialization fail, so extra keys in a response do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
/**
 * 任务中心time line payload bean
 */
public class TaskDetailTimeLinePayLoadBean
  implements Serializable

{

  /**
   * The public no-arg constructor lets Jackson create the object before calling the setters; every
   * field starts as null until its setter runs.
   */
  public TaskDetailTimeLinePayLoadBean() {}
  /** 操作人名称 */
  private String opertionUserName;
  /** 操作人电话 */
  private String opertionUserPhone;

  /** 调岗人 */
  private String transferUserName;

  private String transferUserPhone;

  private String commonUserName;

  private String commonUserPhone;

  private String commonResult;

  // 创建原因
  private String createReason;

  /**
   * Last of the nine fields; a field added to the class must also be added to equals, hashCode and
   * toString, or two objects that compare equal could hash differently.
   */
  private String taskSourceName;


  /**
   * Returns true for this class and any subclass; equals calls it on the other object, so a
   * subclass that overrides it to require its own type can refuse equality and keep equals
   * symmetric.
   */
  public boolean canEqual(final Object other) {
    return other instanceof TaskDetailTimeLinePayLoadBean;
  }

  @Override
  public boolean equals(final Object o) {
    // Matrix trace marker for method entry; each return path below calls o with the same id first,
    // so every i is matched by an o.
    AppMethodBeat.i(48207);
    if (o == this) {
      AppMethodBeat.o(48207);
      return true;
    }
    if (!(o instanceof TaskDetailTimeLinePayLoadBean)) {
      AppMethodBeat.o(48207);
      return false;
    }
    final TaskDetailTimeLinePayLoadBean other = (TaskDetailTimeLinePayLoadBean) o;
    // Asks the other object rather than this one, so a subclass on either side gets the chance to
    // reject the comparison.
    if (!other.canEqual((Object) this)) {
      AppMethodBeat.o(48207);
      return false;
    }
    final Object this$opertionUserName = this.getOpertionUserName();
    final Object other$opertionUserName = other.getOpertionUserName();
    // Null-safe field check: two nulls count as equal, null against a value counts as different,
    // otherwise String.equals decides; the same pattern repeats for each later field, and the
    // first mismatch returns false.
    if (this$opertionUserName == null ?
        other$opertionUserName != null
        : !this$opertionUserName.equals(other$opertionUserName)) {
      AppMethodBeat.o(48207);
      return false;
    }
    final Object this$opertionUserPhone = this.getOpertionUserPhone();
    final Object other$opertionUserPhone = other.getOpertionUserPhone();
    if (this$opertionUserPhone == null ?
        other$opertionUserPhone != null
        : !this$opertionUserPhone.equals(other$opertionUserPhone)) {
      AppMethodBeat.o(48207);
      return false;
    }
    final Object this$transferUserName = this.getTransferUserName();
    final Object other$transferUserName = other.getTransferUserName();
    if (this$transferUserName == null ?
        other$transferUserName != null
        : !this$transferUserName.equals(other$transferUserName)) {
      AppMethodBeat.o(48207);
      return false;
    }
    final Object this$transferUserPhone = this.getTransferUserPhone();
    final Object other$transferUserPhone = other.getTransferUserPhone();
    if (this$transferUserPhone == null ?
        other$transferUserPhone != null
        : !this$transferUserPhone.equals(other$transferUserPhone)) {
      AppMethodBeat.o(48207);
      return false;
    }
    final Object this$commonUserName = this.getCommonUserName();
    final Object other$commonUserName = other.getCommonUserName();
    if (this$commonUserName == null ?
        other$commonUserName != null
        : !this$commonUserName.equals(other$commonUserName)) {
      AppMethodBeat.o(48207);
      return false;
    }
    final Object this$commonUserPhone = this.getCommonUserPhone();
    final Object other$commonUserPhone = other.getCommonUserPhone();
    if (this$commonUserPhone == null ?
        other$commonUserPhone != null
        : !this$commonUserPhone.equals(other$commonUserPhone)) {
      AppMethodBeat.o(48207);
      return false;
    }
    final Object this$commonResult = this.getCommonResult();
    final Object other$commonResult = other.getCommonResult();
    if (this$commonResult == null ?
        other$commonResult != null
        : !this$commonResult.equals(other$commonResult)) {
      AppMethodBeat.o(48207);
      return false;
    }
    final Object this$createReason = this.getCreateReason();
    final Object other$createReason = other.getCreateReason();
    if (this$createReason == null ?
        other$createReason != null
        : !this$createReason.equals(other$createReason)) {
      AppMethodBeat.o(48207);
      return false;
    }
    final Object this$taskSourceName = this.getTaskSourceName();
    final Object other$taskSourceName = other.getTaskSourceName();
    if (this$taskSourceName == null ?
        other$taskSourceName != null
        : !this$taskSourceName.equals(other$taskSourceName)) {
      AppMethodBeat.o(48207);
      return false;
    }
    // Reached only when all nine fields matched.
    AppMethodBeat.o(48207);
    return true;
  }

  /**
   * Getters return the stored reference with no copying; Jackson derives property names from these
   * getter and setter names, so renaming one changes the JSON key it binds to.
   */
  public String getCommonResult() {
    return this.commonResult;
  }

  public String getCommonUserName() {
    return this.commonUserName;
  }

  public String getCommonUserPhone() {
    return this.commonUserPhone;
  }

  public String getCreateReason() {
    return this.createReason;
  }

  public String getOpertionUserName() {
    return this.opertionUserName;
  }

  public String getOpertionUserPhone() {
    return this.opertionUserPhone;
  }

  public String getTaskSourceName() {
    return this.taskSourceName;
  }

  public String getTransferUserName() {
    return this.transferUserName;
  }

  public String getTransferUserPhone() {
    return this.transferUserPhone;
  }

  @Override
  public int hashCode() {
    AppMethodBeat.i(48208);
    // Starts at 1 and for each field multiplies by 59 and adds that field's hash, or 0 for null,
    // in the same order equals checks them. With every field null the running value goes 1, 59,
    // 3481, 205379, 12117361 and so on; by the sixth field the product exceeds the int range and
    // wraps silently, as Java int arithmetic does.
    int result = 1;
    final Object $opertionUserName = this.getOpertionUserName();
    result = result * 59 + ($opertionUserName == null ? 0 : $opertionUserName.hashCode());
    final Object $opertionUserPhone = this.getOpertionUserPhone();
    result = result * 59 + ($opertionUserPhone == null ? 0 : $opertionUserPhone.hashCode());
    final Object $transferUserName = this.getTransferUserName();
    result = result * 59 + ($transferUserName == null ? 0 : $transferUserName.hashCode());
    final Object $transferUserPhone = this.getTransferUserPhone();
    result = result * 59 + ($transferUserPhone == null ? 0 : $transferUserPhone.hashCode());
    final Object $commonUserName = this.getCommonUserName();
    result = result * 59 + ($commonUserName == null ? 0 : $commonUserName.hashCode());
    final Object $commonUserPhone = this.getCommonUserPhone();
    result = result * 59 + ($commonUserPhone == null ? 0 : $commonUserPhone.hashCode());
    final Object $commonResult = this.getCommonResult();
    result = result * 59 + ($commonResult == null ? 0 : $commonResult.hashCode());
    final Object $createReason = this.getCreateReason();
    result = result * 59 + ($createReason == null ? 0 : $createReason.hashCode());
    final Object $taskSourceName = this.getTaskSourceName();
    result = result * 59 + ($taskSourceName == null ? 0 : $taskSourceName.hashCode());
    AppMethodBeat.o(48208);
    return result;
  }

  /**
   * Setters accept null and store whatever reference is passed, with no validation.
   */
  public void setCommonResult(final String commonResult) {
    this.commonResult = commonResult;
  }

  public void setCommonUserName(final String commonUserName) {
    this.commonUserName = commonUserName;
  }

  public void setCommonUserPhone(final String commonUserPhone) {
    this.commonUserPhone = commonUserPhone;
  }

  public void setCreateReason(final String createReason) {
    this.createReason = createReason;
  }

  public void setOpertionUserName(final String opertionUserName) {
    this.opertionUserName = opertionUserName;
  }

  public void setOpertionUserPhone(final String opertionUserPhone) {
    this.opertionUserPhone = opertionUserPhone;
  }

  public void setTaskSourceName(final String taskSourceName) {
    this.taskSourceName = taskSourceName;
  }

  public void setTransferUserName(final String transferUserName) {
    this.transferUserName = transferUserName;
  }

  public void setTransferUserPhone(final String transferUserPhone) {
    this.transferUserPhone = transferUserPhone;
  }

  @Override
  public String toString() {
    AppMethodBeat.i(48209);
    // Concatenates every field into one line; a null field prints as the text null, because string
    // concatenation converts null references that way, so toString does not throw on missing
    // values.
    final String string = "TaskDetailTimeLinePayLoadBean(opertionUserName=" + this
        .getOpertionUserName() + ", opertionUserPhone=" + this.getOpertionUserPhone()
        + ", transferUserName="

        + this.getTransferUserName() + ", transferUserPhone=" + this.getTransferUserPhone()
        + ", commonUserName="

        + this.getCommonUserName() + ", commonUserPhone=" + this.getCommonUserPhone()
        + ", commonResult="

        + this.getCommonResult() + ", createReason=" + this.getCreateReason() + ", taskSourceName="
        + this.getTaskSourceName() + ")";
    AppMethodBeat.o(48209);
    return string;
  }
}
