/*
 * Jackson-mapped key/value row with a color and update time; Lombok adds accessors and the
 * no-argument constructor.
 */
package com.cytavel.android.bos.moped.business.bikedetail.model.entity;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@NoArgsConstructor
public class DeviceDetailItem {

  private int color;
  private String key;
  private String value;
  private String updateTime;

  /**
   * Builds a row from key and value only, so color stays 0 and updateTime stays null.
   */
  public DeviceDetailItem(String key, String value) {
    this.key = key;
    this.value = value;
  }
}
