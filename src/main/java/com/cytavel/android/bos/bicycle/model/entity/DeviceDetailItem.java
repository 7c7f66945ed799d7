/*
 * Holds one key/value detail row with an int color and an update time.
 */
package com.cytavel.android.bos.bicycle.model.entity;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeviceDetailItem {
  private int color;
  private String key;
  private String value;
  private String updateTime;

  /**
   * The color stays 0 and updateTime stays null when an item is built this way.
   */
  public DeviceDetailItem(String key, String value) {
    this.key = key;
    this.value = value;
  }

  /**
   * Declaring the two-argument constructor removes Java's implicit default, so this no-argument
   * constructor is what lets Jackson build items.
   */
  public DeviceDetailItem() {

  }

  public boolean canEqual(Object o) {
    return o instanceof DeviceDetailItem;
  }
}
