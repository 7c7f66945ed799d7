/*
 * Binds the envelope's data to plain Object, for replies without payload.
 */
package com.syvoro.ebikemaintain.model.api.response;

public class EmptyApiResponse extends BaseApiResponse<Object> {

  public EmptyApiResponse() {
    super();
  }
}
