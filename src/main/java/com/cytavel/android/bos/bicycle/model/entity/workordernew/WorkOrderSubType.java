/*
 * Turns one subtype statistic into a WorkOrderFilterPopWindow filter option: Jackson fills the
 * fields, and the popup reads the label, value and count text through the FilterItem methods.
 */
package com.cytavel.android.bos.bicycle.model.entity.workordernew;

import com.cytavel.android.bos.bicycle.presentation.ui.dialog.WorkOrderFilterPopWindow;

import java.util.Locale;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class WorkOrderSubType implements WorkOrderFilterPopWindow.FilterItem {

  private int count;

  private String percentage;

  private Integer type;

  private String typeName;

  /**
   * Returns the boxed type, so it is null when the JSON had no type.
   */
  public Object getValue() {
    return type;
  }

  @Override
  public String getName() {
    return typeName;
  }

  @Override
  public String getData() {
    // For example, count 5 and percentage "20%" give "5 / 20%"; a zero or negative count gives
    // null.
    return count > 0 ? String.format(Locale.getDefault(), "%d / %s", count, percentage) : null;
  }
}
