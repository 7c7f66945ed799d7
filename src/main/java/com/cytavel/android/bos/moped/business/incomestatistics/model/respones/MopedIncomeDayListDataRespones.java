package com.cytavel.android.bos.moped.business.incomestatistics.model.respones;

import com.cytavel.android.bos.moped.business.incomestatistics.model.bean.MopedIncomeDayListDataBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

/**
 * @description 司机收入 日列表 结果数据
 */
public class MopedIncomeDayListDataRespones extends BaseApiResponse<MopedIncomeDayListDataBean> {
}
