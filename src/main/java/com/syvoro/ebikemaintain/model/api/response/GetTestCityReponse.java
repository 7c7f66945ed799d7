/*
 * Binds the shared response envelope's data field to TestCityInfo.
 */
package com.syvoro.ebikemaintain.model.api.response;

import com.syvoro.ebikemaintain.model.entity.TestCityInfo;

public class GetTestCityReponse extends BaseApiResponse<TestCityInfo> {
}
