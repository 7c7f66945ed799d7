/*
 * Summarises work order counts, both total and split into valid and invalid, with an
 * effective-rate string, and breaks them down by subclass through nested WorkOrderType entries.
 */
package com.cytavel.android.bos.bicycle.model.entity.workordernew;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class WorkOrderStatisResult {

  private int effectiveCount;

  private String effectivePr;

  private String guid;

  private int invalidCount;

  private int workOrderCount;

  private List<WorkOrderType> workOrderSubClassStatis;

}
