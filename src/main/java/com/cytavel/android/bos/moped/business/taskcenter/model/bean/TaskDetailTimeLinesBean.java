/*
 * Describes one entry of a task's timeline: an info text, a time string, an integer type and a
 * nested payload bean. Jackson builds it through the no-arg constructor and setters. The equals,
 * hashCode and toString methods cover the four fields in the same order, reaching into the
 * payload's own methods for the nested part.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
/**
 * 任务中心 time line bean
 */
public class TaskDetailTimeLinesBean
  implements Serializable
{

  public TaskDetailTimeLinesBean() {}

  /** time line info */
  private String timeLineInfo;

  /** time line time */
  private String commonTime;

  /**
   * Primitive, so it defaults to 0 when the JSON omits it and can never be null; equals therefore
   * compares it with != instead of equals.
   */
  private int timeLineType;

  /**
   * Its type is Serializable too, so it is serialized along with the entry; it is null when the
   * JSON carries no payload, and equals, hashCode and toString all handle that null.
   */
  private TaskDetailTimeLinePayLoadBean payLoad;


  public boolean canEqual(final Object other) {
    return other instanceof TaskDetailTimeLinesBean;
  }

  @Override
  public boolean equals(final Object o) {
    AppMethodBeat.i(48210);
    if (o == this) {
      AppMethodBeat.o(48210);
      return true;
    }
    if (!(o instanceof TaskDetailTimeLinesBean)) {
      AppMethodBeat.o(48210);
      return false;
    }
    final TaskDetailTimeLinesBean other = (TaskDetailTimeLinesBean) o;
    if (!other.canEqual((Object) this)) {
      AppMethodBeat.o(48210);
      return false;
    }
    final Object this$timeLineInfo = this.getTimeLineInfo();
    final Object other$timeLineInfo = other.getTimeLineInfo();
    if (this$timeLineInfo == null ?
        other$timeLineInfo != null
        : !this$timeLineInfo.equals(other$timeLineInfo)) {
      AppMethodBeat.o(48210);
      return false;
    }
    final Object this$commonTime = this.getCommonTime();
    final Object other$commonTime = other.getCommonTime();
    if (this$commonTime == null ?
        other$commonTime != null
        : !this$commonTime.equals(other$commonTime)) {
      AppMethodBeat.o(48210);
      return false;
    }
    if (this.getTimeLineType() != other.getTimeLineType()) {
      AppMethodBeat.o(48210);
      return false;
    }
    final Object this$payLoad = this.getPayLoad();
    final Object other$payLoad = other.getPayLoad();
    // Delegates to the payload bean's equals, so two entries match only when all nine payload
    // fields match as well.
    if (this$payLoad == null ? other$payLoad != null : !this$payLoad.equals(other$payLoad)) {
      AppMethodBeat.o(48210);
      return false;
    }
    AppMethodBeat.o(48210);
    return true;
  }

  public String getCommonTime() {
    return this.commonTime;
  }

  public TaskDetailTimeLinePayLoadBean getPayLoad() {
    return this.payLoad;
  }

  public String getTimeLineInfo() {
    return this.timeLineInfo;
  }

  public int getTimeLineType() {
    return this.timeLineType;
  }

  @Override
  public int hashCode() {
    AppMethodBeat.i(48211);
    // Same 59-multiplier scheme as the payload bean, except the int type is added directly. With
    // both strings and the payload null and type 0 the value goes 1, 59, 3481, 205379, 12117361;
    // with type 2 the third step gives 205381 and the result is 12117479.
    int result = 1;
    final Object $timeLineInfo = this.getTimeLineInfo();
    result = result * 59 + ($timeLineInfo == null ? 0 : $timeLineInfo.hashCode());
    final Object $commonTime = this.getCommonTime();
    result = result * 59 + ($commonTime == null ? 0 : $commonTime.hashCode());
    result = result * 59 + this.getTimeLineType();
    final Object $payLoad = this.getPayLoad();
    result = result * 59 + ($payLoad == null ? 0 : $payLoad.hashCode());
    AppMethodBeat.o(48211);
    return result;
  }

  public void setCommonTime(final String commonTime) {
    this.commonTime = commonTime;
  }

  public void setPayLoad(final TaskDetailTimeLinePayLoadBean payLoad) {
    this.payLoad = payLoad;
  }

  public void setTimeLineInfo(final String timeLineInfo) {
    this.timeLineInfo = timeLineInfo;
  }

  public void setTimeLineType(final int timeLineType) {
    this.timeLineType = timeLineType;
  }

  @Override
  public String toString() {
    AppMethodBeat.i(48212);
    // The payload appears through its own toString, so its fields print nested inside the payLoad=
    // part, or as null when absent.
    final String string = "TaskDetailTimeLinesBean(timeLineInfo=" + this
        .getTimeLineInfo() + ", commonTime=" + this.getCommonTime() + ", timeLineType=" + this
        .getTimeLineType() + ", payLoad=" + this.getPayLoad() + ")";
    AppMethodBeat.o(48212);
    return string;
  }
}
