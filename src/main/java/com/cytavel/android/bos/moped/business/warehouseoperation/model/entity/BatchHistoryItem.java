/*
 * Lombok data class pairing a garage time with a bike count.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.model.entity;

import lombok.Data;

@Data
public class BatchHistoryItem {

  private long garageTime;
  private int bikeCount;
}
