package com.syvoro.ebikemaintain.model.api.response.mopedparkarea;

import com.syvoro.ebikemaintain.model.api.response.BaseApiResponse;

/**
 * 判断本地服务城市是否支持路边停车区域
 */
public class HasParkLineResponse extends BaseApiResponse<HasParkLineResult> {
}
