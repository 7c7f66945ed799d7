/*
 * Describes one data-center detail entry with a title, type and value, plus a nested list of group
 * items and a hasNext flag from JSON. The index and group fields below are not part of the JSON
 * mapping.
 */
package com.cytavel.android.bos.bicycle.model.entity.datacenter;

import lombok.Data;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class DataCenterWorkerDetailDataItem {
  private List<DataCenterWorkerGroupDataItem> data;
  private boolean hasNext;

  private String title;
  private int type;
  private String value;

  // 本地字段，不参与序列化
  @JsonIgnore
  private int itemIndex;
  @JsonIgnore
  private int groupIndex;
  @JsonIgnore
  private int groupChildSize;
  @JsonIgnore
  private boolean groupIsVisible;
  @JsonIgnore
  private String groupTitle;
  @JsonIgnore
  private String groupValue;
}
