package com.cytavel.android.bos.evehicle.model.api.request.repairorder;

import com.cytavel.android.bos.evehicle.lib.network.Request;

import lombok.Data;

/**
 * <开始维修>
 */
@Request(action = "rent.bos.fixOrder.start", target = Object.class)
@Data
public class StartRepairRequest {

  private String fixOrderId;

  // Declared here so it stays public; Lombok then does not generate its own.
  public boolean canEqual(Object o) {
    return o instanceof StartRepairRequest;
  }
}
