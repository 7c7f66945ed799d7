/*
 * Describes one API call that carries a city code. The constructor passes a fixed method name to
 * the base request, and getResponseClazz reports FindAllStorageResponse as the reply type. Lombok
 * generates the accessors, and its equals and hashCode also consult the superclass.
 */
package com.cytavel.android.bos.evehicle.model.api.request.storage;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.storage.FindAllStorageResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * When Jackson reads this object, unknown JSON properties are skipped instead of causing a
 * failure.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@EqualsAndHashCode(callSuper = true)
public class StorageDetailInfoRequest extends BaseEvehicleApiRequest<FindAllStorageResponse> {

  private String cityCode;

  public StorageDetailInfoRequest() {
    super("rent.power.get.depot.list");
  }

  @Override
  public Class<FindAllStorageResponse> getResponseClazz() {
    return FindAllStorageResponse.class;
  }
}
