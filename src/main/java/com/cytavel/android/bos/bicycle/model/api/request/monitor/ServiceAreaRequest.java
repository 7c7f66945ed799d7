/*
 * Asks for one city's service area, chosen by cityGuid, under a fixed action name. Unknown JSON
 * properties are ignored, and getResponseClazz makes replies parse as ServiceAreaResponse.
 */
package com.cytavel.android.bos.bicycle.model.api.request.monitor;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.monitor.ServiceAreaResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;
import lombok.EqualsAndHashCode;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@EqualsAndHashCode(callSuper = true)
public class ServiceAreaRequest extends BaseApiRequest<ServiceAreaResponse> {

  private String cityGuid;

  public ServiceAreaRequest() {
    super("maint.serviceArea.cityServiceArea");
  }

  @Override
  public Class<ServiceAreaResponse> getResponseClazz() {
    return ServiceAreaResponse.class;
  }
}
