/*
 * Binds the shared response envelope's data field to HomeNoticeResult.
 */
package com.syvoro.ebikemaintain.model.api.response;

import com.syvoro.ebikemaintain.model.entity.HomeNoticeResult;

public class HomeNoticeResponse  extends BaseApiResponse<HomeNoticeResult>{

}
