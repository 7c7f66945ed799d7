/*
 * Represents one grid area that can be picked in the task center, usable both as a left-hand entry
 * in a common select list and as a node in a picker tree. The two interfaces read the same fields:
 * guid serves as id and left guid, areaName as name and left name, and selected as the checked
 * flag, while nodes holds child picker nodes. The three getCommonSelectLeft getters are marked
 * @JsonIgnore so they are not written out as extra JSON keys.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean;

import com.cytavel.android.bos.moped.business.taskcenter.widget.inter.PickerNode;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonIgnoreProperties(ignoreUnknown=true)
/**
 * 任务中心 表格拣选实例
 */
public class TaskGridInfo
  implements LeftBean, PickerNode
{

  public TaskGridInfo() {}

  /** 网格名字 */
  public String areaName;
  /** 网格 guid */
  public String guid;
  /** checked */
  public boolean selected;

  /**
   * The wildcard type accepts a list of any PickerNode subtype, whether set through setNodes or by
   * Jackson.
   */
  public List<? extends PickerNode> nodes;


  public boolean canEqual(final Object other) {
    return other instanceof TaskGridInfo;
  }

  @Override
  public boolean equals(final Object o) {
    AppMethodBeat.i(48216);
    if (o == this) {
      AppMethodBeat.o(48216);
      return true;
    }
    if (!(o instanceof TaskGridInfo)) {
      AppMethodBeat.o(48216);
      return false;
    }
    final TaskGridInfo other = (TaskGridInfo) o;
    if (!other.canEqual((Object) this)) {
      AppMethodBeat.o(48216);
      return false;
    }
    final Object this$areaName = this.getAreaName();
    final Object other$areaName = other.getAreaName();
    if (this$areaName == null ?
        other$areaName != null
        : !this$areaName.equals(other$areaName)) {
      AppMethodBeat.o(48216);
      return false;
    }
    final Object this$guid = this.getGuid();
    final Object other$guid = other.getGuid();
    if (this$guid == null ? other$guid != null : !this$guid.equals(other$guid)) {
      AppMethodBeat.o(48216);
      return false;
    }
    // selected takes part in equality, so toggling the checked flag makes an item unequal to an
    // earlier copy and changes its hash.
    if (this.isSelected() != other.isSelected()) {
      AppMethodBeat.o(48216);
      return false;
    }
    final Object this$nodes = this.getNodes();
    final Object other$nodes = other.getNodes();
    // Child lists are compared with List.equals, which calls each child's equals in order.
    if (this$nodes == null ? other$nodes != null : !this$nodes.equals(other$nodes)) {
      AppMethodBeat.o(48216);
      return false;
    }
    AppMethodBeat.o(48216);
    return true;
  }

  public String getAreaName() {
    return this.areaName;
  }

  @Override
  @JsonIgnore
  public String getCommonSelectLeftGuid() {
    return this.guid;
  }

  @Override
  @JsonIgnore
  public String getCommonSelectLeftName() {
    return this.areaName;
  }

  @Override
  @JsonIgnore
  public boolean getCommonSelectLeftSelected() {
    return this.selected;
  }

  public String getGuid() {
    return this.guid;
  }

  @Override
  @NotNull
  public String getId() {
    return this.guid;
  }

  @Override
  @NotNull
  public String getName() {
    return this.areaName;
  }

  public List<? extends PickerNode> getNodes() {
    return this.nodes;
  }

  @Override
  public int hashCode() {
    AppMethodBeat.i(48217);
    int result = 1;
    final Object $areaName = this.getAreaName();
    result = result * 59 + ($areaName == null ? 0 : $areaName.hashCode());
    final Object $guid = this.getGuid();
    result = result * 59 + ($guid == null ? 0 : $guid.hashCode());
    // Booleans add 79 for true and 97 for false rather than 1 and 0. With the other fields null
    // and selected true the value goes 59, 3481, 205458, then 12122022; with selected false the
    // third step is 205476.
    result = result * 59 + (this.isSelected() ? 79 : 97);
    final Object $nodes = this.getNodes();
    result = result * 59 + ($nodes == null ? 0 : $nodes.hashCode());
    AppMethodBeat.o(48217);
    return result;
  }

  @Override
  public boolean isSelected() {
    return this.selected;
  }

  @Override
  @Nullable
  public List<PickerNode> nodes() {
    // Only an unchecked cast: the returned list is the stored object itself, so adding to or
    // removing from it changes this node's children.
    return (List<PickerNode>) this.nodes;
  }

  public void setAreaName(final String areaName) {
    this.areaName = areaName;
  }

  public void setGuid(final String guid) {
    this.guid = guid;
  }

  @Override
  public void setNodes(@Nullable final List<? extends PickerNode> nodes) {
    this.nodes = nodes;
  }

  @Override
  public void setSelected(final boolean selected) {
    this.selected = selected;
  }

  @Override
  public String toString() {
    AppMethodBeat.i(48218);
    final String string = "TaskGridInfo(areaName=" + this.getAreaName() + ", guid=" + this
        .getGuid() + ", selected=" + this.isSelected() + ", nodes=" + this.getNodes() + ")";
    AppMethodBeat.o(48218);
    return string;
  }
}
