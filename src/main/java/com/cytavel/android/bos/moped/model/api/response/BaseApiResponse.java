/*
 * Generic response envelope holding an int code, a String msg and a nullable data payload of type
 * T. Jackson ignores unknown JSON properties, and Lombok generates the accessors.
 */
package com.cytavel.android.bos.moped.model.api.response;

import android.support.annotation.Nullable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public abstract class BaseApiResponse<T> {

  private int code;

  @Nullable
  public T data;

  private String msg;
}
