/*
 * Carries a bike number and a launch spot id for the bike rent-status validation action, and reads
 * the result into ValidateBikeRentStatusResponse.
 */
package com.cytavel.android.bos.evehicle.model.api.request.parkpoint;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.ValidateBikeRentStatusResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok's equals and hashCode include base-class fields through callSuper. Jackson skips unknown
 * properties when it deserializes this class.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ValidateBikeRentStatusRequest extends BaseEvehicleApiRequest<ValidateBikeRentStatusResponse> {

  private String bikeNo;
  private String launchSpotId;

  public ValidateBikeRentStatusRequest() {
    super("rent.power.validateBikeRentStatus");
  }

  @Override
  public Class<ValidateBikeRentStatusResponse> getResponseClazz() {
    return ValidateBikeRentStatusResponse.class;
  }
}
