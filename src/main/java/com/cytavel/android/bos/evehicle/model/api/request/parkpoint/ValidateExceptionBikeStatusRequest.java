/*
 * Declares its action, deserializer and Boolean target type through the @Request annotation
 * instead of a base class, and carries only a bike number and a launch spot guid.
 */
package com.cytavel.android.bos.evehicle.model.api.request.parkpoint;

import com.cytavel.android.bos.evehicle.lib.network.Request;
import com.cytavel.android.bos.evehicle.lib.network.deserializer.EVehicleMessageFieldDeserializer;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Request(action = "rent.power.validateExceptionBikeStatus",
    deserializer = EVehicleMessageFieldDeserializer.class, target = Boolean.class)
public class ValidateExceptionBikeStatusRequest {

  private String bikeNo;
  private String launchSpotGuid;

}
