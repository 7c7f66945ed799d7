/*
 * Asks for the detail of one launch record by batchId and binds RentRecordDetailResponse as its
 * reply type.
 */
package com.cytavel.android.bos.evehicle.model.api.request.parkpoint;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.RentRecordDetailResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok builds accessors, equals and hashCode, and callSuper brings base-class fields into them.
 * Jackson ignores unknown properties when it reads data into this class.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class RentRecordDetailRequest extends BaseEvehicleApiRequest<RentRecordDetailResponse> {

  private String batchId;

  public RentRecordDetailRequest() {
    super("rent.power.launchRecord.detail");
  }

  @Override
  public Class<RentRecordDetailResponse> getResponseClazz() {
    return RentRecordDetailResponse.class;
  }
}
