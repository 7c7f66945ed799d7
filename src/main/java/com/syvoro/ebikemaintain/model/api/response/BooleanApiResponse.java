/*
 * Binds the shared response envelope's data field to a Boolean value.
 */
package com.syvoro.ebikemaintain.model.api.response;

public class BooleanApiResponse extends BaseApiResponse<Boolean> {

  public BooleanApiResponse() {
    super();
  }
}
