/*
 * Bike rent-status query declared through @Request, which names a Boolean target and
 * EVehicleMessageFieldDeserializer. Lombok @Data supplies the bikeNo accessors.
 */
package com.cytavel.android.bos.evehicle.model.api.request.lock;

import com.cytavel.android.bos.evehicle.lib.network.Request;
import com.cytavel.android.bos.evehicle.lib.network.deserializer.EVehicleMessageFieldDeserializer;

import lombok.Data;

@Data
@Request(action = "rent.power.bike.rentStatus", deserializer = EVehicleMessageFieldDeserializer.class, target = Boolean.class)
public class RentStatusRequestV2 {
  private String bikeNo;
}
