/*
 * Confirms a bike recovery task under the method name rent.bos.confirmRecoverBikeTask, carrying
 * the intact flag, compensation amount, overdue fee, intact details and a list of damaged parts.
 * The reply data is read as a String.
 */
package com.cytavel.android.bos.evehicle.model.api.request.taskorder.receiveorder;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import com.cytavel.android.bos.evehicle.model.entity.receivecar.ReturnBikeDamagedParts;
import com.cytavel.android.bos.evehicle.model.entity.receivecar.ReturnBikeIntactInfo;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON properties are ignored on reading, and setters return this so calls chain. Equality
 * skips intactInfo and damagedParts, comparing the superclass state and the remaining fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@EqualsAndHashCode(callSuper = true, exclude = {"intactInfo", "damagedParts"})
@Accessors(chain = true)
public class ReceiveBikeRequest extends ApiRequest<String> {

  private String recoverBikeTaskNo;
  private int isIntact;
  private float compensationAmount;
  private ReturnBikeIntactInfo intactInfo;
  private List<ReturnBikeDamagedParts> damagedParts;
  private String overdueFee;

  public ReceiveBikeRequest() {
    super("rent.bos.confirmRecoverBikeTask");
  }

  @Override
  public Class<String> getDataClazz() {
    return String.class;
  }
}
