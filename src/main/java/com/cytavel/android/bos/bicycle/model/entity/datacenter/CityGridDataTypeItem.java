/*
 * A title and value option mapped by Jackson, which skips unknown JSON fields.
 */
package com.cytavel.android.bos.bicycle.model.entity.datacenter;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class CityGridDataTypeItem {
  private String title;
  private String value;
  /**
   * Selection state is kept on the object only and left out of JSON mapping.
   */
  @JsonIgnore
  private boolean selected;
}
