/*
 * Inherits every field of MakePointRequest, adds a guid, and sends the result under the update
 * action, expecting EmptyApiResponse.
 */
package com.cytavel.android.bos.evehicle.model.api.request.parkpoint;

import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class UpdatePointRequest extends MakePointRequest {

  private String guid;

  public UpdatePointRequest() {
    super("rent.power.update.launch.spot");
  }

  @Override
  public Class<EmptyApiResponse> getResponseClazz() {
    return EmptyApiResponse.class;
  }
}
