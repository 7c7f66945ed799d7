/*
 * Data object that Jackson fills from JSON, skipping unknown properties; Lombok's @Data generates
 * its accessors, equals, hashCode and toString.
 */
package com.cytavel.android.bos.bicycle.model.entity.putin;

import com.cytavel.android.bos.bicycle.model.entity.ImageItem;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class PutInUnloadDetail {

  /**
   * Boxed Long fields stay null when absent from the JSON, while primitive fields default to zero.
   */
  private Long arriveDate;
  private int bikeForm;
  private String bikeFormName;
  private String cityName;
  private long count;
  private Long exceptDateTime;
  private String factoryAliasName;
  private String factoryName;
  private long faultCount;
  private String guid;
  private double lat;
  private double lng;
  private String licensePlate;
  private String loadOffPosition;
  private String logisticsFactoryName;
  private String operationGuid;
  private String operationBatchId;
  private String phone;
  private String createUserGuid;
  private long reallyCount;
  private List<ImageItem> imagesEmpty;
  private List<ImageItem> imagesOne;
  private int loadOffState;
  private Long finishDate;
  /**
   * Defaults to -1, so it reads -1 rather than 0 when the JSON omits it.
   */
  private int operationBatchType = -1;
  private String collegeAreaName;

  /**
   * Lombok's generated equals calls this type check, and keeps this declared version.
   */
  public boolean canEqual(Object o) {
    return o instanceof PutInUnloadDetail;
  }
}
