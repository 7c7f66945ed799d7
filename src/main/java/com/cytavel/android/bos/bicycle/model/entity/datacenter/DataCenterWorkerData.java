/*
 * Wraps a list of per-user entries with overall counts, and unknown JSON fields are ignored when
 * it is mapped.
 */
package com.cytavel.android.bos.bicycle.model.entity.datacenter;

import lombok.Data;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class DataCenterWorkerData {
  /**
   * Unlike the int count in each user entry, these totals arrive as strings.
   */
  private String selectCount;
  private String userCount;
  private List<DataCenterUserInfoItem> userInfoList;
}
