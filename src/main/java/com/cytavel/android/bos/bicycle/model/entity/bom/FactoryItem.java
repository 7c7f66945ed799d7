/*
 * Data holder for a factory's code and name; JSON fields it lacks are ignored when read.
 */
package com.cytavel.android.bos.bicycle.model.entity.bom;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class FactoryItem {

  // 厂商code
  private String guid;

  // 厂商名称
  private String factoryName;

}
