package com.syvoro.ebikemaintain.model.api.response.bikescrap;

import com.syvoro.ebikemaintain.model.api.response.BaseApiResponse;
import com.syvoro.ebikemaintain.model.entity.RedPointItem;

import java.util.List;

/**
 * 获取红点事项列表
 */
public class GetRedPointResponse extends BaseApiResponse<List<RedPointItem>> {
}
