/*
 * Holds one subclass's count, name and rate string, plus its WorkOrderSubType breakdown, which
 * also serve as filter items.
 */
package com.cytavel.android.bos.bicycle.model.entity.workordernew;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class WorkOrderType {

  private int subClass;

  private int subClassCount;

  private String subClassName;

  private String subClassPr;

  private List<WorkOrderSubType> subClassStatis;

}
