/*
 * Jackson-mapped entry holding an integer id and a name; unknown JSON fields are ignored when
 * reading.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class MopedMonitorMapFilterConditionItem {

  private int id;
  private String name;

}
