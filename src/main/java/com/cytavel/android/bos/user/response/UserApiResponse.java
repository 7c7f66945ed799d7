/*
 * Base type for user-module API responses. It adds no fields, and Jackson skips unknown JSON
 * properties.
 */
package com.cytavel.android.bos.user.response;

import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class UserApiResponse<T> extends BasePlatformApiResponse<T> {

  @Override
  public String toString() {
    return "BaseApiResponse()";
  }
}
