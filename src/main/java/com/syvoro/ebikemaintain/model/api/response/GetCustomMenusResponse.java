/*
 * Binds the shared response envelope's data field to CustomMenus.
 */
package com.syvoro.ebikemaintain.model.api.response;

import com.syvoro.ebikemaintain.model.entity.CustomMenus;

public class GetCustomMenusResponse extends BaseApiResponse<CustomMenus> {

  public GetCustomMenusResponse() {
    super();
  }
}
