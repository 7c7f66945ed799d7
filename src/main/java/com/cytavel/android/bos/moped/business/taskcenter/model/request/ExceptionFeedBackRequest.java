/*
 * Deprecated request that carries only a guid for the abnormalFeedback call, with EmptyApiResponse
 * as its reply type.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.request;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties
@Deprecated
public class ExceptionFeedBackRequest extends BaseApiRequest<EmptyApiResponse> {
  
  private String guid;
  
  public ExceptionFeedBackRequest(){
    super("maint.evBosTask.abnormalFeedback");
  }
  
  @Override
  public Class<EmptyApiResponse> getResponseClazz() {
    return EmptyApiResponse.class;
  }
}
